/*
 * Concrete Room database for a single table, EliminateApkInfo. createOpenHelper wraps a
 * RoomOpenHelper delegate that creates, drops, validates and opens the version-1 schema, and hands
 * it to the configured SQLite open-helper factory, which calls these hooks when the file is
 * opened. createInvalidationTracker registers the table for change notifications, and
 * clearAllTables empties it inside a transaction. eliminateDao lazily creates one
 * EliminateApkInfoDaoImpl per database instance using double-checked locking on a volatile field.
 */
package com.talmeto.securityapp.mobile.data.room;

import android.content.Context;

import apkinfo.db.EliminateApkInfoDao;
import apkinfo.db.EliminateApkInfoDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApkInfoDatabase_Impl extends ApkInfoDatabase {
    // Volatile so that the unsynchronized first check in eliminateDao sees only a fully
    // constructed DAO.
    public volatile EliminateApkInfoDao _eliminateApkInfoDao;

    @SuppressWarnings("VisibleForTests")
    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration,
                new RoomOpenHelper.Delegate(1) {
                    @Override
                    protected void createAllTables(SupportSQLiteDatabase _db) {
                        // The columns, types and NOT NULL flags here must match onValidateSchema
                        // exactly, or the next open fails validation.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS `EliminateApkInfo` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `appName` TEXT, `packageName` TEXT, `path` TEXT, `dangerLevel` INTEGER NOT NULL, `virusName` TEXT, `virusDescription` TEXT, `rawVirusName` TEXT, `type` INTEGER NOT NULL, `operateTime` INTEGER NOT NULL, `backup1` TEXT, `backup2` TEXT)");
                        // room_master_table keeps the identity hash in a single row with id 42;
                        // INSERT OR REPLACE overwrites that row instead of adding a duplicate when
                        // tables are recreated.
                        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a16f3f15714b09b007cca64316e4a3fb')");
                    }

                    @Override
                    protected void dropAllTables(SupportSQLiteDatabase _db) {
                        // Only the entity table is dropped; room_master_table stays and its row is
                        // replaced when createAllTables runs again.
                        _db.execSQL("DROP TABLE IF EXISTS `EliminateApkInfo`");
                    }

                    @Override
                    protected void onCreate(SupportSQLiteDatabase _db) {
                    }

                    @Override
                    protected void onOpen(SupportSQLiteDatabase _db) {
                        // The open handle is stored in RoomDatabase's mDatabase before the
                        // invalidation tracker is initialized on it.
                        mDatabase = _db;
                        internalInitInvalidationTracker(_db);
                    }

                    @Override
                    protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                        // The expected columns: each TableInfo.Column takes a name, a type, a
                        // not-null flag, a primary-key position (1 for id, 0 for the rest), a
                        // default value (none here) and a created-from flag.
                        final HashMap<String, TableInfo.Column> _columnsEliminateApkInfo = new HashMap<String, TableInfo.Column>(12);
                        _columnsEliminateApkInfo.put("id", new TableInfo.Column(
                                "id", "INTEGER", true, 1, null, 1));
                        _columnsEliminateApkInfo.put("appName", new TableInfo.Column(
                                "appName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("packageName", new TableInfo.Column(
                                "packageName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("path", new TableInfo.Column(
                                "path", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("dangerLevel", new TableInfo.Column(
                                "dangerLevel", "INTEGER", true, 0, null, 1));
                        _columnsEliminateApkInfo.put("virusName", new TableInfo.Column(
                                "virusName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("virusDescription", new TableInfo.Column(
                                "virusDescription", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("rawVirusName", new TableInfo.Column(
                                "rawVirusName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("type", new TableInfo.Column(
                                "type", "INTEGER", true, 0, null, 1));
                        _columnsEliminateApkInfo.put("operateTime", new TableInfo.Column(
                                "operateTime", "INTEGER", true, 0, null, 1));
                        _columnsEliminateApkInfo.put("backup1", new TableInfo.Column(
                                "backup1", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("backup2", new TableInfo.Column(
                                "backup2", "TEXT", false, 0, null, 1));
                        final TableInfo _infoEliminateApkInfo = new TableInfo(
                                "EliminateApkInfo", _columnsEliminateApkInfo, new HashSet<TableInfo.ForeignKey>(0),
                                new HashSet<TableInfo.Index>(0));

                        // Reads the live table definition and compares it with the expected one;
                        // any difference in columns, foreign keys or indices fails validation, and
                        // the message shows both versions.
                        final TableInfo _existingEliminateApkInfo = TableInfo.read(_db, "EliminateApkInfo");
                        if (!_infoEliminateApkInfo.equals(_existingEliminateApkInfo)) {
                            return new RoomOpenHelper.ValidationResult(false, "EliminateApkInfo(com.talmeto.securityapp.mobile.data.room.EliminateApkInfo).\n"
                                    + " Expected:\n" + _infoEliminateApkInfo + "\n"
                                    + " Found:\n" + _existingEliminateApkInfo);
                        }
                        return new RoomOpenHelper.ValidationResult(true, null);
                    }
                }, "a16f3f15714b09b007cca64316e4a3fb", "2e1a25944e1dd267d918b3b0cd6df138");
        Context context = configuration.context;
        String name = configuration.name;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        SupportSQLiteOpenHelper.Factory factory = configuration.sqliteOpenHelperFactory;
        // With the FrameworkSQLiteOpenHelperFactory set in ApkInfoDatabase.build, this yields a
        // helper over the platform SQLite API for the named file.
        return factory.create(SupportSQLiteOpenHelper.Configuration.builder(context).name(name).callback(_openCallback).build());
    }

    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Empty shadow-table and view maps mean only EliminateApkInfo itself is observed, and
        // observers are notified when it changes.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "EliminateApkInfo");
    }

    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO declares no type converters, so its list is empty.
        _typeConvertersMap.put(EliminateApkInfoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, unless the configuration allows main-thread
        // queries, because the delete runs synchronously.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // The delete commits only if setTransactionSuccessful is reached; endTransaction in
            // the finally block rolls back on an exception and always closes the transaction.
            super.beginTransaction();
            _db.execSQL("DELETE FROM `EliminateApkInfo`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    @Override
    public EliminateApkInfoDao eliminateDao() {
        // Fast path without locking once the DAO exists; the second null check inside the lock
        // stops two racing threads from creating separate instances.
        if (_eliminateApkInfoDao != null) {
            return _eliminateApkInfoDao;
        } else {
            synchronized(this) {
                if(_eliminateApkInfoDao == null) {
                    _eliminateApkInfoDao = new EliminateApkInfoDaoImpl(this);
                }
                return _eliminateApkInfoDao;
            }
        }
    }
}
