/*
 * Runs the main screen around a navigation host, a custom action-bar view and a bottom navigation
 * bar, and keeps the bar title and selected tab in step with the current destination. onCreate
 * injects dependencies, lets the service client observe this activity's lifecycle and installs the
 * custom bar, whose profile button navigates globally. Each onResume checks coarse location
 * permission, records a grant in the user repository, then rewires navigation. A destination
 * listener reads each destination's label: a leading "_" hides the bar, a leading "^" shows Up,
 * ${name} placeholders are filled from arguments, and the first path segment picks the tab. Tab
 * listeners navigate to each tab's home, and Back and Up both go through navigateUp.
 */
package co.rensaren.cinder;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.service.CinderServiceClient;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;
import co.rensaren.cinder.utils.UiUtils;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import dagger.android.AndroidInjection;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.support.HasSupportFragmentInjector;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

import org.apache.commons.text.StringSubstitutor;

public class CinderActivity extends AppCompatActivity implements HasSupportFragmentInjector {

    private static final String TAG = CinderActivity.class.getName();
    /**
     * Sent with the location request and matched in onRequestPermissionsResult to recognise the
     * reply to that request.
     */
    private static final int PERMISSION_REQUEST_COARSE_LOCATION = 456;

    /**
     * Set only when onCreate finds an action bar; the destination listener writes to it only after
     * checking that the bar exists.
     */
    private TextView actionBarTitleTextView;
    /**
     * Reassigned by setupNavigation on every resume; the profile button's click handler reads it,
     * so that handler depends on a resume having happened first.
     */
    private NavController navController;
    /**
     * Kept so the previous listener can be removed before a new one is added; while it is still
     * null it also marks the first setupNavigation call.
     */
    private NavController.OnDestinationChangedListener destinationChangedListener;
    /**
     * Limits the permission prompt to once per activity instance; it is not put into the
     * saved-state Bundle here, so a recreated activity starts at false and can ask again.
     */
    private boolean locationPermissionRequested;

    /**
     * The injected fields are package-private rather than private because
     * CinderActivity_MembersInjector assigns them directly.
     */
    @Inject
    DeviceStateRepository deviceStateRepository;
    @Inject
    UserRepository userRepository;
    @Inject
    DispatchingAndroidInjector<Fragment> dispatchingAndroidInjector;
    @Inject
    CinderServiceClient cinderServiceClient;

    private BottomNavigationView bottomNavigationView;

    @SuppressLint("RestrictedApi")
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection runs before super.onCreate so the fields, including the fragment injector, are
        // set before any restored fragments ask for injection.
        AndroidInjection.inject(this);
        /* create dependency injector */
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_cinder);

        // Must come after the inject call, which supplies the client; from here on the client
        // receives this activity's lifecycle events.
        getLifecycle().addObserver(cinderServiceClient);

        /* layer a customized view over our existing action bar */
        ActionBar actionBar = getSupportActionBar();
        // With no action bar, none of the custom view is set up and actionBarTitleTextView stays
        // null.
        if (actionBar != null) {
            // setDisplayOptions replaces every display flag with DISPLAY_SHOW_CUSTOM alone; the
            // calls after it then turn single flags on or off.
            actionBar.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM);
            actionBar.setDisplayShowCustomEnabled(true);
            actionBar.setCustomView(R.layout.layout_action_bar);
            actionBar.setDisplayShowHomeEnabled(false);
            actionBar.setDisplayShowTitleEnabled(true);
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
            actionBar.setElevation(0);
            actionBar.setShowHideAnimationEnabled(false);

            /* add click listener for profile button in action bar */
            View view = getSupportActionBar().getCustomView();
            actionBarTitleTextView = view.findViewById(R.id.text_view_action_bar_title);
            ImageButton actionBarProfileButton = view.findViewById(R.id.btn_action_bar_profile);
            actionBarProfileButton.setOnClickListener(new DebouncedClickListener() {
                @Override
                public void onDebouncedClick(View view) {
                    // A global action, so the profile screen can be reached from whatever
                    // destination is showing; it uses the navController set in setupNavigation.
                    navController.navigate(NavGraphDirections.actionGlobalProfileFragment());
                }
            });
        }
    }

    @Override
    public DispatchingAndroidInjector<Fragment> supportFragmentInjector() {
        return dispatchingAndroidInjector;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, but asked only once per activity, so closing the prompt does
        // not bring it back. A grant arrives later in onRequestPermissionsResult, and a denial
        // leaves the stored flag untouched.
        if(ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!locationPermissionRequested) {
                locationPermissionRequested = true;
                requestPermissions(new String[]{Manifest.permission.ACCESS_COARSE_LOCATION}, PERMISSION_REQUEST_COARSE_LOCATION);
            }
        } else {
            Log.d(TAG, "PERMISSION GRANTED");
            // Written on every resume while the permission holds; this class only ever passes
            // true.
            userRepository.setBlePermission(true);
        }

        setupNavigation();
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == PERMISSION_REQUEST_COARSE_LOCATION) {
            // grantResults can be empty when the request was interrupted, so the length is checked
            // before the first entry is read; a denial writes nothing.
            if(grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                userRepository.setBlePermission(true);
            }
        }
    }

    /**
     * Can run on every resume because it removes its previous destination listener and replaces
     * both bottom-bar listeners.
     */
    @SuppressLint("RestrictedApi")
    private void setupNavigation() {
        /* set up groups of views to make the bottom toolbar work */
        bottomNavigationView = findViewById(R.id.navigation);

        bottomNavigationView.setItemIconTintList(getColorStateList(R.color.bottom_navigation_colors));
        bottomNavigationView.setItemTextColor(getColorStateList(R.color.bottom_navigation_colors));
        navController = Navigation.findNavController(this, R.id.nav_host_fragment);

        // Built from the graph, so only the graph's start destination is treated as top level.
        // Set up on the first resume only, as it adds a destination listener of its own.
        AppBarConfiguration appBarConfiguration = new AppBarConfiguration.Builder(navController.getGraph()).build();
        if (destinationChangedListener == null) {
            NavigationUI.setupActionBarWithNavController(this, navController, appBarConfiguration);
        }

        if (destinationChangedListener != null) {
            // Without this removal each resume would add one more listener, and every destination
            // change would run the title and tab logic several times.
            navController.removeOnDestinationChangedListener(destinationChangedListener);
        }
        destinationChangedListener = (controller, destination, arguments) -> {
            /* listener that allows the actionbar to transition between views without unloading
             * itself */
            Log.d("fragment labels: ", NullEscaper.evaluate(destination.getLabel(), CharSequence::toString));

            ActionBar supportActionBar = getSupportActionBar();
            // With no action bar the listener returns here, so the tab syncing below is skipped as
            // well.
            if (supportActionBar == null) {
                return;
            }
            // Every destination needs a label, because toString is called on it without a null
            // check.
            String destLabel = destination.getLabel().toString();
            // A leading "_" hides the bar for that destination; the marker stays on destLabel for
            // the Up and tab checks below.
            if(destLabel.startsWith("_")) {
                Log.d("action_bar", "hiding");
                supportActionBar.setShowHideAnimationEnabled(false);
                supportActionBar.hide();
            } else {
                supportActionBar.setDisplayHomeAsUpEnabled(false);
                // Fills ${key} placeholders in the label from the navigation arguments, so
                // "^Recipe/${name}" with name "Soup" becomes "^Recipe/Soup"; placeholders with no
                // matching argument are left as written.
                if (arguments != null) {
                    Map<String, String> argMap = new HashMap<>();
                    for (String key : arguments.keySet()) {
                        // Each value is turned into text with toString through NullEscaper, with
                        // "" passed as the fallback for a null value.
                        argMap.put(key, NullEscaper.evaluate(arguments.get(key), Object::toString, ""));
                    }
                    StringSubstitutor sub = new StringSubstitutor(argMap);
                    destLabel = sub.replace(destLabel);
                }
                String text = UiUtils.getTitleFromFragmentLabel(destLabel);
                actionBarTitleTextView.setText(text); // replace actionbar title with destination title
                supportActionBar.show();
            }

            // Set for every labelled destination, shown or hidden, from the "^" marker alone, and
            // this overrides the false set in the branch above.
            boolean showUp = destLabel.startsWith("^");
            supportActionBar.setDisplayHomeAsUpEnabled(showUp);

            if(destLabel.startsWith("_") || destLabel.startsWith("^")) {
                // Drops the hide or Up marker so "_Cook/..." and "^Recipe/..." still map to their
                // tab. The comparison below is case-insensitive.
                destLabel = destLabel.substring(1);
            }
            // Keeps only the first path segment, so "Recipe/Soup" becomes "Recipe" and maps to the
            // recipe tab.
            if(destLabel.contains("/")) {
                destLabel = destLabel.split("/")[0];
            }
            // Selects the matching tab only when it is not already selected; labels other than
            // cook, recipe and learn leave the bar alone. A tab selected here fires the
            // item-selected listener, which navigates only if the current label does not already
            // start with the capitalised tab name.
            if("cook".equals(destLabel.toLowerCase()) && bottomNavigationView.getSelectedItemId() != R.id.actionCookHome) {
                bottomNavigationView.setSelectedItemId(R.id.actionCookHome);
            } else if("recipe".equals(destLabel.toLowerCase()) && bottomNavigationView.getSelectedItemId() != R.id.actionRecipeHome) {
                bottomNavigationView.setSelectedItemId(R.id.actionRecipeHome);
            } else if("learn".equals(destLabel.toLowerCase()) && bottomNavigationView.getSelectedItemId() != R.id.actionLearnHome) {
                bottomNavigationView.setSelectedItemId(R.id.actionLearnHome);
            }
        };
        navController.addOnDestinationChangedListener(destinationChangedListener);

        /* add action to perform when a new destination is selected */
        bottomNavigationView.setOnNavigationItemSelectedListener((item) -> {
            // The current label with one leading "^" or "_" removed; it can be null, and a null
            // value lets navigation go ahead below.
            String destLabel = NullEscaper.ifNotNull(navController.getCurrentDestination(), NavDestination::getLabel)
                    .ifNotNull(CharSequence::toString)
                    .ifNotNull(fragmentLabel -> fragmentLabel.startsWith("^") || fragmentLabel.startsWith("_") ? fragmentLabel.substring(1) : fragmentLabel)
                    .evaluate();
            Log.d(TAG, String.format("Navigation to %s selected", destLabel));
            switch(item.getItemId()){
                case R.id.actionCookHome:
                    Log.d(TAG,"Cook selected in nav bar");
                    // Navigates only when the tapped tab differs from the selected one and the
                    // current label does not already start with "Cook"; for example "_Cook/Timer"
                    // strips to "Cook/Timer", so nothing happens. The recipe and learn cases
                    // follow the same rule.
                    if(bottomNavigationView.getSelectedItemId() != R.id.actionCookHome && (destLabel == null || !destLabel.startsWith("Cook"))) {
                        UiUtils.hideKeyboard(this);
                        navController.navigate(NavGraphDirections.actionGlobalCookHomeFragment());
                    }
                    break;
                case R.id.actionRecipeHome:
                    Log.d(TAG,"Food selected in nav bar");
                    if(bottomNavigationView.getSelectedItemId() != R.id.actionRecipeHome && (destLabel == null || !destLabel.startsWith("Recipe"))) {
                        UiUtils.hideKeyboard(this);
                        navController.navigate(NavGraphDirections.actionGlobalRecipeHomeFragment());
                    }
                    break;
                case R.id.actionLearnHome:
                    Log.d(TAG,"Learn selected in nav bar");
                    if(bottomNavigationView.getSelectedItemId() != R.id.actionLearnHome && (destLabel == null || !destLabel.startsWith("Learn"))) {
                        UiUtils.hideKeyboard(this);
                        navController.navigate(NavGraphDirections.actionGlobalLearnFragment());
                    }
                    break;
                default:
                    Log.d(TAG, String.format("%s not found in nav bar.", item.getTitle()));
            }

            // Returning true lets the bar show the item as selected, whether or not navigation
            // happened.
            return true;
        });

        // Reselecting a tab returns to that tab's home fragment unless the home fragment is
        // already current; this compares destination ids, not labels.
        bottomNavigationView.setOnNavigationItemReselectedListener((item) -> {
            // -1 stands for no current destination and matches none of the home ids, so navigation
            // goes ahead.
            int currentDestination = NullEscaper.evaluate(navController.getCurrentDestination(), NavDestination::getId, -1);
            switch(item.getItemId()) {
                case R.id.actionCookHome:
                    Log.d(TAG, "Cook reselected in nav bar");
                    if(R.id.cookHomeFragment != currentDestination) {
                        UiUtils.hideKeyboard(this);
                        navController.navigate(NavGraphDirections.actionGlobalCookHomeFragment());
                    }
                    break;
                case R.id.actionRecipeHome:
                    Log.d(TAG, "Recipe reselected in nav bar");
                    if(R.id.recipeHomeFragment != currentDestination) {
                        UiUtils.hideKeyboard(this);
                        navController.navigate(NavGraphDirections.actionGlobalRecipeHomeFragment());
                    }
                    break;
                case R.id.actionLearnHome:
                    Log.d(TAG, "Learn selected in nav bar");
                    if(R.id.learnFragment != currentDestination) {
                        UiUtils.hideKeyboard(this);
                        navController.navigate(NavGraphDirections.actionGlobalLearnFragment());
                    }
                    break;
                default:
                    Log.d(TAG, String.format("%s not found in nav bar.", item.getTitle()));
                    break;
            }
        });
    }

    @Override
    public void onBackPressed() {
        // Back first pops the navigation stack; the default back behaviour runs only when
        // navigateUp has nothing to go back to.
        if(!Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp()) {
            super.onBackPressed();
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The action bar's Up arrow uses the same navigateUp call, so Up and Back agree inside the
        // graph.
        return Navigation.findNavController(this, R.id.nav_host_fragment).navigateUp();
    }
}
