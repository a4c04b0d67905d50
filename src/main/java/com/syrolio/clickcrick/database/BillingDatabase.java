/*
 * Declares the Room billing database with three DAO accessors. Its companion lazily builds one
 * shared instance stored in the volatile INSTANCE field, using double-checked locking on the
 * companion object.
 */
package com.syrolio.clickcrick.database;

import app.dao.AdsDao;
import app.dao.PurchaseDao;
import app.dao.SkuDetailsDao;

import android.content.Context;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

public abstract class BillingDatabase extends RoomDatabase {

    public abstract PurchaseDao purchaseDao();

    public abstract AdsDao buySeriesDao();

    public abstract SkuDetailsDao skuDetailsDao();

    /**
     * Volatile so that a thread reading a non-null value outside the lock sees the database fully
     * built inside the lock.
     */
    public static volatile BillingDatabase INSTANCE;

    public static final Companion Companion = new Companion(null);

    // The same companion under the lower-case name some callers use.
    public static final Companion companion = Companion;

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {}

        public final BillingDatabase getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            BillingDatabase billingDatabase = BillingDatabase.INSTANCE;
            if (billingDatabase == null) {
                synchronized (this) {
                    // Read again under the lock because another thread may have built the database
                    // between the first check and taking the lock.
                    billingDatabase = BillingDatabase.INSTANCE;
                    if (billingDatabase == null) {
                        // The application context is used, so the shared instance does not hold on
                        // to the caller's own context.
                        RoomDatabase.Builder<BillingDatabase> datatbaseBuilder = Room.databaseBuilder(context.getApplicationContext(), BillingDatabase.class, "billing_database");
                        // When the stored version has no migration path, Room drops and recreates
                        // the tables, and stored billing rows are lost.
                        datatbaseBuilder.fallbackToDestructiveMigration();

                        BillingDatabase instance = datatbaseBuilder.build();
                        INSTANCE = instance;
                        billingDatabase = instance;
                    }
                }
            }
            return billingDatabase;
        }
    }

}
