/*
 * Keeps the app's ads in one shared AdManager: an interstitial, a rewarded interstitial and seven
 * rewarded ads, each in a public field. Every loader reads its ad unit id from a string resource,
 * builds a plain AdRequest and stores the ad in its field when the load succeeds. The rewarded and
 * rewarded interstitial loaders request again at once whenever a load fails; the interstitial
 * loader does not. Apart from showInterstitial, nothing here shows an ad. The content callbacks
 * clear a slot once its ad closes, and on dismissal reload it via the activity field, which must
 * be set before that ad closes.
 */
package app.core;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;

import com.syrolio.clickcrick.R;
import com.google.android.gms.common.internal.Preconditions;


public final class AdManager {
    /**
     * Created by getInstance on its first call and returned by every later call.
     */
    public static AdManager instance;
    /**
     * Read by the content callbacks, which throw if it is null when they reload. Also read by
     * showInterstitial, which shows nothing while it is null.
     */
    public Activity activity;
    /**
     * Filled by RewardedInterstitialLoadCallback; set to null on a failed load, and by
     * RewardedInterstitialContentCallback after the ad closes or fails to show.
     */
    public RewardedInterstitialAd rewardedInterstitialAd;
    /**
     * Null until loadInterstitial succeeds; set back to null on a failed load, and by
     * InterstitialContentCallback once the ad closes or fails to show.
     */
    public InterstitialAd interstitialAd;
    /**
     * batsmanReviveAd, getCoinsAd and peltaTorAd are cleared on a failed load and by their content
     * callbacks after showing, so null means no ad is ready.
     */
    public RewardedAd batsmanReviveAd;
    public RewardedAd getCoinsAd;
    public RewardedAd peltaTorAd;
    /**
     * The four fields from here on are only ever assigned a newly loaded ad in this class; a
     * failed load leaves whatever they held.
     */
    public RewardedAd rematchAd;
    public RewardedAd hireProfessionalAd;
    public RewardedAd playersReviveAd;
    public RewardedAd playerEnergyRechargeAd;

    /**
     * Behaves like the no-argument constructor: the marker is ignored, and getInstance passes null
     * for it.
     */
    public AdManager(DefaultConstructorMarker constructorMarker) {

    }

    public AdManager() {
    }

    public static AdManager getInstance() {
        if (instance == null) {
            instance = new AdManager(null);
        }
        return instance;
    }

    /**
     * Shows the interstitial when one is loaded; onComplete runs once it is closed, or at once
     * when there is nothing to show.
     */
    public final void showInterstitial(int frequency, boolean showAd, Function0<Unit> onComplete) {
        // Read into a local once, so the check and the show below use the same ad even if a load
        // callback replaces the field meanwhile.
        InterstitialAd ad = this.interstitialAd;
        // All three must hold; when showAd is false, a loaded ad stays in its field for a later
        // call.
        if (showAd && ad != null && this.activity != null) {
            // Attached before show so that both dismissal and show failure reach the callback,
            // which clears interstitialAd, reloads it after a dismissal, then runs onComplete.
            ad.setFullScreenContentCallback(new InterstitialContentCallback(this, onComplete));
            ad.show(this.activity);
        } else {
            // Runs synchronously, so when no ad is shown, onComplete has finished before
            // showInterstitial returns.
            onComplete.invoke();
        }
    }

    /**
     * The rewarded ad that a simulated or skipped match waits for.
     */
    public final RewardedAd getRewardedAd() {
        // Null before the first successful load, after a failed load, and from the moment
        // PeltaTorContentCallback clears it until the reload succeeds.
        return this.peltaTorAd;
    }

    // The start-up loads, one for each ad slot.
    public final void loadBannerAd(Activity activity) {
        // Which slot gets filled depends on the loader called, not on the wrapper's name: this one
        // fills interstitialAd, and loadAppOpenAd below fills peltaTorAd.
        loadInterstitial(activity);
    }

    public final void loadInterstitialAd(Activity activity) {
        // Uses the static loader, passing this AdManager as the one its callback writes to.
        loadRewardedInterstitial(this, activity);
    }

    public final void loadRewardedAd(Activity activity) {
        loadBatsmanReviveAd(activity);
    }

    public final void loadRewardedInterstitialAd(Activity activity) {
        loadGetCoinsAd(activity);
    }

    public final void loadAppOpenAd(Activity activity) {
        loadPeltaTorAd(activity);
    }

    public final void loadNativeAd(Activity activity) {
        loadRematchAd(activity);
    }

    public final void loadMatchEndAd(Activity activity) {
        loadHireProfessionalAd(activity);
    }

    public final void loadTrophyAd(Activity activity) {
        loadPlayersReviveAd(activity);
    }

    // Loads the rewarded interstitial ad, in the background when the SDK flag allows it.
    public static final void loadRewardedInterstitial(AdManager manager, Activity activity) {
        String adUnitId = activity.getResources().getString(R.string.adword_rewarded_interstitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        // The callback stores into manager.rewardedInterstitialAd and, on failure, retries with
        // this same activity rather than with manager.activity.
        RewardedInterstitialLoadCallback loadCallback = new RewardedInterstitialLoadCallback(manager, activity);
        // Returns before the load finishes; the field changes only when the callback runs.
        RewardedInterstitialAd.load(activity, adUnitId, adRequest, loadCallback);
    }

    public final void loadInterstitial(Activity activity) {
        String adUnitId = activity.getResources().getString(R.string.adword_interstitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        // A failed load here sets interstitialAd to null without retrying; it stays null until
        // loadInterstitial runs again, as InterstitialContentCallback does after a dismissed ad.
        InterstitialAd.load(activity, adUnitId, builder.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                // Throws if the SDK passes null; every load callback in this class starts with the
                // same check.
                Intrinsics.checkNotNullParameter(adError, "adError");
                AdManager.this.interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                Intrinsics.checkNotNullParameter(interstitialAd, "interstitialAd");
                AdManager.this.interstitialAd = interstitialAd;
            }
        });
    }

    public final void loadRematchAd(Activity activity) {
        // With a null activity, nothing is requested and no retry is set up; each rewarded loader
        // below starts with this check.
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_rematch);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Requests again at once with the same activity on every failure, and leaves
                    // rematchAd as it was, so an earlier ad stays in the field.
                    AdManager.this.loadRematchAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.rematchAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    public final void loadHireProfessionalAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_hire_professional);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Retries the same way as loadRematchAd, keeping any earlier
                    // hireProfessionalAd.
                    AdManager.this.loadHireProfessionalAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.hireProfessionalAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    public final void loadPlayersReviveAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_players_revive);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Retries at once without clearing playersReviveAd, as the two loaders above
                    // do.
                    AdManager.this.loadPlayersReviveAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.playersReviveAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    public final void loadBatsmanReviveAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_batsman_revive);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Cleared before the retry, so batsmanReviveAd reads null for as long as the
                    // retry is pending; peltaTorAd and getCoinsAd follow the same order.
                    AdManager.this.batsmanReviveAd = null;
                    AdManager.this.loadBatsmanReviveAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.batsmanReviveAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    /**
     * Success stores the ad in peltaTorAd. Failure clears it and retries at once, with no
     * limit.
     */
    public final void loadPeltaTorAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_match_simulation);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    AdManager.this.peltaTorAd = null;
                    AdManager.this.loadPeltaTorAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.peltaTorAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    public final void loadGetCoinsAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_get_coins);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Cleared, then retried at once with the same activity, in the same order as
                    // loadBatsmanReviveAd.
                    AdManager.this.getCoinsAd = null;
                    AdManager.this.loadGetCoinsAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.getCoinsAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    public final void loadPlayerEnergyRechargeAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_player_energy_recharge);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    // Retries without clearing playerEnergyRechargeAd, like loadRematchAd.
                    AdManager.this.loadPlayerEnergyRechargeAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    AdManager.this.playerEnergyRechargeAd = rewardedAd;
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }
}
