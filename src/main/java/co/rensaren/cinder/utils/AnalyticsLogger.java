/*
 * Records user actions as Firebase Analytics events and writes a debug log line for each one. The
 * public methods map screen actions onto three event kinds: view item with a category and id,
 * select content with a content type and value, and sign up with a method. The first two kinds go
 * through private helpers that fill a Bundle. Every call fetches the FirebaseAnalytics instance
 * from the stored context instead of holding one.
 */
package co.rensaren.cinder.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.firebase.analytics.FirebaseAnalytics;

public class AnalyticsLogger {
    private static final String TAG = AnalyticsLogger.class.getName();
    private final Context context;

    public AnalyticsLogger(Context context) {
        this.context = context;
    }

    /**
     * The category tells recipes, food guides and learn articles apart, since all of them log the
     * same view item event.
     */
    private void logViewItem(String category, String id) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.ITEM_CATEGORY, category);
        params.putString(FirebaseAnalytics.Param.ITEM_ID, id);

        FirebaseAnalytics.getInstance(this.context).logEvent(FirebaseAnalytics.Event.VIEW_ITEM, params);
    }

    private void logSelectContent(String contentType, String value) {
        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.CONTENT_TYPE, contentType);
        params.putString(FirebaseAnalytics.Param.VALUE, value);

        FirebaseAnalytics.getInstance(this.context).logEvent(FirebaseAnalytics.Event.SELECT_CONTENT, params);
    }

    public void logViewRecipe(String recipeId) {
        Log.d(TAG, String.format("Logging view recipe %s for Firebase Analytics", recipeId));

        logViewItem("recipe", recipeId);
    }

    @SuppressLint("DefaultLocale")
    public void logViewFoodGuide(String foodGuideId, int page) {
        Log.d(TAG, String.format("Logging view food guide %s for Firebase Analytics", foodGuideId));

        // The page is joined to the id, so guide "g1" at page 3 is logged as item id "g1/3" and
        // each page counts as its own item.
        logViewItem("food_guide", String.format("%s/%d", foodGuideId, page));
    }

    public void logViewLearn(String learnId) {
        Log.d(TAG, String.format("Logging view learn article %s for Firebase Analytics", learnId));

        logViewItem("learn_article", learnId);
    }

    public void logSelectBuyNow(String product) {
        Log.d(TAG, String.format("Logging select buy now %s for Firebase Analytics", product));

        logSelectContent("buy_now", product);
    }

    @SuppressLint("DefaultLocale")
    public void logSelectTemp(int temperature) {
        Log.d(TAG, String.format("Logging temperature select %d", temperature));

        // The temperature is sent as a decimal string value, so 135 is logged as "135".
        // String.format here uses the default locale.
        logSelectContent("temp_set", String.format("%d", temperature));
    }

    /**
     * Builds its own Bundle because sign up carries only METHOD, not an item or content pair.
     */
    public void logSignUp(String method) {
        Log.d(TAG, String.format("Logging Sign Up with %s for Firebase Analytics", method));

        Bundle params = new Bundle();
        params.putString(FirebaseAnalytics.Param.METHOD, method);
        FirebaseAnalytics.getInstance(this.context).logEvent(FirebaseAnalytics.Event.SIGN_UP, params);
    }
}
