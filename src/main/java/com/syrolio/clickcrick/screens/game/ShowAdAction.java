package com.syrolio.clickcrick.screens.game;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingViewModel;

import dd.a_2;

import ed.g_2;

import java.util.Objects;

import purchase.PurchaseOffer;

import uc.j_2;

/**
 * Callback handed to AdManager.showInterstitial. b() starts the billing flow with the fragment's
 * stored offer.
 */
public final class ShowAdAction extends g_2 implements a_2 {
    public final GameFragment fragment;

    @Override
    public Object b() {
        BillingViewModel billingViewModel = this.fragment.billingViewModel;

        // Throws IllegalArgumentException when y() returns null. A null offer throws
        // NullPointerException.
        FragmentActivity activity = this.fragment.y();
        if (activity != null) {
            PurchaseOffer params = this.fragment.billingFlowParams;
            Objects.requireNonNull(params);

            billingViewModel.launchBillingFlow(activity, params);
            return j_2.a;
        }
        throw new IllegalArgumentException("Required value was null.".toString());
    }

    public ShowAdAction(GameFragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
