/*
 * Holds the settings and timestamps of one cook: food name and option, frozen and custom flags,
 * target temperature, thickness, time estimate, and start and cancel dates. Each field has a plain
 * getter and setter that stores values as given, with no checks, and only the target-temperature
 * setter logs. GlobalVariables keeps one shared instance and reads and writes its set_temp through
 * its target-temperature helpers, so a change made through either path changes the same value.
 */
package co.rensaren.cinder.models;

import android.util.Log;

import java.util.Date;

public class CookSession {
    private static final String TAG = CookSession.class.getSimpleName();

    /**
     * Null until a setter or the full constructor supplies a Date; nothing here orders it against
     * startcooking.
     */
    private Date cancelcooking;
    private Date startcooking;
    private String food_name;
    private String food_option;
    private boolean frozen;
    private boolean is_custom_food;
    private int set_temp;
    private int thickness;
    private int time_estimate;

    /**
     * Defaults are no dates, empty strings rather than null, both flags false, and a zero time
     * estimate.
     */
    public CookSession() {
        this.cancelcooking = null;
        this.startcooking = null;
        this.food_name = "";
        this.food_option = "";
        this.frozen = false;
        this.is_custom_food = false;
        this.set_temp = 80;
        // Written as 100 * 100, so the default is 10000.
        this.thickness = 100 * 100;
        this.time_estimate = 0;
    }

    /**
     * Copies each argument into its field unchanged, so null dates or strings pass straight
     * through.
     */
    public CookSession(Date cancelcooking, Date startcooking, String food_name, String food_option, boolean frozen, boolean is_custom_food, int set_temp, int thickness, int time_estimate) {
        this.cancelcooking = cancelcooking;
        this.startcooking = startcooking;
        this.food_name = food_name;
        this.food_option = food_option;
        this.frozen = frozen;
        this.is_custom_food = is_custom_food;
        this.set_temp = set_temp;
        this.thickness = thickness;
        this.time_estimate = time_estimate;
    }

    /**
     * Keeps the caller's Date reference, so later changes to that object show through
     * getCancel_cooking.
     */
    public void setCancel_cooking(Date cookDate) {
        this.cancelcooking = cookDate;
    }

    public Date getCancel_cooking() {
        return this.cancelcooking;
    }

    public void setStart_cooking(Date cookDate) {
        this.startcooking = cookDate;
    }

    public Date getStart_cooking() {
        return this.startcooking;
    }

    public void setSet_temp(int set_temp) {
        Log.d(TAG, String.format("Target Temp set to %d", set_temp));
        this.set_temp = set_temp;
    }

    public int getSet_temp() {
        return this.set_temp;
    }

    public void setFood_name(String food_name) {
        this.food_name = food_name;
    }

    public String getFood_name() {
        return this.food_name;
    }

    public void setFood_option(String food_option) {
        this.food_option = food_option;
    }

    public String getFood_option() {
        return this.food_option;
    }

    public void setFrozen(boolean frozen) {
        this.frozen = frozen;
    }

    public boolean getFrozen() {
        return this.frozen;
    }

    public void setIs_custom_food(boolean is_custom_food) {
        this.is_custom_food = is_custom_food;
    }

    public boolean getIs_custom_food() {
        return this.is_custom_food;
    }

    public void setThickness(int thickness) {
        this.thickness = thickness;
    }

    public int getThickness() {
        return this.thickness;
    }

    public void setTime_estimate(int time_estimate) {
        this.time_estimate = time_estimate;
    }

    public int getTime_estimate() {
        return this.time_estimate;
    }
}
