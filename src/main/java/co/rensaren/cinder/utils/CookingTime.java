/*
 * Estimates cooking time from food weight in ounces, a Fahrenheit target and a boolean mode, then
 * turns it into remaining-time figures and text. minutesToCook feeds the Celsius target into a
 * polynomial, raises the result to MIN_COOKING_TIME and stretches it by half when mode is true.
 * maximumMinutesToCook adds MAX_COOKING_TIME_AS_PERCENTAGE on top of that. The remaining-time
 * methods subtract the time elapsed since a start Date, reading the system clock on every call.
 */
package co.rensaren.cinder.utils;

import java.util.Calendar;
import java.util.Date;

public class CookingTime {
    /**
     * Used as a fraction, 0.20, of the base time in seconds.
     */
    static double MAX_COOKING_TIME_AS_PERCENTAGE = 0.20;
    static int MIN_COOKING_TIME = 20 * 60; // 20 minutes

    public static int minutesToCook(boolean mode, int ounces, int targetTempF) {
        int modeTemp = 350;
        // The target is converted to Celsius and clamped at 0 before it is scaled.
        targetTempF = Calculations.FtoC(targetTempF);

        if (targetTempF < 0)
            targetTempF = 0;

        // The Celsius target times 100 is passed as temp, alongside a fixed 350 as convection.
        int milliC = targetTempF * 100;
        double seconds = time_estimate_from_table(ounces, modeTemp, milliC);

        // Any estimate under 1200 s becomes 1200 s, so small cooks read 20 minutes, or 30 when
        // mode is true.
        seconds = (seconds < MIN_COOKING_TIME) ? MIN_COOKING_TIME : seconds;

        if (mode)
            seconds = 1.5 * seconds;

        return (int) Math.round(seconds / 60);
    }

    public static int maximumMinutesToCook(boolean mode, int ounces, int targetTempF) {
        int minimum_seconds = minutesToCook(mode, ounces, targetTempF) * 60;

        // A 20 minute base gives 1200 s plus 240 s, which is 1440 s or 24 minutes.
        int longer_by = (int) Math.round(minimum_seconds * MAX_COOKING_TIME_AS_PERCENTAGE);

        return Math.round((minimum_seconds + longer_by) / 60f);
    }

    public static int minutesRemaining(Date startTime, int ounces, int targetTempF, boolean mode) {
        int minutesToCook = minutesToCook(mode, ounces, targetTempF);
        return minutesToNow(startTime, minutesToCook);
    }

    public static int maximumMinutesRemaining(Date startTime, int ounces, int targetTempF, boolean mode) {
        int maxTime = maximumMinutesToCook(mode, ounces, targetTempF);
        return minutesToNow(startTime, maxTime);
    }

    public static int minutesToNow(Date startTime, int minutesToCook) {
        long timeNow = Math.round(Calendar.getInstance().getTime().getTime() / 1000 / 60);
        long timeStarted = Math.round(startTime.getTime() / 1000 / 60);

        double minutesRemaining = minutesToCook - (timeNow - timeStarted);

        // Remaining minutes are the cook time less the minutes elapsed since startTime; anything
        // below zero is reported as 0.
        return (minutesRemaining < 0) ? 0 : (int) Math.floor(minutesRemaining);
    }

    public static String timeReport(Date startTime, int ounces, int targetTempF, boolean mode) {
        int minutesRemaining = minutesRemaining(startTime, ounces, targetTempF, mode);
        int maxMinutesRemaining = maximumMinutesRemaining(startTime, ounces, targetTempF, mode);

        // A maximum under one minute gives "Almost done…" instead of a number.
        if(maxMinutesRemaining < 1) {
            return "Almost done…";
        }

        String estimate = String.format("%d – %d", minutesRemaining, maxMinutesRemaining);

        if(minutesRemaining == maxMinutesRemaining) {
            estimate = String.format("%d", minutesRemaining);
        }

        // The returned text quotes only the maximum remaining minutes, so a maximum of 7 reads
        // "About 7 minutes.".
        return String.format("About %d minutes.", maxMinutesRemaining);
    }

    public static String remainingTimeReport(Date startTime, int ounces, int targetTempF, boolean mode) {
        return "";
    }

    public static int time_estimate_from_table(int weight, int convection, int temp)
    {
        final double trueCosts[] = new double[] {
                -15.5055969,
                 1.23048995,
                -0.0226705218,
                 0.000112439875,
                 16.3146626,
                -1.25571355,
                 0.0225610124,
                -0.000109886657,
                 143.624624,
                 6.36085341,
                -0.0647836716,
                 0.000240282112,
                 0.161187795,
                -0.0112271328,
                 0.000197013618,
                -0.000000948754423
        };
        // weight is scaled by 0.0001 into t2, and temp less convection is scaled by 0.01 into t1.
        double t2 = weight * 0.0001;
        double t1 = (temp - convection) * 0.01;
        double t1_3 = Math.pow(t1, 3);
        double t1_2 = Math.pow(t1, 2);
        double t2_2 = Math.pow(t2, 2);
        double t2_3 = Math.pow(t2, 3);

        // A cubic polynomial in both variables: trueCosts[4*j + i] multiplies t2^j * t1^i for i
        // and j from 0 to 3, and the sum is rounded to whole seconds.
        return (int) Math.round(
                  trueCosts[0]
                + trueCosts[1]  * t1
                + trueCosts[2]  * t1_2
                + trueCosts[3]  * t1_3
                + trueCosts[4]  * t2
                + trueCosts[5]  * t2*t1
                + trueCosts[6]  * t2*t1_2
                + trueCosts[7]  * t2*t1_3
                + trueCosts[8]  * t2_2
                + trueCosts[9]  * t2_2*t1
                + trueCosts[10] * t2_2*t1_2
                + trueCosts[11] * t2_2*t1_3
                + trueCosts[12] * t2_3
                + trueCosts[13] * t2_3 * t1
                + trueCosts[14] * t2_3 * t1_2
                + trueCosts[15] * t2_3 * t1_3
        );
    }
}
