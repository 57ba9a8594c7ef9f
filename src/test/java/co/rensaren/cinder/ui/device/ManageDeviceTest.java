/*
 * Drives the Manage device flows on CinderActivity with the grill that AndroidHost.prepare sets
 * up. Each test prepares, launches and scans for itself, then checks the device spinner and the
 * grill's connection after each user step.
 */
package co.rensaren.cinder.ui.device;

import static co.rensaren.cinder.ui.cook.DevicePicker.GRILL;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.grill.Grill;
import co.rensaren.cinder.host.AndroidHost;
import co.rensaren.cinder.ui.Screen;
import co.rensaren.cinder.ui.cook.DevicePicker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

/** Manage device against the grill stand-in: pick, rename and forget the grill. */
@RunWith(RobolectricTestRunner.class)
public class ManageDeviceTest {

    @Test
    public void listsAndPicksTheGrill() {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        // This control leads from Cook home to the Manage device screen.
        Screen.tap(activity.findViewById(R.id.deviceManagement2));
        assertEquals(R.id.manageDeviceFragment, Screen.destination(activity));
        DevicePicker.scan();
        assertEquals(List.of("Select a device", GRILL), DevicePicker.options(activity));

        DevicePicker.pick(activity, GRILL);
        assertTrue(Grill.get().isConnected());
        // After a pick, this screen's spinner lists only the grill, with neither the placeholder
        // nor a "Disconnect" entry.
        assertEquals(List.of(GRILL), DevicePicker.options(activity));
    }

    @Test
    public void renamesAndForgetsTheGrill() {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        DevicePicker.scan();
        DevicePicker.pick(activity, GRILL);

        Screen.tap(activity.findViewById(R.id.deviceManagement));
        EditText name = activity.findViewById(R.id.deviceNameET);
        // The name field starts with the name the scan gave the grill.
        assertEquals(GRILL, name.getText().toString());
        name.setText("Patio grill");
        // Going back keeps the edited name: Cook home's spinner then shows "Patio grill" as its
        // first entry.
        activity.onBackPressed();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, Screen.destination(activity));
        assertEquals("Patio grill", DevicePicker.options(activity).get(0));

        Screen.tap(activity.findViewById(R.id.deviceManagement));
        Screen.tap(activity, "Forget Cinder");
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(Dialog.BUTTON_POSITIVE).performClick();
        AndroidHost.idle();
        assertEquals(R.id.cookHomeFragment, Screen.destination(activity));
        assertFalse(Grill.get().isConnected());
        assertEquals(List.of("Select a device", GRILL), DevicePicker.options(activity));
    }
}
