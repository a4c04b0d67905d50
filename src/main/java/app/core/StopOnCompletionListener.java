/*
 * Shared completion callback: if the player still reports playing, it pauses the player and seeks
 * back to 0, so the next start plays from the beginning.
 */
package app.core;

import android.media.MediaPlayer;

public final class StopOnCompletionListener implements MediaPlayer.OnCompletionListener {
   public static final StopOnCompletionListener INSTANCE = new StopOnCompletionListener();

   @Override
   public final void onCompletion(MediaPlayer player) {
      if (player.isPlaying()) {
         player.pause();
         player.seekTo(0);
      }

   }
}
