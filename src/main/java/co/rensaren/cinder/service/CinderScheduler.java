/*
 * Runs one countdown per cook and, when it expires, asks DeviceStateRepository to switch the
 * device to warm. Starting a new timer cancels any running one, so at most one is active.
 */
package co.rensaren.cinder.service;

import android.os.CountDownTimer;
import android.util.Log;

import co.rensaren.cinder.data.repositories.DeviceStateRepository;

public class CinderScheduler {
    private static final String TAG = CinderScheduler.class.getCanonicalName();

    private final DeviceStateRepository deviceStateRepository;

    private CountDownTimer cookTimer;

    public CinderScheduler(DeviceStateRepository deviceStateRepository) {
        this.deviceStateRepository = deviceStateRepository;
    }

    private void clearCookTimer() {
        if (cookTimer != null) {
            cookTimer.cancel();
            cookTimer = null;
        }
    }

    public void startCookTimer(long time) {
        clearCookTimer();
        // time is in seconds: startCookTimer(90) counts down 90000 ms with one-second ticks, and
        // onFinish fires about 90 seconds later; the ticks do nothing.
        cookTimer = new CountDownTimer(time * 1000, 1000) {
            public void onTick(long millisUntilFinished) { }

            public void onFinish() {
                Log.d(TAG, "Cook timer has run out.");
                deviceStateRepository.setCookWarm();
            }
        };
        cookTimer.start();
    }

    public void stopCookTimer() {
        clearCookTimer();
    }

}
