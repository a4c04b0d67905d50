/*
 * Starts the in-app purchase flow for a GameFragment as a no-argument Kotlin function;
 * TabSelectionListener passes it to AdManager.showInterstitial.
 */
package com.syrolio.clickcrick.screens.game;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingViewModel;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import java.util.Objects;

import com.android.billingclient.api.BillingFlowParams;

import kotlin.Unit;

public final class ShowAdAction extends Lambda implements Function0 {
    public final GameFragment fragment;

    @Override
    public Object invoke() {
        BillingViewModel billingViewModel = this.fragment.billingViewModel;

        FragmentActivity activity = this.fragment.getActivity();
        // Needs the fragment attached: with no activity it throws IllegalArgumentException, and
        // requireNonNull throws if billingFlowParams is null.
        if (activity != null) {
            BillingFlowParams params = this.fragment.billingFlowParams;
            Objects.requireNonNull(params);

            billingViewModel.launchBillingFlow(activity, params);
            return Unit.INSTANCE;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public ShowAdAction(GameFragment fragment) {
        // Arity 0 matches Function0.
        super(0);
        this.fragment = fragment;
    }
}
