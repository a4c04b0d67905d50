package app.core;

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
    public j7.a_2 rewardedInterstitialAd;
    public b7.a_2 interstitialAd;
    public i7.a_2 batsmanReviveAd;
    public i7.a_2 getCoinsAd;
    public i7.a_2 peltaTorAd;

    /**
     * The argument is ignored, and no field is set here.
     */
    public AdManager(ye.f_2 constructorMarker) {

    }

    // Loads the rewarded interstitial ad, in the background when the SDK flag allows it.
    public static final void loadRewardedInterstitial(AdManager manager, Activity activity) {
        String adUnitId = activity.getResources().getString(R.string.adword_rewarded_interstitial_id);
        s6.d_2.a_2 builder = new s6.d_2.a_2();
        s6.d_2 adRequest = new s6.d_2(builder);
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
        s6.d_2.a_2 builder = new s6.d_2.a_2();
        b7.a_2.a(activity, adUnitId, new s6.d_2(builder), new b7.b_2() {
            @Override
            public void e(s6.i_2 adError) {
                z6.v_2.g(adError, "adError");
                AdManager.this.interstitialAd = null;
            }

            @Override
            public void f(Object result) {
                b7.a_2 interstitialAd = (b7.a_2)result;
                z6.v_2.g(interstitialAd, "interstitialAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.loadRematchAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.loadHireProfessionalAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.loadPlayersReviveAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.batsmanReviveAd = null;
                    AdManager.this.loadBatsmanReviveAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.peltaTorAd = null;
                    AdManager.this.loadPeltaTorAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.getCoinsAd = null;
                    AdManager.this.loadGetCoinsAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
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
            s6.d_2.a_2 builder = new s6.d_2.a_2();
            i7.a_2.a(activity, adUnitId, new s6.d_2(builder), new i7.b_2() {
                @Override
                public void e(s6.i_2 adError) {
                    z6.v_2.g(adError, "adError");
                    AdManager.this.loadPlayerEnergyRechargeAd(activity);
                    CricketUtils.logDebug("The interstitial failed to load : " + adError);
                }

                @Override
                public void f(Object result) {
                    i7.a_2 rewardedAd = (i7.a_2)result;
                    z6.v_2.g(rewardedAd, "rewardedAd");
                    CricketUtils.logDebug("The interstitial loaded succesfully");
                }
            });
        }

    }
}
