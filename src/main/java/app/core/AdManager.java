package app.core;

import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.AdRequest;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import android.app.Activity;

import com.syrolio.clickcrick.R;
import com.google.android.gms.common.internal.Preconditions;

import l8.ho;
import l8.m30;
import l8.q10;
import l8.sm;
import l8.ym;

/**
 * Each ad field holds the last ad loaded for its slot. A null field means nothing is ready to
 * show.
 */
public final class AdManager {
    public static AdManager instance;
    public Activity activity;
    public RewardedInterstitialAd rewardedInterstitialAd;
    public InterstitialAd interstitialAd;
    public RewardedAd batsmanReviveAd;
    public RewardedAd getCoinsAd;
    public RewardedAd peltaTorAd;

    /**
     * The argument is ignored, and no field is set here.
     */
    public AdManager(DefaultConstructorMarker constructorMarker) {

    }

    // Loads the rewarded interstitial ad, in the background when the SDK flag allows it.
    public static final void loadRewardedInterstitial(AdManager manager, Activity activity) {
        String adUnitId = activity.getResources().getString(R.string.adword_rewarded_interstitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        AdRequest adRequest = builder.build();
        RewardedInterstitialLoadCallback loadCallback = new RewardedInterstitialLoadCallback(manager, activity);
        // A null activity already fails at the getResources call above, before these checks run.
        Preconditions.checkNotNull(activity, "Context cannot be null.");
        Preconditions.checkNotNull(adUnitId, "AdUnitId cannot be null.");
        Preconditions.checkNotNull(adRequest, "AdRequest cannot be null.");
        Preconditions.checkNotNull(loadCallback, "LoadCallback cannot be null.");
        // Throws unless called on the main thread, so every caller, including reload callbacks,
        // must run there.
        Preconditions.checkMainThread("#008 Must be called on the main UI thread.");
        ym.c(activity);
        if ((Boolean) ho.i.k()) {
            sm backgroundLoadFlag = ym.E7;
            if ((Boolean) y6.l_2.d.c.a(backgroundLoadFlag)) {
                // The background path hands the load to an executor and returns, skipping the
                // direct load below.
                m30.b.execute(new b7.c_2(activity, adUnitId, adRequest, loadCallback));
                return;
            }
        }
        // Direct load, used when either flag is off.
        new q10(activity, adUnitId).c(adRequest.a, loadCallback);
    }

    /**
     * Success stores the ad in interstitialAd. Failure clears the field and does not retry.
     */
    public final void loadInterstitial(Activity activity) {
        String adUnitId = activity.getResources().getString(R.string.adword_interstitial_id);
        AdRequest.Builder builder = new AdRequest.Builder();
        InterstitialAd.load(activity, adUnitId, builder.build(), new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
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

    /**
     * On failure this starts another load at once, with no delay or attempt limit, so a lasting
     * error keeps repeating loads.
     */
    public final void loadRematchAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_rematch);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    AdManager.this.loadRematchAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    /**
     * Same retry-on-failure pattern as the rematch load: immediate, unlimited.
     */
    public final void loadHireProfessionalAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_hire_professional);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    AdManager.this.loadHireProfessionalAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    /**
     * Same retry-on-failure pattern as the rematch load: immediate, unlimited.
     */
    public final void loadPlayersReviveAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_players_revive);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    AdManager.this.loadPlayersReviveAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }

    /**
     * Success stores the ad in batsmanReviveAd. Failure clears it before retrying, so the field
     * reads null while the retry runs.
     */
    public final void loadBatsmanReviveAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_batsman_revive);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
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

    /**
     * Success stores the ad in getCoinsAd. Failure clears it and retries at once, with no limit.
     */
    public final void loadGetCoinsAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_get_coins);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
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

    /**
     * Same retry-on-failure pattern as the rematch load: immediate, unlimited.
     */
    public final void loadPlayerEnergyRechargeAd(Activity activity) {
        if (activity != null) {
            String adUnitId = activity.getResources().getString(R.string.adword_rewarded_id_player_energy_recharge);
            AdRequest.Builder builder = new AdRequest.Builder();
            RewardedAd.load(activity, adUnitId, builder.build(), new RewardedAdLoadCallback() {
                @Override
                public void onAdFailedToLoad(LoadAdError adError) {
                    Intrinsics.checkNotNullParameter(adError, "adError");
                    AdManager.this.loadPlayerEnergyRechargeAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void onAdLoaded(RewardedAd rewardedAd) {
                    Intrinsics.checkNotNullParameter(rewardedAd, "rewardedAd");
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }
}
