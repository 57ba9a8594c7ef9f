/*
 * Keeps three getting-started values in a private SharedPreferences file. Each overloaded pair
 * reads and writes one shared key. Each setter uses apply, which updates the in-memory values at
 * once and saves them to disk in the background.
 */
package co.rensaren.cinder.data.local.dao;

import android.content.Context;
import android.content.SharedPreferences;

public class SharedPrefDao {

    private final SharedPreferences sharedPreferences;

    private static final String PREFNAME = "co.rensaren.cinder.sharedpref";

    public SharedPrefDao(Context context) {
        this.sharedPreferences = context.getSharedPreferences(PREFNAME, Context.MODE_PRIVATE);
    }

    public String gettingStartedMd5() {
        // Returns an empty string when nothing has been stored under this key yet.
        return sharedPreferences.getString("GettingStartedMd5", "");
    }

    public void gettingStartedMd5(String md5) {
        sharedPreferences.edit().putString("GettingStartedMd5", md5).apply();
    }

    public int gettingStartedLength() {
        // Returns 0 when the key has never been written, as gettingStartedViewed below does for
        // its own key.
        return sharedPreferences.getInt("GettingStartedLength", 0);
    }

    public void gettingStartedLength(int length) {
        sharedPreferences.edit().putInt("GettingStartedLength", length).apply();
    }

    public int gettingStartedViewed() {
        return sharedPreferences.getInt("GettingStartedViewed", 0);
    }

    public void gettingStartedViewed(int length) {
        sharedPreferences.edit().putInt("GettingStartedViewed", length).apply();
    }
}
