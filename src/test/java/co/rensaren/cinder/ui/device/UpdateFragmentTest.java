package co.rensaren.cinder.ui.device;

import static co.rensaren.cinder.ui.Screen.tap;
import static org.junit.Assert.assertEquals;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.navigation.Navigation;

import co.rensaren.cinder.CinderActivity;
import co.rensaren.cinder.R;
import co.rensaren.cinder.host.AndroidHost;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The firmware update screen with the start's seeded database and storage folder. */
@RunWith(RobolectricTestRunner.class)
public class UpdateFragmentTest {

    /** Version and notes of each chip's latest entry; Download fetches the firmware file. */
    @Test
    public void showsLatestNotesAndDownloadsFirmware() {
        AndroidHost.prepare();
        CinderActivity activity = AndroidHost.launch().get();
        // no screen of the app links here; its destination is in the app's navigation graph
        Navigation.findNavController(activity, R.id.nav_host_fragment).navigate(R.id.updateFragment);
        AndroidHost.idle();

        assertEquals("Cinder Software V2.1.0",
                ((TextView) activity.findViewById(R.id.version_tv)).getText().toString());
        assertEquals("- Bluetooth radio: steadier link while the lid is open"
                        + System.lineSeparator() + "- Plate control: reaches the set temperature faster",
                ((TextView) activity.findViewById(R.id.changes_tv)).getText().toString());

        ProgressBar progress = activity.findViewById(R.id.progressBar);
        assertEquals(0, progress.getProgress());
        tap(activity.findViewById(R.id.download_button));
        assertEquals(100, progress.getProgress());
    }
}
