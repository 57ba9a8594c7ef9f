/*
 * Keeps the getting started viewed flags in shared preferences as an encoded value plus a flag
 * count, and exposes them as LiveData.
 */
package co.rensaren.cinder.data.repositories;

import android.util.Log;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import co.rensaren.cinder.data.local.dao.SharedPrefDao;
import co.rensaren.cinder.utils.CinderUtil;

public class GettingStartedHistoryRepository {
    private MutableLiveData<boolean[]> viewed = new MutableLiveData<>();

    private SharedPrefDao sharedPrefDao;


    public GettingStartedHistoryRepository(SharedPrefDao sharedPrefDao) {
        this.sharedPrefDao = sharedPrefDao;
    }

    public LiveData<boolean[]> getViewed() {
        // The flags are decoded from preferences only on the first read. Later reads return the
        // cached LiveData value.
        if (viewed.getValue() == null) {
            boolean[] decoded = CinderUtil.decodeFlags(
                    sharedPrefDao.gettingStartedViewed(),
                    sharedPrefDao.gettingStartedLength());
            viewed.setValue(decoded);
        }
        return viewed;
    }

    public void updateViewed(boolean[] newViewed) {
        Log.d("My", "update viewed");
        // The length is stored along with the encoded flags because decoding takes both values to
        // rebuild the array.
        sharedPrefDao.gettingStartedLength(newViewed.length);
        sharedPrefDao.gettingStartedViewed(CinderUtil.encodeFlags(newViewed));
        viewed.setValue(newViewed);
    }
}
