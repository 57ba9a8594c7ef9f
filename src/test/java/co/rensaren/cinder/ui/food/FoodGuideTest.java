package co.rensaren.cinder.ui.food;

import static co.rensaren.cinder.ui.Screen.destination;
import static co.rensaren.cinder.ui.Screen.shows;
import static co.rensaren.cinder.ui.Screen.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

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

import java.util.Map;

/** The food guide from Cook home's link: built-in and custom foods, search, doneness, add food. */
@RunWith(RobolectricTestRunner.class)
public class FoodGuideTest {
    private CinderActivity activity;

    @Before
    public void openFoodGuide() {
        FirebaseAuth.getInstance().signOut(); // its accounts outlive a test
        AndroidHost.prepare();
        activity = AndroidHost.launch().get();
        tap(activity.findViewById(R.id.food_guide));
        assertEquals(R.id.foodFragment, destination(activity));
    }

    /** A food found by search (first of its filtered list) presets Cook home's arc to a doneness. */
    @Test
    public void searchedFoodsDonenessPresetsCookHome() {
        assertTrue(shows(activity, "Seafood"));
        assertTrue(shows(activity, "Steak"));

        View searchBar = activity.findViewById(R.id.searchBar);
        tap(searchBar);
        type(searchBar.findFocus(), "burger");
        assertFalse(shows(activity, "Steak"));
        assertTrue(shows(activity, "Turkey Burger"));

        tap(activity, "Burger");
        assertTrue(dialogShows("165°F"));
        tapInDialog("Well Done");

        assertEquals(R.id.cookHomeFragment, destination(activity));
        assertEquals("165°F", ((TextView) activity.findViewById(R.id.seekArcProgress)).getText());
    }

    /**
     * Add food asks a signed-out user to sign in; then a blank name is refused and nothing saved,
     * and a named food is saved at the temperature shown (bar untouched) and listed.
     */
    @Test
    public void customFoodIsSavedAtTheShownTemperatureAndListed() {
        String foods = signUpFromAddFood();
        back();
        tap(activity.findViewById(R.id.add_food_button));
        assertEquals(R.id.addFoodFragment, destination(activity));
        assertTrue(shows(activity, "80°F"));

        tap(activity.findViewById(R.id.add_button));
        assertEquals("Invalid food name",
                ((TextInputLayout) activity.findViewById(R.id.text_layout_food_name)).getError());
        assertNull(stored(foods));

        type(activity.findViewById(R.id.foodNameET), "Lamb Chop");
        tap(activity.findViewById(R.id.add_button));
        assertEquals(R.id.foodFragment, destination(activity));
        Map<?, ?> saved = (Map<?, ?>) ((Map<?, ?>) stored(foods)).values().iterator().next();
        assertEquals("Lamb Chop", saved.get("name"));
        assertEquals(80L, saved.get("temp"));

        tap(activity, "Lamb Chop");
        assertTrue(dialogShows("80°F"));
    }

    /** With metric units chosen on Profile, the food is added in °C and saved in °F. */
    @Test
    public void metricFoodIsSavedInFahrenheit() {
        String foods = signUpFromAddFood();
        tap(activity.findViewById(R.id.metric_toggle_button));
        back();
        tap(activity.findViewById(R.id.add_food_button));
        assertTrue(shows(activity, "27°C"));

        type(activity.findViewById(R.id.foodNameET), "Halloumi");
        tap(activity.findViewById(R.id.add_button));
        assertEquals(81L, ((Map<?, ?>) ((Map<?, ?>) stored(foods)).values().iterator().next())
                .get("temp"));
    }

    /** Taps Add food while signed out and signs up there: Profile shows; gives the foods' path. */
    private String signUpFromAddFood() {
        tap(activity.findViewById(R.id.add_food_button));
        assertEquals(R.id.signInFragment, destination(activity));
        type(activity.findViewById(R.id.email_editText), "cook" + System.nanoTime() + "@example.com");
        type(activity.findViewById(R.id.input_password), "grill-secret");
        tap(activity.findViewById(R.id.btn_login));
        assertEquals(R.id.profileFragment, destination(activity));
        return "users/" + FirebaseAuth.getInstance().getCurrentUser().getUid() + "/foods";
    }

    /** Back from Profile to the food guide. */
    private void back() {
        activity.onBackPressed();
        AndroidHost.idle();
        assertEquals(R.id.foodFragment, destination(activity));
    }

    private static void type(View field, String text) {
        ((EditText) field).setText(text);
        AndroidHost.idle();
    }

    private static boolean dialogShows(String text) {
        return inDialog(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text) != null;
    }

    private static void tapInDialog(String text) {
        tap((View) inDialog(ShadowDialog.getLatestDialog().getWindow().getDecorView(), text)
                .getParent());
    }

    private static View inDialog(View view, String text) {
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = inDialog(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /** What the database stand-in holds at path (maps for nodes), read as the app reads it. */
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
