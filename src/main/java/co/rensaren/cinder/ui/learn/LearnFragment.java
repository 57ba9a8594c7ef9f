/*
 * Builds the Learn screen from four parts: a horizontal, page-snapping carousel of images read
 * from a raw JSON resource, a vertical list of link sections read from a second raw JSON resource,
 * a getting-started container showing how many items were viewed, and a profile button. Both lists
 * are read and parsed synchronously in onViewCreated, then handed to their adapters together with
 * tap callbacks. A tap on an image opens HtmlFragment. A tap on a link goes through
 * onLearnLinkSelect, which picks among a web view, a support email, the FAQ screen and
 * HtmlFragment. The injected fields must be set before onViewCreated, since the observer and the
 * callbacks use them.
 */
package co.rensaren.cinder.ui.learn;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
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
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.SnapHelper;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.databinding.FragmentLearnBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.ui.DotPagerIndicatorDecoration;
import co.rensaren.cinder.models.GlobalVariables;
import co.rensaren.cinder.ui.ViewModelFactory;
import co.rensaren.cinder.ui.WebViewActivity;
import co.rensaren.cinder.utils.AnalyticsLogger;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.EmailHelper;
import co.rensaren.cinder.utils.TemplateReader;

import com.google.firebase.database.annotations.NotNull;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LearnFragment extends Fragment implements Injectable {

    private static final String TAG = LearnFragment.class.getName();

    @Inject
    @NotNull
    public ViewModelFactory viewModelFactory;

    @Inject
    @NotNull
    public AnalyticsLogger analyticsLogger;

    @Inject
    @NotNull
    public CinderDatabase cinderDatabase;

    @Inject
    @NotNull
    public AppExecutors appExecutors;

    @Inject
    @NotNull
    public GettingStartedHistoryRepository gettingStartedHistoryRepository;

    private AutoClearedValue<FragmentLearnBinding> binding;

    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Tells the host that this fragment wants to take part in the options menu.
        this.setHasOptionsMenu(true);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        FragmentLearnBinding dataBinding = DataBindingUtil
                .inflate(inflater, R.layout.fragment_learn,
                        container, false, dataBindingComponent);
        this.binding = new AutoClearedValue<>(this, dataBinding);

        return dataBinding.getRoot();
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Makes the view's lifecycle the binding's owner, so LiveData bound in the layout updates
        // only while the view exists.
        binding.get().setLifecycleOwner(getViewLifecycleOwner());

        // Both lists are filled before the listeners and the observer are attached, reading their
        // resources on the calling thread.
        this.initLearnImagesRecycler();
        this.initLinksRecycler();

        binding.get().gettingStartedContainer
                .setOnClickListener(DebouncedClickListener.create(v -> CinderUtil.navigate(this, R.id.learnFragment, LearnFragmentDirections.showGettingStarted())
                ));

        // Counts the true entries in the viewed list and shows them against a fixed total of 5;
        // for [true, false, true] the text reads 2 of 5 completed. The total does not follow the
        // list's size. The observer is bound to the view lifecycle, so it stops when the view is
        // destroyed.
        gettingStartedHistoryRepository.getViewed().observe(getViewLifecycleOwner(), items -> {
            int totalViewed = 0;

            for (boolean b : items) {
                if (b) totalViewed++;
            }

            binding.get().completed.setText(totalViewed + " of 5 completed");
        });

        binding.get().profileIcon.setOnClickListener(v -> CinderUtil.navigate(this, R.id.learnFragment, LearnFragmentDirections.actionGlobalProfileFragment()));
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
     * Reads the learn_images raw resource as UTF-8 text in chunks of 1024 characters and parses it
     * as a JSON array of objects, each needing title, image_name and filename. A malformed array,
     * or an object missing a key, ends parsing and logs the whole text, but items added before
     * that point stay in the list. A read error happens before any parsing, so it returns an empty
     * list. The stream is closed in every case.
     */
    private List<LearnImageModel> getLearnImages() {
        List<LearnImageModel> list = new ArrayList<>();
        InputStream inputStream = getResources().openRawResource(R.raw.learn_images);
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            String json = writer.toString();

            try {
                JSONArray jsonArr = new JSONArray(json);

                for (int i = 0; i < jsonArr.length(); i++) {
                    JSONObject jsonObj = jsonArr.getJSONObject(i);

                    String text = jsonObj.getString("title");
                    String drawableName = jsonObj.getString("image_name");
                    String fileName = jsonObj.getString("filename");

                    // The model takes the image name first and the title second, unlike the order
                    // the fields are read above.
                    LearnImageModel model = new LearnImageModel(drawableName, text, fileName);
                    list.add(model);
                }
            } catch (Throwable t) {
                Log.e("Error", "Could not parse malformed JSON: \"" + json + "\"");
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        }

        return list;
    }

    /**
     * Does the same read as getLearnImages, but here the resource is a JSON object whose keys are
     * section names and whose values are arrays of links. Each link needs title, text, image_name,
     * link and filename. A bad entry inside one section is logged; that section is still added
     * with the links parsed before it, and the next key is tried. A malformed top-level object
     * ends parsing and keeps the sections added so far.
     */
    private List<LearnLinkSectionModel> getLearnLinkSections() {
        List<LearnLinkSectionModel> list = new ArrayList<>();
        InputStream inputStream = getResources().openRawResource(R.raw.learn_links);
        Writer writer = new StringWriter();

        char[] buffer = new char[1024];

        try {
            Reader reader = new BufferedReader(
                    new InputStreamReader(inputStream, "UTF-8"));
            int n;
            while ((n = reader.read(buffer)) != -1) {
                writer.write(buffer, 0, n);
            }

            String json = writer.toString();

            try {
                JSONObject jsonObj = new JSONObject(json);
                Iterator<String> param = jsonObj.keys();

                while (param.hasNext()) {
                    String section = param.next();
                    List<LearnLinkModel> links = new ArrayList<>();

                    try {
                        JSONArray jsonArr = jsonObj.getJSONArray(section);

                        for (int i = 0; i < jsonArr.length(); i++) {
                            JSONObject jsonLink = jsonArr.getJSONObject(i);

                            String title = jsonLink.getString("title");
                            String text = jsonLink.getString("text");
                            String image = jsonLink.getString("image_name");
                            String link = jsonLink.getString("link");
                            String filename = jsonLink.getString("filename");

                            // The constructor takes text before image and title, a different order
                            // from the JSON fields read above.
                            LearnLinkModel model = new LearnLinkModel(text, image, title, link, filename);
                            links.add(model);
                        }
                    } catch (JSONException e) {
                        Log.d(TAG, "Error deserializing learn links", e);
                    }

                    list.add(new LearnLinkSectionModel(section, links));
                }
            } catch (Throwable t) {
                Log.e("Error", "Could not parse malformed JSON: \"" + json + "\"");
            }
        } catch (Exception e) {
            Log.d(TAG, e.getMessage());
        } finally {
            try {
                inputStream.close();
            } catch (Exception e) {
                Log.d(TAG, e.getMessage());
            }
        }

        return list;
    }

    /**
     * requireContext throws IllegalStateException when the fragment is not attached. That case is
     * logged, and the carousel is left without its adapter.
     */
    private void initLearnImagesRecycler() {
        try {
            binding.get().learnImages.setLayoutManager(new LinearLayoutManager(
                    requireContext(), LinearLayoutManager.HORIZONTAL, false));

            List<LearnImageModel> dataSet = getLearnImages();

            LearnImageAdapter adapter = new LearnImageAdapter(requireContext(), dataSet, this::onImageSelect);

            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(),
                    LinearLayoutManager.HORIZONTAL, false);
            binding.get().learnImages.setLayoutManager(layoutManager);
            binding.get().learnImages.setAdapter(adapter);
            binding.get().learnImages.setHasFixedSize(true);
            // PagerSnapHelper settles each scroll on a single item, so the carousel moves one page
            // at a time.
            SnapHelper snapHelper = new PagerSnapHelper();
            snapHelper.attachToRecyclerView(binding.get().learnImages);

            binding.get().learnImages.addItemDecoration(new DotPagerIndicatorDecoration(
                    requireContext()));
        } catch (IllegalStateException e) {
            Log.d(TAG, "Context is not available.", e);
        }
    }

    private void initLinksRecycler() {
        binding.get().learnLinks.setLayoutManager(new LinearLayoutManager(
                getContext(), LinearLayoutManager.VERTICAL, false));

        List<LearnLinkSectionModel> dataSet = getLearnLinkSections();

        LearnLinkSectionAdapter adapter = new LearnLinkSectionAdapter(getContext(), dataSet, this::onLearnLinkSelect);

        binding.get().learnLinks.setAdapter(adapter);
        // The list is not declared fixed-size, so its size may change with the adapter's content.
        // With nested scrolling turned off, it does not dispatch nested scroll events to a
        // scrolling parent.
        binding.get().learnLinks.setHasFixedSize(false);
        binding.get().learnLinks.setNestedScrollingEnabled(false);
    }

    /**
     * Returns early when the fragment is detached, since every branch needs a context; otherwise
     * it logs the view under the link's title before acting.
     */
    private void onLearnLinkSelect(LearnLinkModel m) {
        String url = m.link;
        String filename = m.filename;
        String title = m.title;
        Context context = getContext();

        if (context == null) {
            return;
        }

        analyticsLogger.logViewLearn(title);

        // Certain filename values pick an action instead of a local page. The first value checked
        // opens the link in WebViewActivity, help composes a support email, and faq opens the FAQ
        // screen. Any other value is treated as an asset page name and is shown by HtmlFragment
        // along with the title.
        if (filename.equals("facebook")) {
            Intent webViewIntent = new Intent(context, WebViewActivity.class);

            String urlFb = url;
            webViewIntent.putExtra("Title", title);

            // When the device is offline, the activity gets an empty URL instead of the link.
            if (!AppStatus.getInstance(context).isOnline()) {
                urlFb = "";
            }

            webViewIntent.putExtra("URL", urlFb);
            context.startActivity(webViewIntent);
        } else if (filename.equals("help")) {
            // Fills the raw support email template with device and app details, then hands the
            // result to EmailHelper together with a fixed recipient and subject.
            InputStream is = context.getResources().openRawResource(R.raw.support_email);
            TemplateReader templateReader = new TemplateReader();
            String bodyString = templateReader.templateToString(is);

            // The template must accept these six arguments in this order: SDK level, manufacturer,
            // device, device name, firmware version, and the app version. A specifier
            // that doesn't fit its argument type throws IllegalFormatConversionException.
            String finalBodyString = String.format(bodyString, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.DEVICE, GlobalVariables.deviceName, GlobalVariables.fwVersion, CinderUtil.getAppVersion(context));
            Log.i("template", finalBodyString);
            EmailHelper.sendEmail(context, finalBodyString, "help@support.example", "Cinder Support Request");
        } else if (filename.equals("faq")) {
            CinderUtil.navigate(this, R.id.learnFragment, LearnFragmentDirections.showFaq());
        } else {
            CinderUtil.navigate(this, R.id.learnFragment, LearnFragmentDirections.showHtml(filename, title));
        }
    }

    /**
     * A carousel tap opens HtmlFragment with the item's fileName and its text, passed in the same
     * order onLearnLinkSelect uses for filename and title.
     */
    private void onImageSelect(LearnImageModel m) {
        CinderUtil.navigate(this, R.id.learnFragment, LearnFragmentDirections.showHtml(m.fileName, m.text));
    }
}
