/*
 * Wraps a LiveData so that repeated emissions of the same object are not passed on. The observer
 * remembers the last object and always lets the first value through. After that, a value passes
 * only when its reference differs, so an equal but new object still passes. Values are forwarded
 * with postValue.
 */
package co.rensaren.cinder.utils;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

public class CinderRoom {
  public static <T> LiveData<T> getDistinct(LiveData<T> source) {
    final MediatorLiveData<T> distinctLiveData = new MediatorLiveData<>();

    distinctLiveData.addSource(source, new Observer<T>() {
      private boolean initialized = false;
      private T lastObj = null;

      @Override
      public void onChanged(T obj) {
        // The first value passes even when it is null, so observers always get a starting value.
        if (!initialized) {
          initialized = true;
          lastObj = obj;
          distinctLiveData.postValue(lastObj);
        } else if ((obj == null && lastObj != null) || obj != lastObj) {
          lastObj = obj;
          distinctLiveData.postValue(lastObj);
        }
      }
    });

    return distinctLiveData;
  }
}
