package co.rensaren.cinder.ui.food;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.navigation.Navigation;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.host.AndroidHost;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.Map;

/** The food guide from Cook home's link: built-in and custom foods, search, doneness, add food. */
@RunWith(RobolectricTestRunner.class)
public class FoodGuideTest {
    private CinderActivity activity;

    @Before
    public void openFoodGuide() {
        FirebaseAuth.getInstance().signOut(); // the accounts live as long as the test JVM
        AndroidHost.prepare();
        activity = AndroidHost.launch().get();
        AndroidHost.idleFor(Duration.ofSeconds(2)); // buttons ignore clicks in the first 2 s
        click(activity.findViewById(R.id.food_guide));
        assertEquals(R.id.foodFragment, destination());
    }

    /** A food found by search (the first of its filtered list) presets the arc to its doneness. */
    @Test
    public void searchedFoodsDonenessPresetsCookHome() {
        assertNotNull(shown(screen(), "Seafood"));
        assertNotNull(shown(screen(), "Steak"));

        View searchBar = activity.findViewById(R.id.searchBar);
        click(searchBar);
        ((EditText) find(searchBar, v -> v instanceof EditText && v.isShown())).setText("burger");
        AndroidHost.idle();
        assertNull(shown(screen(), "Steak"));
        assertNotNull(shown(screen(), "Turkey Burger"));

        click((View) shown(screen(), "Burger").getParent());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(dialog, "165°F"));
        click((View) shown(dialog, "Well Done").getParent());

        assertEquals(R.id.cookHomeFragment, destination());
        assertEquals("165°F", ((TextView) activity.findViewById(R.id.seekArcProgress)).getText());
    }

    /**
     * Add food asks a signed-out user to sign in; then a blank name is refused and nothing saved,
     * and a named food is saved at the temperature shown (bar untouched) and listed.
     */
    @Test
    public void customFoodIsSavedAtTheShownTemperatureAndListed() {
        signInFromAddFood();
        String foods = "users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/foods";
        click(activity.findViewById(R.id.add_food_button));
        assertEquals(R.id.addFoodFragment, destination());
        assertEquals("80°F", ((TextView) activity.findViewById(R.id.tempTextView)).getText());

        click(activity.findViewById(R.id.add_button));
        assertEquals("Invalid food name",
                ((TextInputLayout) activity.findViewById(R.id.text_layout_food_name)).getError());
        assertNull(stored(foods));

        ((EditText) activity.findViewById(R.id.foodNameET)).setText("Lamb Chop");
        AndroidHost.idleFor(Duration.ofSeconds(2));
        click(activity.findViewById(R.id.add_button));
        assertEquals(R.id.foodFragment, destination());
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) stored(foods)).values().iterator().next();
        assertEquals("Lamb Chop", saved.get("name"));
        assertEquals(80L, saved.get("temp"));

        click((View) shown(screen(), "Lamb Chop").getParent());
        View dialog = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertNotNull(shown(dialog, "80°F"));
    }

    /** With metric units chosen, the food is added in °C and saved in °F. */
    @Test
    public void metricFoodIsSavedInFahrenheit() {
        signInFromAddFood();
        click(activity.findViewById(R.id.metric_toggle_button));
        activity.onBackPressed();
        AndroidHost.idle();
        click(activity.findViewById(R.id.add_food_button));
        assertEquals("27°C", ((TextView) activity.findViewById(R.id.tempTextView)).getText());

        ((EditText) activity.findViewById(R.id.foodNameET)).setText("Halloumi");
        click(activity.findViewById(R.id.add_button));
        Map<?, ?> foods = (Map<?, ?>) stored(
                "users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/foods");
        assertEquals(81L, ((Map<?, ?>) foods.values().iterator().next()).get("temp"));
    }

    /** Add food while signed out, sign up on the Sign in screen, and come back to the guide. */
    private void signInFromAddFood() {
        click(activity.findViewById(R.id.add_food_button));
        assertEquals(R.id.signInFragment, destination());
        ((EditText) activity.findViewById(R.id.email_editText))
                .setText("cook" + System.nanoTime() + "@example.com");
        ((EditText) activity.findViewById(R.id.input_password)).setText("grill-secret");
        click(activity.findViewById(R.id.btn_login));
        assertEquals(R.id.profileFragment, destination());
        activity.onBackPressed();
        AndroidHost.idle();
        assertEquals(R.id.foodFragment, destination());
    }

    private int destination() {
        return Navigation.findNavController(activity, R.id.nav_host_fragment)
                .getCurrentDestination().getId();
    }

    private View screen() {
        return activity.findViewById(R.id.nav_host_fragment);
    }

    private static void click(View view) {
        view.performClick();
        AndroidHost.idle();
    }

    /** The shown text view below root whose text is exactly text, or null. */
    private static TextView shown(View root, String text) {
        return (TextView) find(root, v -> v instanceof TextView && v.isShown()
                && text.equals(((TextView) v).getText().toString()));
    }

    private static View find(View root, java.util.function.Predicate<View> wanted) {
        if (wanted.test(root)) {
            return root;
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                View found = find(((ViewGroup) root).getChildAt(i), wanted);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** What the database stand-in holds at path (maps for nodes), as a server read gives it. */
    private static Object stored(String path) {
        Object[] value = new Object[1];
        FirebaseDatabase.getInstance().getReference(path).addListenerForSingleValueEvent(
                new ValueEventListener() {
                    @Override
                    public void onDataChange(DataSnapshot snapshot) {
                        value[0] = snapshot.getValue();
                    }

                    @Override
                    public void onCancelled(DatabaseError error) {
                    }
                });
        AndroidHost.idle();
        return value[0];
    }
}
