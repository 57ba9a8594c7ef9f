/*
 * Lets a signed-in user enter a custom food name and pick a target temperature on a slider, then
 * writes the food to a Firebase Realtime Database "users" tree and moves to the food list.
 * onViewCreated reads unit settings from the injected repository, sets the slider's scale and
 * starting value, and wires the add button to addFood. The slider listener and the add handler
 * share targetTemp. The soft keyboard is shown when the view is created and hidden on pause or
 * when the background is tapped.
 */
package co.rensaren.cinder.ui.food;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.models.CustomFood;
import co.rensaren.cinder.utils.Calculations;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;
import co.rensaren.cinder.utils.UiUtils;

import com.google.android.material.textfield.TextInputLayout;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;

import javax.inject.Inject;

public class AddFoodFragment extends Fragment implements Injectable {
    public View mView;
    private FirebaseDatabase mFirebaseInstance;
    private DatabaseReference mFirebaseDatabase;
    private FirebaseUser user;

    /**
     * Set by AddFoodFragment_MembersInjector and read at the very start of onViewCreated and
     * inside the slider listener, so injection has to happen before the view is created.
     */
    @Inject @NonNull public UserRepository userRepository;

    EditText foodName;
    /**
     * Read once from getMetricUnits when the view is created; when true, the add button passes
     * targetTemp through Calculations.CtoF, otherwise the raw slider value is saved.
     */
    Boolean unit;
    TextInputLayout textLayoutFoodName;

    /**
     * Holds the temperature in the slider's displayed scale; the initial setup and every slider
     * change write it, and the add button reads it.
     */
    private int targetTemp;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.fragment_add_food, container, false);
        return mView;
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState)
    {

        super.onViewCreated(view, savedInstanceState);

        unit = userRepository.getMetricUnits();

        // Tapping the root layout hides the keyboard, so the user can dismiss it by touching
        // anywhere outside the name field.
        view.findViewById(R.id.layout_add_food_fragment).setOnClickListener(view1 -> UiUtils.hideKeyboard(getActivity()));

        mFirebaseInstance = FirebaseDatabase.getInstance();
        // Every write in addFood goes beneath this "users" reference.
        mFirebaseDatabase = mFirebaseInstance.getReference("users");

        TextView tempText = (TextView) view.findViewById(R.id.tempTextView);
        foodName = (EditText) view.findViewById(R.id.foodNameET);
        textLayoutFoodName = (TextInputLayout) view.findViewById(R.id.text_layout_food_name);

        // Requesting focus here, together with showKeyboard below, lets the user start typing the
        // name straight away.
        foodName.requestFocus();

        SeekBar bar = (SeekBar) view.findViewById(R.id.seekBar1);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // The scale follows the metricTemperature preference, with false as the fallback
                // given to NullEscaper, rather than the unit field. Celsius adds 27 to progress,
                // so with max 66 the range is 27 to 93°C; e.g. progress 40 shows "67°C" and sets
                // targetTemp to 67.
                if (NullEscaper.evaluate(userRepository.getUserPreference().getValue(), (UserPreferenceEntity entity) -> entity.metricTemperature, false)) {
                    tempText.setText(Integer.toString(progress + 27) + "°C");
                    targetTemp = progress + 27;
                } else {
                    // Fahrenheit adds 80 to progress; with max 120 the range is 80 to 200°F, e.g.
                    // progress 100 gives 180.
                    tempText.setText(Integer.toString(progress + 80) + "°F");
                    targetTemp = progress + 80;
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });

        final TextView addButton = (TextView) view.findViewById(R.id.add_button);

        UiUtils.showKeyboard(getContext());

        addButton.setOnClickListener(new DebouncedClickListener() {
            @Override
            public void onDebouncedClick(View v) {
                // Navigation happens only when addFood reports that a write was issued; otherwise
                // the form stays open with its error or toast.
                if(addFood(foodName.getText().toString(), unit ? Calculations.CtoF(targetTemp) : targetTemp)) {
                    CinderUtil.navigate(AddFoodFragment.this, R.id.addFoodFragment, AddFoodFragmentDirections.actionGlobalFoodFragment());
                }
            }
        });

        // Uses the same preference check as the listener. The starting targetTemp (27 or 80) is
        // the lowest value of each scale, so the label matches a slider at progress 0 before it is
        // touched.
        if (NullEscaper.evaluate(userRepository.getUserPreference().getValue(), (UserPreferenceEntity entity) -> entity.metricTemperature, false)) {
            targetTemp = 22 + 5;
            tempText.setText(Integer.toString(targetTemp) + "°C");
            bar.setMax(66);
        } else {
            targetTemp = 72 + 8;
            tempText.setText(Integer.toString(targetTemp) + "°F");
            bar.setMax(120);
        }

    }

    /**
     * Returns true only after issuing a write, which requires a signed-in user with a non-empty
     * uid, a connection according to AppStatus, and a CustomFood that passes isValidFood. Each
     * failure returns false: a missing user gives no feedback, being offline shows a toast, and an
     * invalid food sets an error on the name field. setValue is not awaited, so true means the
     * write was queued, not confirmed.
     */
    private boolean addFood(String name, int temperature) {
        user = FirebaseAuth.getInstance().getCurrentUser();
        if(user != null && !user.getUid().equals("")){
            Log.d("Food", "AppStatus.getInstance(AddFoodActivity.this).isOnline():" + AppStatus.getInstance(getContext()).isOnline());
            if (AppStatus.getInstance(getContext()).isOnline()) {
                CustomFood customFood = new CustomFood(name, temperature);
                Log.d("Food", customFood.getName());
                if(CustomFood.isValidFood(customFood))
                {
                    // push() creates a unique child key locally without writing any data; only the
                    // key is kept, and it is reused under the user's own node, giving
                    // users/<uid>/foods/<key>.
                    String key = mFirebaseDatabase.child("foods").push().getKey();
                    mFirebaseDatabase.child(user.getUid()).child("foods").child(key).setValue(customFood);
                    return true;
                } else {
                    textLayoutFoodName.setError("Invalid food name");
                }
            } else {
                Toast.makeText(getContext(), getResources().getString(R.string.no_internet), Toast.LENGTH_SHORT).show();
            }
        }
        return false;
    }


    /**
     * The home/Up item is consumed by returning true with no other action; every other item falls
     * through to the default handling.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onPause() {
        // Hiding the keyboard before super.onPause stops it from staying open over the next
        // screen.
        UiUtils.hideKeyboard(getActivity());
        super.onPause();
    }
}
