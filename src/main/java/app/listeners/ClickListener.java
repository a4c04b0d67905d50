/*
 * Routes clicks from many screens and dialogs through one View.OnClickListener. Each constructor
 * stores its owner in target with a matching kind code, and onClick switches on kind to cast
 * target back and run that owner's action. Actions include completing an in-app update, opening
 * the hall of fame, showing series stats, opening a store page for a package named by a string
 * resource, continuing an inning, or just dismissing a dialog. Several branches lazily create the
 * shared analytics and sound singletons before using them.
 */
package app.listeners;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import androidx.core.content.ContextCompat;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.play.core.appupdate.AppUpdateManager;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.screens.ralvevel.RalveVelFragment;
import com.syrolio.clickcrick.screens.calbedex.CalbeDexFragment;


import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.SoundManager;

import app.cricket.dialogs.ActivityHolder;
import app.cricket.dialogs.DeclareInningDialogFragment;
import app.cricket.dialogs.InningPlayerSelectDialog;
import app.cricket.dialogs.MatchConfigDialog;
import app.cricket.dialogs.MedicalKitDialog;
import app.cricket.dialogs.PlayerInfoDialog;
import app.cricket.dialogs.PlayerInfoDialogFragment;
import app.cricket.dialogs.RenameDialogFragment;
import app.cricket.dialogs.UserSeriesStatsDialog;
import app.cricket.dialogs.WeatherPitchDialog;
import app.cricket.dialogs.WinnerDialogFragment;


import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;


public final class ClickListener implements View.OnClickListener {
	/**
	 * Selects the branch in onClick. It is fixed per constructor, ranges from 0 to 14, and must
	 * match the real type of target, or the cast in onClick throws ClassCastException.
	 */
	public final int kind;
	/**
	 * The owner the branch acts on, held as Object and cast back to its concrete type inside
	 * onClick.
	 */
	public final Object target;
	
	@Override
	public final void onClick(View view) {
		switch (this.kind) {
			case 0:
			{
				final MainActivity mainActivity = (MainActivity) this.target;
				
				// Creates the shared logger on first use so logEvent below has an instance; the
				// same guard repeats in every logging branch.
				if (AnalyticsLogger.instance == null) {
					AnalyticsLogger.instance = new AnalyticsLogger(null);
				}
				AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
				analyticsLogger.logEvent("inapp_update_app_restarted", null);
				// With no update manager, only the event is logged and the update is not
				// completed.
				AppUpdateManager appUpdater = mainActivity.appUpdateManager;
				if (appUpdater != null) {
					appUpdater.completeUpdate();
					return;
				}
				return;
			}
			
			case 1:
			{
				final RalveVelFragment ralveVelFragment = (RalveVelFragment) this.target;
				
				if (AnalyticsLogger.instance == null) {
					AnalyticsLogger.instance = new AnalyticsLogger(null);
				}
				AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
				analyticsLogger.logEvent("cta_hall_of_fame_clicked", null);
				// Same lazy guard for the shared sound player, so the click sound plays before
				// navigation starts.
				if (SoundManager.instance == null) {
					SoundManager.instance = new SoundManager(null);
				}
				SoundManager soundManager = SoundManager.instance;
				soundManager.playSound("btnClick");
				// Navigation goes through CricketUtils.navigate using the fragment's own nav
				// controller and an action-only direction, with no arguments passed.
				CricketUtils.navigate(NavHostFragment.findNavController(ralveVelFragment), new ActionOnlyNavDirections(R.id.action_seriesTypeSelectFragment_to_hallOfFameFragment));
				return;
			}
			
			case 2:
			{
				final CalbeDexFragment calbeDexFragment = (CalbeDexFragment) this.target;
				
				// The stats dialog is shown first and the event is logged afterwards.
				calbeDexFragment.showUserSeriesStatsDialog();
				if (AnalyticsLogger.instance == null) {
					AnalyticsLogger.instance = new AnalyticsLogger(null);
				}
				AnalyticsLogger analyticsLogger2 = AnalyticsLogger.instance;
				analyticsLogger2.logEvent("user_series_stats_clicked_dialog", null);
				return;
			}
			
			case 3:
			{
				final ActivityHolder holder = (ActivityHolder) this.target;
				
				// Picks the package to promote: when the CLASSIC flavor's value equals "classic",
				// the career package string is used, otherwise the classic one. Both arms build
				// the same kind of intent and do nothing when holder.activity is null.
				if ("classic".equals(BuildFlavor.CLASSIC.getValue())) {
					if (holder.activity != null) {
						Uri parse = Uri.parse("market://details?id=" + (holder.activity != null ? holder.activity.getString(R.string.package_name_career) : null));
						
						Intent intent = new Intent("android.intent.action.VIEW", parse);
						intent.addFlags(1208483840);
						
						// Tries the store app link first; if no app can handle it,
						// ActivityNotFoundException sends the same package to the web store page
						// instead. A failure of that fallback is not caught.
						try {
							Activity activity = holder.activity;
							ContextCompat.startActivity(activity, intent, null);
						} catch (ActivityNotFoundException unused) {
							Activity activity2 = holder.activity;
							Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + (holder.activity != null ? holder.activity.getString(R.string.package_name_career) : null)));
							ContextCompat.startActivity(activity2, intent2, null);
						}
					}
				} else if (holder.activity != null) {
					Uri parse2 = Uri.parse("market://details?id=" + (holder.activity != null ? holder.activity.getString(R.string.package_name_classic) : null));
					
					Intent intent3 = new Intent("android.intent.action.VIEW", parse2);
					intent3.addFlags(1208483840);
					
					try {
						Activity activity3 = holder.activity;
						ContextCompat.startActivity(activity3, intent3, null);
					} catch (ActivityNotFoundException unused2) {
						Activity activity4 = holder.activity;
						Intent intent4 = new Intent("android.intent.action.VIEW", Uri.parse("http://play.google.com/store/apps/details?id=" + (holder.activity != null ? holder.activity.getString(R.string.package_name_classic) : null)));
						ContextCompat.startActivity(activity4, intent4, null);
					}
				}
				// Logged on every click in this branch, even when holder.activity was null and
				// nothing opened.
				if (AnalyticsLogger.instance == null) {
					AnalyticsLogger.instance = new AnalyticsLogger(null);
				}
				AnalyticsLogger analyticsLogger3 = AnalyticsLogger.instance;
				analyticsLogger3.logEvent("download_career_game_dialog_download_clicked", null);
				return;
			}
			
			case 4:
			{
				final AlertDialog dialog = (AlertDialog) this.target;
				
				if (AnalyticsLogger.instance == null) {
					AnalyticsLogger.instance = new AnalyticsLogger(null);
				}
				AnalyticsLogger analyticsLogger4 = AnalyticsLogger.instance;
				analyticsLogger4.logEvent("download_career_game_dialog_dismissed", null);
				// The dismissal is logged before the dialog closes.
				dialog.dismiss();
				return;
			}
			
			case 5:
			{
				final DeclareInningDialogFragment declareInningDialogFragment = (DeclareInningDialogFragment) this.target;
				declareInningDialogFragment.dismiss();
				return;
			}
			
			case 6:
			{
				final InningPlayerSelectDialog inningPlayerSelectDialog = (InningPlayerSelectDialog) this.target;
				// Plays the click sound, then marks the inning as continued on the dialog's view
				// model, then logs the event.
				GamePlayViewModel gamePlayViewModel = inningPlayerSelectDialog.viewModel;
				if (SoundManager.instance == null) {
					SoundManager.instance = new SoundManager(null);
				}
				SoundManager soundManager2 = SoundManager.instance;
				soundManager2.playSound("btnClick");
				gamePlayViewModel.inningContinued.setValue(Boolean.TRUE);
				if (AnalyticsLogger.instance == null) {
					AnalyticsLogger.instance = new AnalyticsLogger(null);
				}
				AnalyticsLogger analyticsLogger5 = AnalyticsLogger.instance;
				analyticsLogger5.logEvent("cta_inning_continue_clicked", null);
				return;
			}
			
			case 7:
			{
				final MatchConfigDialog matchConfigDialog = (MatchConfigDialog) this.target;
				matchConfigDialog.dismiss();
				return;
			}
			
			case 8:
			{
				final PlayerInfoDialog playerInfoDialog = (PlayerInfoDialog) this.target;
				// Any exception from dismiss is caught and only written to the debug log, so this
				// click cannot crash the app.
				try {
					playerInfoDialog.dismiss();
					return;
				} catch (Exception e) {
					CricketUtils.logDebug("Exception while player achievement: " + e);
					return;
				}
			}
			
			case 9:
			{
				final PlayerInfoDialogFragment playerInfoDialogFragment = (PlayerInfoDialogFragment) this.target;
				playerInfoDialogFragment.dismiss();
				return;
			}
			
			case 10:
			{
				final RenameDialogFragment renameDialogFragment = (RenameDialogFragment) this.target;
				renameDialogFragment.dismiss();
				return;
			}
			
			case 11:
			{
				final WinnerDialogFragment winnerDialogFragment = (WinnerDialogFragment) this.target;
				winnerDialogFragment.dismiss();
				return;
			}
			
			case 12:
			{
				final WeatherPitchDialog weatherPitchDialog = (WeatherPitchDialog) this.target;
				weatherPitchDialog.dismiss();
				return;
			}
			
			case 13:
			{
				final MedicalKitDialog medicalKitDialog = (MedicalKitDialog) this.target;
				medicalKitDialog.dismiss();
				return;
			}
			
			default:
			{
				// Reached only by kind 14, which is set by the UserSeriesStatsDialog constructor.
				final UserSeriesStatsDialog userSeriesStatsDialog = (UserSeriesStatsDialog) this.target;
				userSeriesStatsDialog.dismiss();
				return;
			}
		}
	}
	
	/**
	 * Constructor kinds are not in declaration order; each overload fixes the one kind that
	 * onClick maps to its target's cast.
	 */
	public ClickListener(AlertDialog dialog) {
		this.kind = 4;
		this.target = dialog;
	}
	
	public ClickListener(MainActivity mainActivity) {
		this.kind = 0;
		this.target = mainActivity;
	}
	
	public ClickListener(RalveVelFragment ralveVelFragment) {
		this.kind = 1;
		this.target = ralveVelFragment;
	}
	
	public ClickListener(CalbeDexFragment calbeDexFragment) {
		this.kind = 2;
		this.target = calbeDexFragment;
	}
	
	public ClickListener(WinnerDialogFragment winnerDialogFragment) {
		this.kind = 11;
		this.target = winnerDialogFragment;
	}
	
	public ClickListener(ActivityHolder holder) {
		this.kind = 3;
		this.target = holder;
	}
	
	public ClickListener(DeclareInningDialogFragment declareInningDialogFragment) {
		this.kind = 5;
		this.target = declareInningDialogFragment;
	}
	
	public ClickListener(InningPlayerSelectDialog inningPlayerSelectDialog) {
		this.kind = 6;
		this.target = inningPlayerSelectDialog;
	}
	
	public ClickListener(WeatherPitchDialog weatherPitchDialog) {
		this.kind = 12;
		this.target = weatherPitchDialog;
	}
	
	public ClickListener(MedicalKitDialog medicalKitDialog) {
		this.kind = 13;
		this.target = medicalKitDialog;
	}
	
	public ClickListener(UserSeriesStatsDialog userSeriesStatsDialog) {
		this.kind = 14;
		this.target = userSeriesStatsDialog;
	}
	
	public ClickListener(MatchConfigDialog matchConfigDialog) {
		this.kind = 7;
		this.target = matchConfigDialog;
	}
	
	public ClickListener(PlayerInfoDialog playerInfoDialog) {
		this.kind = 8;
		this.target = playerInfoDialog;
	}
	
	public ClickListener(PlayerInfoDialogFragment playerInfoDialogFragment) {
		this.kind = 9;
		this.target = playerInfoDialogFragment;
	}
	
	public ClickListener(RenameDialogFragment renameDialogFragment) {
		this.kind = 10;
		this.target = renameDialogFragment;
	}
}
