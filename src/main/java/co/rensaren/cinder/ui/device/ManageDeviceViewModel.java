/*
 * Holds the device-selection state for the manage-device screen. This is a list of device options
 * merged from the saved user preference and from the devices found by scanning, plus a selected
 * position into that list. It also passes through device state and cook state from the
 * repositories. The constructor wires the option list in two stages. A one-shot listener on the
 * preference first publishes a single placeholder or saved device, then attaches lasting listeners
 * on the preference and on the scan results. Those listeners rebuild the whole list on each
 * change.
 */
package co.rensaren.cinder.ui.device;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;
import androidx.lifecycle.ViewModel;

import co.rensaren.cinder.data.ble.ScannedDevice;
import co.rensaren.cinder.data.local.entities.CookState;
import co.rensaren.cinder.data.local.entities.DeviceState;
import co.rensaren.cinder.data.local.entities.UserPreferenceEntity;
import co.rensaren.cinder.data.repositories.DeviceStateRepository;
import co.rensaren.cinder.data.repositories.RecipeRepository;
import co.rensaren.cinder.data.repositories.UserRepository;
import co.rensaren.cinder.utils.NullEscaper;

import com.github.underscore.lodash.U;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class ManageDeviceViewModel extends ViewModel {
  private final UserRepository userRepository;
  private final DeviceStateRepository deviceStateRepository;
  private final RecipeRepository recipeRepository;

  private final LiveData<DeviceState> deviceState;

  private final LiveData<ScannedDevice> selectedDevice;
  /**
   * Public and mutable so the view can write the chosen index. The value is used as an index into
   * the current deviceOptions list, so it must be within that list's size when it is set.
   */
  public final MutableLiveData<Integer> selectedDevicePosition = new MutableLiveData<>();

  private final MediatorLiveData<List<ScannedDevice>> deviceOptions = new MediatorLiveData<>();

  /**
   * Set once the first option list has been published, either by the first preference value or by
   * any rebuild. Nothing sets it back to false.
   */
  private boolean deviceOptionInitialized = false;

  private static final String TAG = ManageDeviceViewModel.class.getCanonicalName();

  @Inject
  public ManageDeviceViewModel(@NonNull UserRepository userRepository,
                        @NonNull DeviceStateRepository deviceStateRepository,
                        @NonNull RecipeRepository recipeRepository) {
    this.userRepository = userRepository;
    this.deviceStateRepository = deviceStateRepository;
    this.recipeRepository = recipeRepository;

    deviceState = deviceStateRepository.getDeviceState();

    deviceOptions.addSource(userRepository.getUserPreference(), (userPreference) -> {
      // Removes this one-shot source before the same preference LiveData is added again below.
      // When getUserPreference returns the same instance each call, MediatorLiveData rejects a
      // second addSource of one source with a different observer, so the order remove-then-add
      // matters.
      deviceOptions.removeSource(userRepository.getUserPreference());

      ScannedDevice defaultOption = new ScannedDevice(null, "Scanning for cinder...");

      // All three must be present for the saved device to replace the placeholder. For example, a
      // preference with an address but no name still shows the scanning text.
      if (userPreference != null && userPreference.targetDeviceAddress != null && userPreference.targetDeviceName != null) {
        defaultOption = new ScannedDevice(userPreference.targetDeviceAddress, userPreference.targetDeviceName);
      }

      deviceOptionInitialized = true;

      List<ScannedDevice> newList = Collections.singletonList(defaultOption);

      deviceOptions.setValue(newList);

      // From here on, each preference change rebuilds the list using the scan result the
      // repository holds at that moment, which may be null before any scan.
      deviceOptions.addSource(userRepository.getUserPreference(), (userPreference1) -> {
        buildDeviceOptions(userPreference1, deviceStateRepository.getScannedDevices().getValue());
      });


      deviceOptions.addSource(deviceStateRepository.getScannedDevices(), (scannedDevices) -> {
        buildDeviceOptions(userRepository.getUserPreference().getValue(), scannedDevices);
      });
    });

    // The mapping reads deviceOptions only when the position changes. A later rebuild of the list
    // therefore does not update the selected device until the position is set again.
    selectedDevice = Transformations.map(selectedDevicePosition, (pos) ->
            NullEscaper.evaluate(deviceOptions.getValue(), (devices -> devices.get(pos)))
    );
  }

  public LiveData<List<ScannedDevice>> getDeviceOptions() {
    return deviceOptions;
  }

  public LiveData<ScannedDevice> getSelectedDevice() {
    return selectedDevice;
  }

  public LiveData<UserPreferenceEntity> getUserPreference() {
    return userRepository.getUserPreference();
  }

  /**
   * Builds the list as a header entry followed by the scanned devices that have an address. It
   * publishes the list through deviceOptions and also returns it. If the preference names a saved
   * device with both address and name, that device goes first and the scanned entry with the same
   * address is taken out. Otherwise a null-address placeholder goes first. Example: saved A with
   * scans [B, A] gives [A, B]. setValue needs the main thread, which is where the source callbacks
   * above run.
   */
  private List<ScannedDevice> buildDeviceOptions(@Nullable UserPreferenceEntity userPreference, List<ScannedDevice> scannedDevices) {
    Log.d(TAG, "device found");

    List<ScannedDevice> newOptions = new ArrayList<>();

    if (scannedDevices != null && !scannedDevices.isEmpty()) {
      List<ScannedDevice> filtered = U.filter(scannedDevices, scannedDevice -> scannedDevice.address != null);
      newOptions.addAll(filtered);
    }

    // targetDevice is built from the preference even when its fields are null, so the check below
    // tests each field rather than only the object.
    ScannedDevice targetDevice = NullEscaper.evaluate(userPreference, (userPref -> new ScannedDevice(userPref.targetDeviceAddress, userPref.targetDeviceName)));


    if (targetDevice == null || targetDevice.address == null || targetDevice.name == null) {
      // The placeholder reads "Select a device" when scan results exist and "Scanning" when they
      // are null or empty.
      if (scannedDevices != null && !scannedDevices.isEmpty()) {
        newOptions.add(0, new ScannedDevice(null, "Select a device"));
      } else {
        newOptions.add(0, new ScannedDevice(null, "Scanning"));
      }
    } else {
      // Move the saved target device to the top of the list
      int index = U.findIndex(newOptions, item -> targetDevice.address.equals(item.address));

      if (index >= 0) {
        newOptions.remove(index);
      }

      newOptions.add(0, new ScannedDevice(targetDevice.address, targetDevice.name));
    }

    deviceOptionInitialized = true;

    deviceOptions.setValue(newOptions);

    return newOptions;
  }

  public boolean isDeviceOptionInitialized() {
    return deviceOptionInitialized;
  }

  public LiveData<DeviceState> getDeviceState() {
    return deviceState;
  }

  public LiveData<CookState> getCookState() {
    return deviceStateRepository.getCookState();
  }
}
