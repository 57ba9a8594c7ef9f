/*
 * Shows a list of getting-started steps read from a raw JSON resource, with a check box for each
 * step the user has already opened, plus links for a web page, a support email and navigating up.
 * When the view is created, getGettingStartedItems builds the list by pairing the JSON entries
 * with the boolean history array from GettingStartedHistoryRepository, matched by index. Tapping a
 * step runs onStepSelected. It records the step's title in the Room database on the disk executor,
 * marks the step viewed in the history, gives the adapter a rebuilt list, and then navigates
 * according to the step's filename. The injected fields must be set before onViewCreated, because
 * building the list reads the history repository.
 */
package co.rensaren.cinder.ui.gettingstarted;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.navigation.fragment.NavHostFragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.AppExecutors;
import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.binding.FragmentDataBindingComponent;
import co.rensaren.cinder.data.local.CinderDatabase;
import co.rensaren.cinder.data.local.entities.GettingStartedStepsEntity;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.GettingStartedHistoryRepository;
import co.rensaren.cinder.databinding.FragmentGettingStartedBinding;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.models.GlobalVariables;
import co.rensaren.cinder.ui.WebViewActivity;
import co.rensaren.cinder.utils.AutoClearedValue;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.EmailHelper;
import co.rensaren.cinder.utils.TemplateReader;

import com.google.firebase.database.annotations.NotNull;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class GettingStartedFragment extends Fragment implements Injectable {
    private static final String TAG = GettingStartedFragment.class.getName();

    @NotNull
    @Inject
    public DeviceStateRepository deviceStateRepository;

    /**
     * Holds one viewed flag per step, indexed like the JSON array. It is read and written both
     * when the list is built and on every step tap.
     */
    @NonNull
    @Inject
    public GettingStartedHistoryRepository gettingStartedHistoryRepository;

    // Room Database
    @NotNull
    @Inject
    public CinderDatabase cinderDatabase;

    /**
     * Its diskIO executor runs the Room reads and writes in onStepSelected off the main thread.
     */
    @NotNull
    @Inject
    public AppExecutors appExecutors;

    private RecyclerView gettingStartedSteps;
    /**
     * Kept so that onStepSelected can hand the adapter a rebuilt list after a tap.
     */
    private GettingStartedItemAdapter gettingStartedItemAdapter;

    /**
     * Passed to DataBindingUtil.inflate so the layout's bindings are created with this fragment's
     * component.
     */
    @NotNull
    private DataBindingComponent dataBindingComponent = new FragmentDataBindingComponent(this);
    /**
     * Created in onCreateView with this fragment as owner; every view below is reached through
     * binding.get().
     */
    private AutoClearedValue<FragmentGettingStartedBinding> binding;

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState
    ) {
        // attachToRoot is false because the fragment machinery attaches the returned root view
        // itself.
        FragmentGettingStartedBinding dataBinding =
                DataBindingUtil.inflate(
                        inflater,
                        R.layout.fragment_getting_started,
                        container,
                        false,
                        dataBindingComponent);
        binding = new AutoClearedValue<>(this, dataBinding);
        return dataBinding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // onViewCreated runs after onCreateView, so binding is already set here.
        gettingStartedSteps = binding.get().gettingStartedSteps;
        initGettingStartedStepsRecycler();

        TextView fb = binding.get().fb;
        TextView help = binding.get().help;

        fb.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                Intent intent = new Intent(getActivity(), WebViewActivity.class);
                intent.putExtra("Title", getResources().getString(R.string.text_fb));
                // When the device is offline an empty string is sent as the URL instead of the
                // page address.
                intent.putExtra("URL",
                        AppStatus.getInstance(getActivity()).isOnline() ? getResources().getString(R.string.url_fb) : "");
                startActivity(intent);
            }
        });

        help.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // The email body is a raw text template read into a string and then filled with
                // device and app details.
                InputStream resourceReader = getResources().openRawResource(R.raw.support_email);
                String template = new TemplateReader().templateToString(resourceReader);
                // The template's format specifiers are filled in this order: SDK level,
                // manufacturer, device, device name, firmware version, then the app version. If the
                // template has more than six specifiers, String.format throws.
                String body = String.format(template, Build.VERSION.SDK_INT, Build.MANUFACTURER, Build.DEVICE, GlobalVariables.deviceName, GlobalVariables.fwVersion, CinderUtil.getAppVersion(getContext()));
                Log.i("template", body);
                Context context = getContext();
                // getContext returns null once the fragment is detached, so the email is only
                // started while it is attached.
                if (context != null) {
                    EmailHelper.sendEmail(context, body, "support@cinder.example", "Cinder Support Request");
                }
            }
        });

        // The up button pops this screen through the fragment's NavController.
        this.binding.get().navUpButton.setOnClickListener(
                DebouncedClickListener.create(v -> NavHostFragment.findNavController(this).navigateUp()));
    }

    /**
     * Returns a new list on every call by parsing the raw JSON array, where each element must have
     * string fields text, title, link and filename. A failure is caught and logged, and the list
     * keeps the entries added before it: if the third object lacks "link", only two items come
     * back.
     */
    private List<GettingStartedItemModel> getGettingStartedItems() {
        InputStream resourceReader = getResources().openRawResource(R.raw.getting_started);
        List<GettingStartedItemModel> gettingStartedItems = new ArrayList<>();
        // The history is read synchronously as the repository's current value, not observed.
        boolean[] viewed = gettingStartedHistoryRepository.getViewed().getValue();

        try {
            JsonParser jsonParser = new JsonParser();//from gson
            // getAsJsonArray throws when the top-level value is not an array; the catch below
            // turns that into an empty list.
            JsonArray jsonArray = jsonParser.parse(
                    new InputStreamReader(resourceReader, "UTF-8")).getAsJsonArray();

            for (int i = 0; i < jsonArray.size(); i++) {
                JsonObject jsonObject = jsonArray.get(i).getAsJsonObject();
                String text = jsonObject.get("text").getAsString();
                String title = jsonObject.get("title").getAsString();
                String link = jsonObject.get("link").getAsString();
                String filename = jsonObject.get("filename").getAsString();

                gettingStartedItems.add(new GettingStartedItemModel(text, title, link, filename, false));
            }
        } catch (Exception ex) {
            Log.d(TAG, ex.getMessage());
        } finally {
            // The resource stream is closed in finally whether or not parsing succeeded.
            try {
                resourceReader.close();
            } catch (Exception ex) {
                Log.d(TAG, ex.getMessage());
            }
        }

        // Check if the viewed history is shorter than the list or has not been stored yet.
        if (viewed.length < gettingStartedItems.size()) {
            // Extend the boolean array to the size of gettingStartedItems, keeping stored flags
            viewed = Arrays.copyOf(viewed, gettingStartedItems.size());
            // Store the new history.
            gettingStartedHistoryRepository.updateViewed(viewed);
        }

        // History entry i belongs to item i, so the stored array must be at least as long as the
        // list. The branch above extends a shorter one to exactly that length.
        for (int i = 0; i < gettingStartedItems.size(); i++) {
            // Example: a stored history of [true, false, true] with five items is extended to
            // [true, false, true, false, false] and written back, so steps 3 and 4 show unchecked.
            // A stored history longer than the list keeps its extra entries untouched.
            gettingStartedItems.get(i).viewed = viewed[i];
        }

        return gettingStartedItems;
    }

    private void initGettingStartedStepsRecycler() {
        gettingStartedSteps.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
        // The adapter starts with the merged list and calls onStepSelected with the tapped
        // position and model.
        GettingStartedItemAdapter adapter = new GettingStartedItemAdapter(
                getGettingStartedItems(),
                this::onStepSelected);

        gettingStartedSteps.setAdapter(adapter);
        gettingStartedSteps.setHasFixedSize(false);
        gettingStartedSteps.setNestedScrollingEnabled(false);
        gettingStartedItemAdapter = adapter;
    }

    private void onStepSelected(Integer position, GettingStartedItemModel model) {
        // The database work is queued on the disk executor, so it may finish after the list update
        // and navigation below; nothing here waits for it.
        this.appExecutors.diskIO().execute(() -> {
            ArrayList<String> completedSteps = new ArrayList<>();

            // Get the previously stored data
            if (this.cinderDatabase.gettingStartedStepsDao().getSteps().size() > 0) {
                // Completed steps live in a single row, and only the first row returned is used as
                // the starting list.
                completedSteps = this.cinderDatabase.gettingStartedStepsDao().getSteps().get(0).getCompletedSteps();
            }

            // Check whether the accessed json object is present or not
            // If not, we add that 'step' to the same arraylist
            if (!completedSteps.contains(model.title)) {
                // Steps are keyed by title, so tapping the same step twice stores its title only
                // once.
                completedSteps.add(model.title);
            }

            // Now, add the new data
            this.cinderDatabase.gettingStartedStepsDao().insertStep(new GettingStartedStepsEntity(1, completedSteps));

            // Read the steps back after inserting them.
            this.cinderDatabase.gettingStartedStepsDao().getSteps().get(0).getCompletedSteps();
        });

        // The list is rebuilt from JSON rather than changing the adapter's current list, and the
        // history flags are then applied to it.
        List<GettingStartedItemModel> items = getGettingStartedItems();
        // Read again because getGettingStartedItems may already have extended and stored the
        // array.
        boolean[] viewed = gettingStartedHistoryRepository.getViewed().getValue();

        if (position != 1) {
            viewed[position] = true;
            items.get(position).viewed = true;
        }

        // The array is stored even when no flag changed.
        gettingStartedHistoryRepository.updateViewed(viewed);
        // submitList swaps in the new list and redraws every row, so the check box updates before
        // navigation.
        gettingStartedItemAdapter.submitList(items);

        // Navigate to cook, recipe or html display based on filename

        if (model.filename.equals("cook")) {
            // The filenames "cook" and "recipe" lead to global destinations, and any other
            // filename opens the HTML screen.
            CinderUtil.navigate(
                    this,
                    R.id.gettingStartedFragment,
                    GettingStartedFragmentDirections.actionGlobalCookHomeFragment()
            );
        } else if (model.filename.equals("recipe")) {
            CinderUtil.navigate(
                    this,
                    R.id.gettingStartedFragment,
                    GettingStartedFragmentDirections.actionGlobalRecipeHomeFragment()
            );
        } else {
            // The model's filename and title become the arguments of the showHtml action.
            CinderUtil.navigate(
                    this,
                    R.id.gettingStartedFragment,
                    GettingStartedFragmentDirections.showHtml(
                            model.filename,
                            model.title)
            );
        }

    }

}
