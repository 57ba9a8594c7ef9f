/*
 * Converts whole-degree temperatures between Fahrenheit and Celsius, rounding to the nearest
 * degree. FtodC instead floors tenths of a Celsius degree, so 33 F gives 5.
 */
package co.rensaren.cinder.utils;

public class Calculations {
    // Take temperatures in F or C
    public static int FtoC(int f) { return (int) Math.round((f - 32.0) / 1.8); }
    public static int CtoF(int c) { return (int) Math.round((c * 1.8) + 32); }

    public static int FtodC(int f) { return (int) Math.floor(((f - 32.0) / 1.8) * 10); }
}
