/*
 * Keeps one lazily created GamesManager in a static field, with a client field of type ActionBar
 * that getInstance leaves unset.
 */
package app.core;

import androidx.appcompat.app.ActionBar;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class GamesManager {
   public static GamesManager instance;
   public ActionBar client;

   public GamesManager(DefaultConstructorMarker marker) {}

   public static GamesManager getInstance() {
      if (instance == null) {
         instance = new GamesManager(null);
      }
      return instance;
   }
}
