/*
 * Shows the FAQ screen. When the view is created, it reads a bundled raw JSON resource into
 * sections of questions and hands them to a vertical list, whose rows each render one section
 * through FaqSectionAdapter. Each top-level JSON key becomes a section title, and the elements of
 * its array become questions. Tapping a question flows back through the adapters to
 * onQuestionSelected, which navigates from the FAQ destination to the local HTML screen. The
 * injected fields are filled by FaqFragment_MembersInjector, and the view binding lives in an
 * AutoClearedValue tied to this fragment.
 */
package co.rensaren.cinder.ui.faq;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.databinding.FragmentFaqBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;

import com.google.firebase.database.annotations.NotNull;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class FaqFragment extends Fragment implements Injectable {

    private static final String TAG = FaqFragment.class.getCanonicalName();

    @Inject
    @NotNull
    public ViewModelFactory viewModelFactory;
    @Inject
    @NotNull
    public AppExecutors appExecutors;


    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    private AutoClearedValue<FragmentFaqBinding> binding;

    private FaqSectionAdapter faqSectionAdapter;


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registers the fragment for options-menu callbacks from its host.
        setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Passing dataBindingComponent lets the layout's binding adapters be supplied by the
        // FragmentDataBindingComponent built for this fragment.
        FragmentFaqBinding dataBinding = DataBindingUtil.inflate(inflater,
                R.layout.fragment_faq, container, false, dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Binding to the view lifecycle rather than the fragment means observed data in the layout
        // follows the view's lifecycle. binding must already be set by onCreateView.
        binding.get().setLifecycleOwner(getViewLifecycleOwner());
        initQuestionsRecycler();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Sections come out in the order Gson's JsonObject keeps its keys, which is insertion order.
     * Each array element must be an object holding "text", "title", "link" and "filename" strings;
     * a missing field throws inside the loop. On any failure, the sections finished before it are
     * kept, the failing section is dropped, and parsing stops. The result is never null and may be
     * empty. For example, {"General":[{four fields}]} yields one section titled "General" with one
     * question.
     */
    public List<FaqSectionModel> getFaqQuestionsSections() {
        InputStream inputStream = getResources().openRawResource(R.raw.faq);
        List<FaqSectionModel> osURLs = new ArrayList<>();
        try {
            try {
                JsonObject jsonObject = new JsonParser().parse(new InputStreamReader(inputStream, "UTF-8")).getAsJsonObject();
                for (String key : jsonObject.keySet()) {
                    JsonArray jsonArr = jsonObject.get(key).getAsJsonArray();
                    List<FaqQuestionModel> osUrlsList = new ArrayList<>();
                    for (int i = 0; i < jsonArr.size(); i++) {
                        JsonObject jsonOsUrlObj = jsonArr.get(i).getAsJsonObject();
                        String text = jsonOsUrlObj.get("text").getAsString();
                        String title = jsonOsUrlObj.get("title").getAsString();
                        String link = jsonOsUrlObj.get("link").getAsString();
                        String filename = jsonOsUrlObj.get("filename").getAsString();
                        osUrlsList.add(new FaqQuestionModel(text, title, link, filename));
                    }
                    osURLs.add(new FaqSectionModel(key, osUrlsList));
                }
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        } finally {
            try {
                inputStream.close();
            } catch (Exception e2) {
                Log.d(TAG, e2.getMessage());
            }
        }

        return osURLs;
    }

    private void initQuestionsRecycler() {
        binding.get().faqQuestions.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
        List<FaqSectionModel> sections = getFaqQuestionsSections();
        faqSectionAdapter = new FaqSectionAdapter(sections, getContext(), this::onQuestionSelected);
        binding.get().faqQuestions.setAdapter(faqSectionAdapter);
        // Nested scrolling is turned off, so this list does not pass nested scroll events to a
        // scrolling parent.
        binding.get().faqQuestions.setHasFixedSize(false);
        binding.get().faqQuestions.setNestedScrollingEnabled(false);
    }

    /**
     * The question's filename is passed as the HTML source argument and its title as the screen
     * title.
     */
    private void onQuestionSelected(FaqQuestionModel question) {
        CinderUtil.navigate(this, R.id.faqFragment, FaqFragmentDirections.showLocalHtml(question.filename, question.title));

    }

}
