/*
 * Holds a context and two optional callbacks, and turns a dotted version string into a single
 * comparable number. The nested interfaces declare callbacks for messages, completion, update
 * checks and up-navigation.
 */
package app.core;

import android.content.Context;

import java.util.Iterator;
import kotlin.collections.CollectionsKt;
import kotlin.text.StringsKt;

import kotlin.jvm.internal.Intrinsics;

public final class GamesSyncHelper {
   public final Context context;
   public final MessageCallback messageCallback;
   public final CompletionCallback completionCallback;

   public GamesSyncHelper(Context context, MessageCallback messageCallback, CompletionCallback completionCallback) {
      Intrinsics.checkNotNullParameter(context, "context");
      this.context = context;
      this.messageCallback = messageCallback;
      this.completionCallback = completionCallback;
   }

   // Each dot-separated part is weighted by a power of 100.
   public final long parseVersionNumber(String version) {
      char[] separators = new char[1];
      int position = 0;
      separators[0] = '.';
      long number = 0L;
      // The parts are read from last to first, so the last part gets weight 1. For example,
      // "1.2.3" gives 3*1 + 2*100 + 1*10000 = 10203. A part of 100 or more spills into the next
      // place, and a non-numeric part makes parseInt throw NumberFormatException.
      for (Iterator iterator = CollectionsKt.reversed(StringsKt.split(version, separators, false, 0)).iterator(); iterator.hasNext();) {
         String part = (String) iterator.next();
         number += (long) Integer.parseInt(part) * (long) Math.pow(100.0, position);
         position++;
      }
      return number;
   }

   public interface CompletionCallback {
      void onComplete();
   }

   public interface MessageCallback {
      void onMessage(String message);
   }

   public interface UpdateStateListener {
      void checkForUpdates();

      void showUpdateDialog(String url);
   }

   public interface NavigateUpListener {
      boolean onSupportNavigateUp();
   }
}
