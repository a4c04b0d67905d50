/*
 * MediaPlayer error handler bound to one key of a SoundManager's sounds map. On an error it
 * releases that entry's player and installs a new one created from the entry's resource. It then
 * records a debug line and a media_player_error analytics event.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.media.MediaPlayer;

import com.syrolio.clickcrick.model.SoundPlayer;

public final class SoundErrorListener implements MediaPlayer.OnErrorListener {
   public final SoundManager soundManager;
   public final String soundKey;

   public SoundErrorListener(SoundManager soundManager, String soundKey) {
      this.soundManager = soundManager;
      this.soundKey = soundKey;
   }

   // Replaces the failed player with a fresh one for the same sound resource.
   @Override
   public final boolean onError(MediaPlayer mediaPlayer, int what, int extra) {
      SoundManager manager = this.soundManager;
      String key = this.soundKey;
      Intrinsics.checkNotNullParameter(manager, "this$0");
      Intrinsics.checkNotNullParameter(key, "$soundKey");
      // Each lookup is checked for null, so an error on a key missing from sounds throws instead
      // of recovering.
      Object failedSound = manager.sounds.get(key);
      Intrinsics.checkNotNull(failedSound);
      MediaPlayer failedPlayer = ((SoundPlayer) failedSound).getPlayer();
      if (failedPlayer != null) {
         failedPlayer.release();
      }

      Object targetSound = manager.sounds.get(key);
      Intrinsics.checkNotNull(targetSound);
      SoundPlayer soundPlayer = (SoundPlayer) targetSound;
      Context context = manager.context;
      Object sourceSound = manager.sounds.get(key);
      Intrinsics.checkNotNull(sourceSound);
      // MediaPlayer.create can return null, which leaves the entry with no player; the null check
      // before release covers that case.
      soundPlayer.setPlayer(MediaPlayer.create(context, ((SoundPlayer) sourceSound).getRes()));
      CricketUtils.logDebug("Media Player Error");
      if (AnalyticsLogger.instance == null) {
         AnalyticsLogger.instance = new AnalyticsLogger(null);
      }

      AnalyticsLogger logger = AnalyticsLogger.instance;
      Intrinsics.checkNotNull(logger);
      logger.logEvent("media_player_error", null);
      // Returning true marks the error as handled, so MediaPlayer does not go on to call the
      // completion listener.
      return true;
   }
}
