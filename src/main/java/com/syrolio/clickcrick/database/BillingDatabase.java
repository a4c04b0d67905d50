package com.syrolio.clickcrick.database;

import app.dao.AdsDao;
import app.dao.PurchaseDao;
import app.dao.SkuDetailsDao;

import android.content.Context;

import h1.w_2;
import h1.x_2;

import app.collections.f_2;

import z6.v_2;

public abstract class BillingDatabase extends x_2 {

    public abstract PurchaseDao purchaseDao();

    public abstract AdsDao buySeriesDao();

    public abstract SkuDetailsDao skuDetailsDao();

    public static volatile BillingDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    public static final class Companion {
        public Companion(f_2 marker) {}

        public final BillingDatabase getInstance(Context context) {
            v_2.g(context, "context");
            // Double-checked locking. The volatile INSTANCE lets this unlocked read see a fully
            // built database, and the second read inside the lock stops two threads that both saw
            // null from each building one.
            BillingDatabase billingDatabase = BillingDatabase.INSTANCE;
            if (billingDatabase == null) {
                synchronized (this) {
                    billingDatabase = BillingDatabase.INSTANCE;
                    if (billingDatabase == null) {
                        // The application context is used so the singleton does not keep an
                        // Activity or other short-lived context alive.
                        x_2.a_2 datatbaseBuilder = w_2.a(context.getApplicationContext(), BillingDatabase.class, "billing_database");
                        datatbaseBuilder.c();

                        BillingDatabase instance = (BillingDatabase) datatbaseBuilder.b();
                        INSTANCE = instance;
                        billingDatabase = instance;
                    }
                }
            }
            return billingDatabase;
        }
    }

}
