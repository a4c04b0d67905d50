/*
 * Joins prefix and suffix and posts the text with postValue, which works from any thread.
 */
package app.gameplay.coroutines;

import androidx.lifecycle.MutableLiveData;

public final class LiveDataConcat {
  public static void postConcat(String prefix, String suffix, MutableLiveData<String> target) {
    String concatenated = prefix + suffix;
    target.postValue(concatenated);
  }
}
