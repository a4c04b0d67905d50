/*
 * Builds Firebase Analytics events from game actions: each log method packs its arguments into a
 * Bundle under fixed keys and passes it, with an event name, to logEvent, which forwards both to
 * the firebaseAnalytics field. One shared logger is created lazily and kept in the static instance
 * field, which other classes also fill directly. Events are dropped silently while
 * firebaseAnalytics is null, so that field must be set before any event is recorded.
 */
package app.core;

import android.os.Bundle;

import com.syrolio.clickcrick.model.Format;
import com.google.firebase.analytics.FirebaseAnalytics;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class AnalyticsLogger {
   /**
    * Shared logger. It stays null until getInstance or another caller first creates it.
    */
   public static AnalyticsLogger instance;
   public FirebaseAnalytics firebaseAnalytics;

   public AnalyticsLogger(DefaultConstructorMarker marker) {}

   public AnalyticsLogger() {}

   public static AnalyticsLogger getInstance() {
      if (instance == null) {
         instance = new AnalyticsLogger(null);
      }
      return instance;
   }

   // Kotlin callers write instance() for the shared logger.
   public static AnalyticsLogger instance() {
      return getInstance();
   }

   /**
    * Each nullable argument adds its key only when it is non-null, so a call with all nulls still
    * logs the event, with an empty bundle.
    */
   public final void logAudioCommentaryChange(Boolean audioCommentary, String language, Boolean unused, Boolean music) {
      Bundle bundle = new Bundle();
      if (audioCommentary != null) {
         bundle.putBoolean("audioCommentary", audioCommentary);
      }

      if (language != null) {
         bundle.putString("audioCommentaryLanguage", language);
      }

      if (music != null) {
         bundle.putBoolean("music", music);
      }

      this.logEvent("change_audio_commentary_state", bundle);
   }

   public final void logEndOfInning(int runs, int wickets, int balls, boolean isUserTeamBatting, Format format, String seriesType) {
      Intrinsics.checkNotNullParameter(format, "format");
      Intrinsics.checkNotNullParameter(seriesType, "seriesType");
      Bundle bundle = new Bundle();
      // The flag is stored as the text "true" or "false" rather than as a boolean value.
      bundle.putString("isUserTeamBatting", String.valueOf(isUserTeamBatting));
      bundle.putInt("runs", runs);
      bundle.putInt("wickets", wickets);
      bundle.putInt("balls", balls);
      // matchType holds format.toString(), so changing how Format prints itself changes the
      // reported value.
      bundle.putString("matchType", format.toString());
      bundle.putString("seriesType", seriesType);
      this.logEvent("end_of_inning", bundle);
   }

   public final void logEndOfMatch(boolean isUserTeamWinner, Format format, String team, String seriesType) {
      Intrinsics.checkNotNullParameter(format, "format");
      Intrinsics.checkNotNullParameter(seriesType, "seriesType");
      Bundle bundle = new Bundle();
      // Stored as text, "true" or "false", like isUserTeamBatting in end_of_inning.
      bundle.putString("isUserTeamWinner", String.valueOf(isUserTeamWinner));
      // team is not null-checked, so a null team is stored under its key as a null string.
      bundle.putString("team", team);
      bundle.putString("seriesType", seriesType);
      bundle.putString("matchType", format.toString());
      this.logEvent("end_of_match", bundle);
   }

   /**
    * Every other log method ends here. A null bundle is passed on unchanged.
    */
   public final void logEvent(String event, Bundle bundle) {
      Intrinsics.checkNotNullParameter(event, "event");
      FirebaseAnalytics analytics = this.firebaseAnalytics;
      if (analytics != null) {
         analytics.logEvent(event, bundle);
      }
   }

   public final void logMatchHintsClicked(String source) {
      Bundle bundle = new Bundle();
      bundle.putString("source", source);
      this.logEvent("match_hints_clicked", bundle);
   }

   /**
    * Logs the same player_aggression_change_clicked event as logPlayerAggressionChange.
    */
   public final void logAggressionChange(int player, String aggression) {
      logPlayerAggressionChange(player, aggression);
   }

   public final void logPlayerAggressionChange(int player, String aggression) {
      Intrinsics.checkNotNullParameter(aggression, "aggression");
      Bundle bundle = new Bundle();
      bundle.putString("aggression", aggression);
      bundle.putInt("player", player);
      this.logEvent("player_aggression_change_clicked", bundle);
   }
}
