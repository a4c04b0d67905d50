/*
 * Implements the billing database on Room's open-helper machinery. createOpenHelper wires a
 * delegate that creates, drops and validates four tables plus Room's master table, then hands it
 * to the configured SQLite helper factory. Room calls that delegate as the file is created, opened
 * or migrated, and onOpen records the database and starts the invalidation tracker that watches
 * the same four tables. Each DAO accessor builds its implementation on first call and caches it in
 * a volatile field, guarded by a lock on this object. clearAllTables empties all four tables in
 * one transaction and then compacts the file.
 */
package com.syrolio.clickcrick.database;

import app.dao.AdsDao;
import app.dao.AdsDaoImpl;
import app.dao.PurchaseDao;
import app.dao.PurchaseDaoImpl;
import app.dao.SkuDetailsDao;
import dao.SkuDetailsDaoImpl;

import android.content.Context;

import androidx.room.InvalidationTracker;

import androidx.room.DatabaseConfiguration;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import androidx.room.util.TableInfo;

public final class BillingDatabase_Impl extends BillingDatabase {
    public volatile PurchaseDao _purchaseDao;

    public volatile AdsDao _buySeriesDao;

    public volatile SkuDetailsDao _skuDetailsDao;

    /**
     * Builds the helper that Room opens the database through. The delegate carries schema version
     * 2, and the two hashes passed after it let RoomOpenHelper check the hash stored in
     * room_master_table against this schema.
     */
    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openHelperDelegate = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                // Only purchase_table lets SQLite assign ids with AUTOINCREMENT; no_ads and
                // buy_series take their id from the caller.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `purchase_table` (`data` TEXT NOT NULL, `id` INTEGER PRIMARY KEY AUTOINCREMENT NOT "
                        + "NULL)");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `no_ads` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS `buy_series` (`entitled` INTEGER NOT NULL, `id` INTEGER NOT NULL, "
                        + "PRIMARY KEY(`id`))");
                // Keyed by the sku text, so a second row with the same sku conflicts with the
                // existing one.
                _db.execSQL("CREATE TABLE IF NOT EXISTS `AugmentedSkuDetails` (`canPurchase` INTEGER NOT NULL, `sku` TEXT NOT NULL, `type` TEXT, `price` TEXT, `title` TEXT, `description` TEXT, `originalJson` TEXT, PRIMARY KEY(`sku`))");
                _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,"
                        + "identity_hash TEXT)");
                // Stores the identity hash in the fixed row 42 so a later open can compare it with
                // the expected hash; OR REPLACE keeps that row single.
                _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'af6776476993019a6bc1c1cb35175707')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                _db.execSQL("DROP TABLE IF EXISTS `purchase_table`");
                _db.execSQL("DROP TABLE IF EXISTS `no_ads`");
                _db.execSQL("DROP TABLE IF EXISTS `buy_series`");
                _db.execSQL("DROP TABLE IF EXISTS `AugmentedSkuDetails`");
                if (BillingDatabase_Impl.this.mCallbacks != null) {
                    // The callbacks take no action on destructive migration; only their presence is checked.
                    for (int _i = 0, _size = BillingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        Objects.requireNonNull(BillingDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                // Runs each registered callback after createAllTables has built a new file.
                if (BillingDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = BillingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        BillingDatabase_Impl.this.mCallbacks.get(_i).onCreate(_db);
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored and the invalidation tracker initialised before the
                // callbacks run, so callbacks see change tracking already in place.
                BillingDatabase_Impl.this.mDatabase = _db;
                BillingDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (BillingDatabase_Impl.this.mCallbacks != null) {
                    for (int _i = 0, _size = BillingDatabase_Impl.this.mCallbacks.size(); _i < _size; _i++) {
                        BillingDatabase_Impl.this.mCallbacks.get(_i).onOpen(_db);
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
                // Clears full-text-search sync triggers before a migration runs.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
            }

            // Compares each table on disk with the schema the entities expect.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // Each Column lists the name, SQL type, NOT NULL flag, position in the primary key
                // (0 when not part of it), default value and declaration source; here id is NOT
                // NULL and first in the key.
                final HashMap<String, TableInfo.Column> _columnsPurchaseTable = new HashMap<String, TableInfo.Column>(2);
                _columnsPurchaseTable.put("data", new TableInfo.Column("data", "TEXT", true, 0, null, 1));
                _columnsPurchaseTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysPurchaseTable = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesPurchaseTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPurchaseTable = new TableInfo("purchase_table", _columnsPurchaseTable, _foreignKeysPurchaseTable, _indicesPurchaseTable);
                final TableInfo _existingPurchaseTable = TableInfo.read(_db, "purchase_table");
                // Tables are checked in order, and the first mismatch returns a failed result
                // naming only that table with its expected and found definitions; later tables go
                // unchecked.
                if (! _infoPurchaseTable.equals(_existingPurchaseTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "purchase_table(com.syrolio.clickcrick.model.billing.CachedPurchase).\n"
                            + " Expected:\n" + _infoPurchaseTable + "\n"
                            + " Found:\n" + _existingPurchaseTable);
                }
                // Must stay in step with the CREATE statement for no_ads, since TableInfo.equals
                // compares names, types, nullability and key positions read back from the file.
                final HashMap<String, TableInfo.Column> _columnsNoAds = new HashMap<String, TableInfo.Column>(2);
                _columnsNoAds.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
                _columnsNoAds.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysNoAds = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesNoAds = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoNoAds = new TableInfo("no_ads", _columnsNoAds, _foreignKeysNoAds, _indicesNoAds);
                final TableInfo _existingNoAds = TableInfo.read(_db, "no_ads");
                if (! _infoNoAds.equals(_existingNoAds)) {
                    return new RoomOpenHelper.ValidationResult(false, "no_ads(com.syrolio.clickcrick.model.billing.NoAds).\n"
                            + " Expected:\n" + _infoNoAds + "\n"
                            + " Found:\n" + _existingNoAds);
                }
                final HashMap<String, TableInfo.Column> _columnsBuySeries = new HashMap<String, TableInfo.Column>(2);
                _columnsBuySeries.put("entitled", new TableInfo.Column("entitled", "INTEGER", true, 0, null, 1));
                _columnsBuySeries.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                final HashSet _foreignKeysBuySeries = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesBuySeries = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoBuySeries = new TableInfo("buy_series", _columnsBuySeries, _foreignKeysBuySeries, _indicesBuySeries);
                final TableInfo _existingBuySeries = TableInfo.read(_db, "buy_series");
                if (! _infoBuySeries.equals(_existingBuySeries)) {
                    return new RoomOpenHelper.ValidationResult(false, "buy_series(com.syrolio.clickcrick.model.billing.BuySeries).\n"
                            + " Expected:\n" + _infoBuySeries + "\n"
                            + " Found:\n" + _existingBuySeries);
                }
                // Of the seven columns only canPurchase and sku are NOT NULL, and sku alone forms
                // the key.
                final HashMap<String, TableInfo.Column> _columnsAugmentedSkuDetails = new HashMap<String, TableInfo.Column>(7);
                _columnsAugmentedSkuDetails.put("canPurchase", new TableInfo.Column("canPurchase", "INTEGER", true, 0, null, 1));
                _columnsAugmentedSkuDetails.put("sku", new TableInfo.Column("sku", "TEXT", true, 1, null, 1));
                _columnsAugmentedSkuDetails.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("originalJson", new TableInfo.Column("originalJson", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("price", new TableInfo.Column("price", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsAugmentedSkuDetails.put("description", new TableInfo.Column("description", "TEXT", false, 0, null, 1));
                final HashSet _foreignKeysAugmentedSkuDetails = new HashSet(0);
                final HashSet<TableInfo.Index> _indicesAugmentedSkuDetails = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoAugmentedSkuDetails = new TableInfo("AugmentedSkuDetails", _columnsAugmentedSkuDetails, _foreignKeysAugmentedSkuDetails, _indicesAugmentedSkuDetails);
                final TableInfo _existingAugmentedSkuDetails = TableInfo.read(_db, "AugmentedSkuDetails");
                if (! _infoAugmentedSkuDetails.equals(_existingAugmentedSkuDetails)) {
                    return new RoomOpenHelper.ValidationResult(false, "AugmentedSkuDetails(com.syrolio.clickcrick.model.billing.AugmentedSkuDetails).\n"
                            + " Expected:\n" + _infoAugmentedSkuDetails + "\n"
                            + " Found:\n" + _existingAugmentedSkuDetails);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "af6776476993019a6bc1c1cb35175707", "3ce353873253d99bfe8d0575ae9abba2");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The context is checked before the SQLite configuration is built; a null name is passed
        // through unchanged.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        // The two false flags leave useNoBackupDirectory and allowDataLossOnRecovery off.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = new SupportSQLiteOpenHelper.Configuration(_context, _name, _openHelperDelegate, false, false);
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    // Empties every table in one transaction, then checkpoints and compacts the file.
    @Override
    public void clearAllTables() {
        // Throws on the main thread unless the builder allowed main-thread queries.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            // No foreign keys link these tables, so the delete order carries no constraint.
            _db.execSQL("DELETE FROM `purchase_table`");
            _db.execSQL("DELETE FROM `no_ads`");
            _db.execSQL("DELETE FROM `buy_series`");
            _db.execSQL("DELETE FROM `AugmentedSkuDetails`");
            super.setTransactionSuccessful();
        } finally {
            // Runs even if a DELETE throws; without setTransactionSuccessful the deletes are
            // rolled back.
            super.endTransaction();
            // A FULL checkpoint copies write-ahead-log pages into the main file so the VACUUM can
            // shrink it; the cursor is closed at once because its rows are unused.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            // VACUUM cannot run inside a transaction, so it is skipped when a caller's own
            // transaction still encloses this call.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        // There are no shadow tables or views, so both maps are empty and only the four listed
        // tables are watched for changes.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "purchase_table","no_ads","buy_series","AugmentedSkuDetails");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        // Each DAO is registered with an empty list, meaning none of them needs a type converter.
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(PurchaseDao.class, Collections.emptyList());
        _typeConvertersMap.put(AdsDao.class, Collections.emptyList());
        _typeConvertersMap.put(SkuDetailsDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
        // No auto-migration specs or auto-migrations are declared, so this set and the list below
        // are both empty.
        final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
        return _autoMigrationSpecsSet;
    }

    @Override
    public List<Migration> getAutoMigrations(
            Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
        List<Migration> autoMigrations = Arrays.asList(new Migration[0]);
        return autoMigrations;
    }

    @Override
    public PurchaseDao purchaseDao() {
        // The unlocked read of the volatile field serves later calls, and the locked recheck makes
        // threads racing on the first call share one PurchaseDaoImpl.
        if (_purchaseDao != null) {
            return _purchaseDao;
        } else {
            synchronized(this) {
                if(_purchaseDao == null) {
                    _purchaseDao = new PurchaseDaoImpl(this);
                }
                return _purchaseDao;
            }
        }
    }

    @Override
    public AdsDao buySeriesDao() {
        // Follows the same scheme as purchaseDao, building an AdsDaoImpl.
        if (_buySeriesDao != null) {
            return _buySeriesDao;
        } else {
            synchronized(this) {
                if(_buySeriesDao == null) {
                    _buySeriesDao = new AdsDaoImpl(this);
                }
                return _buySeriesDao;
            }
        }
    }

    @Override
    public SkuDetailsDao skuDetailsDao() {
        // Follows the same scheme, building a SkuDetailsDaoImpl. All three accessors lock on this
        // object, so first calls to different DAOs wait on each other.
        if (_skuDetailsDao != null) {
            return _skuDetailsDao;
        } else {
            synchronized(this) {
                if(_skuDetailsDao == null) {
                    _skuDetailsDao = new SkuDetailsDaoImpl(this);
                }
                return _skuDetailsDao;
            }
        }
    }
}
