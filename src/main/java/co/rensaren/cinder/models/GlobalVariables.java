/*
 * Holds process-wide static state shared across the app: connection and lid status, current
 * temperature, device identity, user and cook-session IDs, the display unit and various flags. The
 * target temperature is not stored here but forwarded to the shared CookSession, so the accessors
 * below and direct use of cookSession touch the same value. Some fields are volatile so other
 * threads see their latest value; the rest, including cookSession and steps, are not synchronized.
 */
package co.rensaren.cinder.models;

import co.rensaren.cinder.utils.Calculations;
import co.rensaren.cinder.utils.CinderUtil;

import java.util.HashMap;

@SuppressWarnings("WeakerAccess")
public final class GlobalVariables {
    public static volatile int connectionState;
    public static volatile int currentTemp;

    public static volatile int bleControl = 0;

    public static String unit = "F";

    public static CookSession cookSession = new CookSession();

    public static boolean topPlateDisconnected = false;
    public static boolean bottomPlateDisconnected = false;
    public static String pendDisconnect = null;

    /**
     * Five flags, all false at start.
     */
    public static boolean[] steps = new boolean[5];

    //ota
    public static String fwVersion = "";

    //profile variables
    public static boolean allowNotifications = true;

    //learn variables
    public static HashMap<String, Integer> learnCardIcons;
    public static HashMap<String, String> learnCardUrls;

    public static String cookSessionID = "";
    public static boolean initialState = true;

    public static volatile String deviceAddress = "";
    public static volatile String deviceName = "";
    public static volatile String deviceCustomName = "";
    public static volatile int lidStatus = 1;
    public static volatile String userID = "";
    public static int cookingState;

    public static volatile boolean pendStop;

    public static String getUnit() {
        return unit;
    }

    public static int getCurrentTemp() {
        return currentTemp;
    }

    public static void setCurrentTemp(int currentTemp) {
        GlobalVariables.currentTemp = currentTemp;
    }

    public static int getTargetTemp() {
        return cookSession.getSet_temp();
    }

    public static void setTargetTemp(int targetTemp) {
        cookSession.setSet_temp(targetTemp);
    }

    /**
     * Passes set_temp through Calculations.FtodC and then CinderUtil.intToBytes, so the bytes are
     * built fresh on every call and never cached.
     */
    public static byte[] getTargetTempInBytes() {
        return CinderUtil.intToBytes(Calculations.FtodC(cookSession.getSet_temp()));
    }
}
