/*
 * Shows two food lists: one parsed from a JSON file bundled as a raw resource, and one read live
 * from the signed-in user's "foods" node in Firebase Realtime Database. Each list has its own
 * FoodCategoryAdapter, and both adapters are filtered by the search bar text and given
 * onSelectDoneness as their selection callback. getCommonFoods runs on each view creation, while
 * getCustomFoods registers a database listener on every onResume that onPause removes.
 * onSelectDoneness, navToCookHome and the stop-cook tracker share selectedFoodName, selectedTemp
 * and dialogInterface.
 */
package co.rensaren.cinder.ui.food;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.speech.RecognizerIntent;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import co.rensaren.cinder.AppStatus;
import co.rensaren.cinder.R;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.enums.ControlMode;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.di.Injectable;
import co.rensaren.cinder.infra.TimeoutTracker;
import co.rensaren.cinder.utils.AnalyticsLogger;
import co.rensaren.cinder.utils.CinderUtil;
import co.rensaren.cinder.utils.DebouncedClickListener;
import co.rensaren.cinder.utils.NullEscaper;
import co.rensaren.cinder.utils.UiUtils;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;
import com.mancj.materialsearchbar.MaterialSearchBar;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FoodFragment extends Fragment implements Injectable, MaterialSearchBar.OnSearchActionListener {

  @Inject @NonNull public UserRepository userRepository;
  @Inject @NonNull public DeviceStateRepository deviceStateRepository;
  @Inject @NonNull public AnalyticsLogger analyticsLogger;

  private static final String TAG = FoodFragment.class.getSimpleName();
  /**
   * Ties the startActivityForResult call in openVoiceRecognizer to the matching branch in
   * onActivityResult; results with any other request code are ignored.
   */
  private static final int REQ_CODE_SPEECH_INPUT = 100;

  /**
   * Both lists are created once and handed to their adapters by reference, so they are refilled in
   * place with clear/add and the adapter notified; assigning a new list would leave the adapter
   * showing the old one.
   */
  private List<FoodCategoryModel> foodCategoryList;
  private List<FoodCategoryModel> customFoodList;
  private FoodCategoryAdapter foodCategoryAdapter;
  private FoodCategoryAdapter customFoodAdapter;

  private MaterialSearchBar searchBar;
  private FirebaseUser user;

  /**
   * Handle of the "Ongoing Cook" dialog, saved when its positive button is pressed so the tracker
   * callbacks can dismiss it; it stays null until that first press.
   */
  private DialogInterface dialogInterface;

  /**
   * Last food and temperature chosen in onSelectDoneness, read later by the tracker's stop handler
   * and by the analytics call in navToCookHome.
   */
  private String selectedFoodName;
  private int selectedTemp;

  private TimeoutTracker<DeviceState> stopCookTimeout;

  private FirebaseDatabase firebaseInstance;

  /**
   * Set by getCustomFoods and used by onPause to detach the listener, so at most one listener from
   * this fragment stays registered across a resume/pause cycle.
   */
  private DatabaseReference customFoodsRef;
  private ValueEventListener customFoodsListener;

  /**
   * Lists exist before any view, so the adapters built in onViewCreated never receive null.
   */
  public FoodFragment() {
    foodCategoryList = new ArrayList<>();
    customFoodList   = new ArrayList<>();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    firebaseInstance = FirebaseDatabase.getInstance();
  }

  @Override
  public View onCreateView(LayoutInflater inflater,
                           ViewGroup container,
                           Bundle savedInstanceState) {
    return inflater.inflate(R.layout.fragment_food, container, false);
  }

  @Override
  public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    hideKeyboard();

    // Rebuilt for each view and bound to getViewLifecycleOwner(), it observes the device state;
    // its predicate checks reportedControlState() == 0, the handler paired with it logs the stop,
    // navigates with the saved selection and dismisses the dialog, and the last handler only
    // dismisses the dialog.
    stopCookTimeout =
      new TimeoutTracker<>(
        5000L,
        500,
        FoodFragment.this.getViewLifecycleOwner(),
        deviceStateRepository.getDeviceState(),
        deviceState -> deviceState.reportedControlState() == 0,
        deviceState -> {
          Log.d(TAG, "Stop received, going to cook home");
          navToCookHome(selectedFoodName, selectedTemp);
          dismissDialog();
        },
        this::dismissDialog);

    // set up the RecyclerView
    int h_orientation = RecyclerView.VERTICAL;
    RecyclerView.LayoutManager layoutManager__food = new LinearLayoutManager(getContext(), h_orientation, false);
    RecyclerView recyclerView = view.findViewById(R.id.rv_food_category);

    recyclerView.setHasFixedSize(true);
    recyclerView.setLayoutManager(layoutManager__food);

    // Both adapters receive the same doneness callback and the units setting read from
    // userRepository at this point.
    foodCategoryAdapter =
        new FoodCategoryAdapter(
            foodCategoryList,
            getContext(),
            this,
            this::onSelectDoneness,
            userRepository.getMetricUnits());
    recyclerView.setAdapter(foodCategoryAdapter);

    RecyclerView.LayoutManager layoutManager__custom_food = new LinearLayoutManager(getContext(), h_orientation, false);
    RecyclerView recyclerView1 = view.findViewById(R.id.rv_custom_food);

    recyclerView1.setHasFixedSize(true);
    recyclerView1.setLayoutManager(layoutManager__custom_food);

    customFoodAdapter =
        new FoodCategoryAdapter(
            customFoodList,
            getContext(),
            this,
            this::onSelectDoneness,
            userRepository.getMetricUnits());
    recyclerView1.setAdapter(customFoodAdapter);

    // Tinted copy of the search icon, placed as the leading drawable of the search bar's
    // placeholder text below.
    Drawable searchIcon = getResources().getDrawable(R.drawable.ic_search_black_24dp);
    DrawableCompat.setTint(searchIcon, getResources().getColor(R.color.colorPrimary));

    searchBar = view.findViewById(R.id.searchBar);
    searchBar.setOnSearchActionListener(this);
    searchBar.setCardViewElevation(10);
    searchBar.setHint("Search...");
    TextView placeHolder = searchBar.getPlaceHolderView();
    placeHolder.setTypeface(null, Typeface.NORMAL);
    placeHolder.setCompoundDrawablesWithIntrinsicBounds(
        searchIcon, null, null, null);
    placeHolder.setCompoundDrawablePadding(
        getResources().getDimensionPixelSize(R.dimen.activity_horizontal_margin));
    // Placeholder margins: list_item_padding on the left, text_vertical_padding on the top and
    // right, zero at the bottom, with the text centred vertically.
    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
    params.setMargins(
        getResources().getDimensionPixelSize(R.dimen.list_item_padding),
        getResources().getDimensionPixelSize(R.dimen.text_vertical_padding),
        getResources().getDimensionPixelSize(R.dimen.text_vertical_padding), 0);
    params.addRule(RelativeLayout.CENTER_VERTICAL);
    placeHolder.setLayoutParams(params);

    // Speech mode makes the bar's button report BUTTON_SPEECH to onButtonClicked.
    searchBar.setSpeechMode(true);

    searchBar.addTextChangeListener(new TextWatcher() {
      @Override
      public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every edit pushes the bar's full current text as the filter to both adapters; exceptions
        // are logged and swallowed so typing is never interrupted.
        Log.d("LOG_TAG", getClass().getSimpleName() + " text changed " + searchBar.getText());
        String text = searchBar.getText();

        try {
          foodCategoryAdapter.setConstraint(text);
          customFoodAdapter.setConstraint(text);
        } catch (Exception e) {
          Log.e(TAG, e.getMessage());
        }
      }

      @Override
      public void beforeTextChanged(CharSequence s, int start, int count, int after) {

      }

      @Override
      public void afterTextChanged(Editable s) {

      }
    });

    TextView button = view.findViewById(R.id.add_food_button);
    button.setOnClickListener(new DebouncedClickListener() {
      @Override
      public void onDebouncedClick(View View) {

        // The user is re-read at click time, so a sign-in or sign-out since the view was created
        // decides between the add-food screen and the sign-in screen.
        user = FirebaseAuth.getInstance().getCurrentUser();

        if (user != null) {
          navToAddFood();
        } else {
          navToSignIn();
        }
      }
    });

    // Fetches common foods from local json file
    getCommonFoods();
  }

  @Override
  public void onSearchStateChanged(boolean enabled) {
    hideKeyboard();
  }

  @Override
  public void onSearchConfirmed(CharSequence text) {
    hideKeyboard();
  }

  @Override
  public void onButtonClicked(int buttonCode) {
    Log.d(TAG, "onButtonClicked");
    // Speech opens the recognizer and enables search so the recognized text lands in an open bar;
    // back closes search; any other button code does nothing.
    switch (buttonCode) {
      case MaterialSearchBar.BUTTON_SPEECH: {
        openVoiceRecognizer();
        searchBar.enableSearch();
        break;
      }
      case MaterialSearchBar.BUTTON_BACK: {
        searchBar.disableSearch();
        break;
      }
    }
  }

  public void getCustomFoods() {

    // The list is cleared before any checks, so a signed-out or offline user gets no stale custom
    // foods from an earlier load.
    customFoodList.clear();

    user = FirebaseAuth.getInstance().getCurrentUser();

    // Nothing is registered without a user or when the uid is empty.
    if (user == null || user.getUid().equals("")) return;

    if (AppStatus.getInstance(getContext()).isOnline()) {
      // Reads users/<uid>/foods; each child is expected to hold a "name" and a numeric "temp".
      DatabaseReference myRef = firebaseInstance.getReference("users").child(user.getUid()).child("foods");
      customFoodsRef = myRef;

      // Read from the database
      customFoodsListener = myRef.addValueEventListener(new ValueEventListener() {
        @Override
        public void onDataChange(DataSnapshot dataSnapshot) {

          List<FoodModel> foods = new ArrayList<>();

          // This method is called once with the initial value and again
          // whenever data at this location is updated.

          for (DataSnapshot foodSnapshot : dataSnapshot.getChildren()) {
            // Firebase returns whole numbers as Long, hence the cast and intValue; each custom
            // food gets exactly one doneness entry labelled "Temp".
            DonenessModel[] doneness = new DonenessModel[]{
                new DonenessModel("Temp",
                  ((Long)foodSnapshot.child("temp").getValue()).intValue())
            };

            // String concatenation turns the value into text, so a missing name shows as "null".
            foods.add(new FoodModel("" + foodSnapshot.child("name").getValue(), doneness));
          }

          // Replace the previous snapshot's category instead of appending another one
          customFoodList.clear();
          // All custom foods go into a single "Custom Food" category, which is added even when the
          // node has no children.
          customFoodList.add(new FoodCategoryModel("Custom Food", foods));

          customFoodAdapter.notifyDataSetChanged();
        }

        @Override
        public void onCancelled(DatabaseError error) {
          // Failed to read value
          Log.e("TAG", "Failed to read app title value.", error.toException());
        }
      });
    } else {
      Toast.makeText(getContext(),
          getResources().getString(R.string.no_internet),
          Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Reads the whole raw resource as UTF-8 text in 1024-char chunks, then expects an object mapping
   * category names to arrays of records; e.g.
   * {"Cat":[{"food":"X","doneness":{"Low":50,"High":60}}]} yields category "Cat" holding food "X"
   * with two DonenessModel entries in key order.
   */
  public void getCommonFoods() {

    InputStream ins = getResources().openRawResource(R.raw.foods);

    Writer writer = new StringWriter();

    char[] buffer = new char[1024];

    try {
      Reader reader = new BufferedReader(
          new InputStreamReader(ins, "UTF-8"));
      int n;
      while ((n = reader.read(buffer)) != -1) {
        writer.write(buffer, 0, n);
      }

      String jsonString = writer.toString();

      // Cleared before parsing so running this again replaces the categories instead of
      // duplicating them.
      foodCategoryList.clear();

      String food;
      JSONArray foodList;
      JSONObject donenessJsonObject;

      try {

        JSONObject json_ = new JSONObject(jsonString);
        Iterator<String> iter = json_.keys();

        while (iter.hasNext()) {

          String item = iter.next();

          List<FoodModel> foods = new ArrayList<>();

          try {
            // A bad record stops the rest of its category, but earlier foods are kept and the
            // category is still added: if the third record lacks "doneness", the category holds
            // two foods.
            foodList = json_.getJSONArray(item);

            for (int i = 0; i < foodList.length(); ++i) {

              JSONObject rec = foodList.getJSONObject(i);
              food = rec.getString("food");

              donenessJsonObject = rec.getJSONObject("doneness");

              // Sized to the key count and filled by j in the order the iterator yields the keys.
              DonenessModel[] doneness = new DonenessModel[donenessJsonObject.length()];
              int j = 0;

              Iterator<String> iterFood = donenessJsonObject.keys();

              while (iterFood.hasNext()) {

                String key1 = iterFood.next();
                int value1 = donenessJsonObject.getInt(key1);

                doneness[j] = new DonenessModel(
                    key1,
                    value1);
                ++j;
              }

              foods.add(new FoodModel(food, doneness));
            }
          } catch (JSONException e) {
            // keep the foods read so far for this category
          }

          foodCategoryList.add(new FoodCategoryModel(item, foods));
        }
      } catch (Throwable e) {
        // Unparseable JSON logs the full text; categories added before the failure remain in the
        // list.
        Log.e("Error", "Could not parse malformed JSON: \"" + jsonString + "\"");
      }
    } catch (Exception e) {
      // Read errors are only logged; finally closes the stream whether reading succeeded or not.
      Log.d(TAG, e.getMessage());
    } finally {
      try {
        ins.close();
      } catch (Exception e) {
        Log.d(TAG, e.getMessage());
      }
    }

    // Runs whatever the outcome, so the adapter always reflects the list as it now stands, even if
    // empty.
    foodCategoryAdapter.notifyDataSetChanged();
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onResume() {
    super.onResume();

    hideKeyboard();
    // Reloading on every resume picks up foods added on the add-food screen.
    getCustomFoods();
  }

  protected void hideKeyboard() {
    UiUtils.hideKeyboard(getContext());
  }

  @Override
  @SuppressLint("RestrictedApi")
  public void onPause() {
    super.onPause();
    if (customFoodsRef != null && customFoodsListener != null) {
      customFoodsRef.removeEventListener(customFoodsListener);
      // Nulled so the next resume registers a fresh listener and a second pause does not remove it
      // twice.
      customFoodsListener = null;
    }
  }


  /**
   * Showing google speech input dialog
   */
  public void openVoiceRecognizer() {
    // Asks for free-form recognition in the device's default locale; if no activity can handle the
    // intent, the failure is only logged.
    Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
    intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE, Locale.getDefault());
    intent.putExtra(RecognizerIntent.EXTRA_PROMPT, "Say the food name you want to search for");

    try {
      startActivityForResult(intent, REQ_CODE_SPEECH_INPUT);
    } catch (ActivityNotFoundException a) {
      Log.e(TAG, a.getMessage());
    }
  }

  /**
   * Receiving speech input
   */
  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);

    switch (requestCode) {
      case REQ_CODE_SPEECH_INPUT: {
        // The result code is not checked; any non-null data is used, and the first entry of
        // EXTRA_RESULTS is the recognizer's best match.
        if (null != data) {

          ArrayList<String> result = data.getStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS);
          searchBar.setText(result.get(0));
        }
        break;
      }
      default:
        break;
    }
  }

  private void onSelectDoneness(String foodName, Integer temp) {
    // Reads the current cook state once, passing ControlMode.IDLE to NullEscaper as the fallback
    // mode.
    ControlMode currentMode =
      NullEscaper.evaluate(deviceStateRepository.getCookState().getValue(),
          CookState::controlMode,
          ControlMode.IDLE);

    // Saved before branching so the tracker's stop handler and the analytics call see this choice.
    selectedFoodName = foodName;
    selectedTemp = temp;

    // Only a running cook triggers the prompt; every other mode navigates at once.
    if (currentMode == ControlMode.COOK) {
      Context ctx = getContext();
      if (ctx != null) {
        AlertDialog.Builder alert = new AlertDialog.Builder(ctx);
        alert.setTitle("Ongoing Cook");
        alert.setMessage("There is an ongoing cook, do you want to stop it?");

        // Confirming sends STOP, keeps the dialog handle for the tracker, starts the tracker and
        // navigates straight away.
        alert.setPositiveButton("Yes, stop cooking.", (dialogInterface, which) -> {
          deviceStateRepository.setControlMode(ControlMode.STOP);
          FoodFragment.this.dialogInterface = dialogInterface;
          stopCookTimeout.start();
          navToCookHome(foodName, temp);
        });

        alert.setNegativeButton("Cancel", (dialogInterface, which) -> dialogInterface.dismiss());
        alert.show();
      }
    } else {
      navToCookHome(foodName, temp);
    }
  }

  @SuppressLint("DefaultLocale")
  private void navToCookHome(String foodName, Integer temp) {
    // Analytics reads the saved fields while the subject uses the parameters; both callers set the
    // fields first, so they match. For example, "Steak" at 55 gives the subject "food/Steak/55".
    analyticsLogger.logViewFoodGuide(selectedFoodName, selectedTemp);

    CinderUtil.navigate(this,
        R.id.foodFragment,
        FoodFragmentDirections.actionGlobalCookHomeFragment()
            .setSuppliedSubject(String.format("food/%s/%d", foodName, temp)));
  }

  @SuppressLint("DefaultLocale")
  private void navToAddFood() {
    CinderUtil.navigate(this,
        R.id.foodFragment,
        FoodFragmentDirections.actionGlobalAddFoodFragment());
  }

  @SuppressLint("DefaultLocale")
  private void navToSignIn() {
    CinderUtil.navigate(this,
        R.id.foodFragment,
        FoodFragmentDirections.actionGlobalSignInFragment());
  }

  private void dismissDialog() {
    // Guards against either tracker handler firing when no confirmation dialog was ever shown.
    if (dialogInterface != null) {
      dialogInterface.dismiss();
    }
  }
}
