/*
 * Room database for the file ApkInfoDatabase.db, kept as one lazily built instance per process.
 * getInstance is synchronized, so concurrent first calls share a single build and later calls
 * return the cached object. build sets up a DatabaseConfiguration with an IO executor, a framework
 * SQLite helper factory and a journal mode chosen from the device's RAM class. It then loads the
 * implementation class named after this class plus _Impl by reflection and calls init with that
 * configuration. eliminateDao is the only DAO accessor, and that implementation class supplies it.
 */
package com.talmeto.securityapp.mobile.data.room;

import android.app.ActivityManager;
import android.content.Context;


import apkinfo.db.EliminateApkInfoDao;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.room.DatabaseConfiguration;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory;

import java.util.concurrent.Executor;

public abstract class ApkInfoDatabase extends RoomDatabase {

    /**
     * Volatile so a thread reading the field sees a fully built instance; getInstance fills it on
     * the first call.
     */
    public static volatile ApkInfoDatabase instance = null;

    public static synchronized ApkInfoDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = build(context);
        }

        return instance;
    }

    public abstract EliminateApkInfoDao eliminateDao();

    public static ApkInfoDatabase build(final Context context) {
        // No migrations are added to this container.
        RoomDatabase.MigrationContainer migrations = new RoomDatabase.MigrationContainer();
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        // The same IO executor is passed twice to the configuration below, so queries and
        // transactions share one thread pool.
        Executor executor = ArchTaskExecutor.getIOThreadExecutor();
        FrameworkSQLiteOpenHelperFactory factory = new FrameworkSQLiteOpenHelperFactory();
        // "activity" is the ActivityManager service name; a null manager falls through to TRUNCATE
        // below.
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // Write-ahead logging, truncate on low-RAM devices
        RoomDatabase.JournalMode journalMode = activityManager != null && !activityManager.isLowRamDevice()
                ? RoomDatabase.JournalMode.WRITE_AHEAD_LOGGING : RoomDatabase.JournalMode.TRUNCATE;
        DatabaseConfiguration configuration = new DatabaseConfiguration(context, "ApkInfoDatabase.db", factory, migrations, null, false,
                journalMode, executor, executor, false, true, false, null, null, null, null, null);

        // Instantiate the generated ApkInfoDatabase_Impl
        String packageName = ApkInfoDatabase.class.getPackage().getName();
        String canonicalName = ApkInfoDatabase.class.getCanonicalName();
        // Example: the package is com.talmeto.securityapp.mobile.data.room and the canonical name
        // is that package plus .ApkInfoDatabase, so the substring is ApkInfoDatabase, giving
        // ApkInfoDatabase_Impl; dots from any nesting would become underscores.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object implementation;
        try {
            // Loads and initializes the class through this class's own loader and calls its
            // no-argument constructor; each reflective failure becomes an unchecked
            // RuntimeException naming the class.
            implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    ApkInfoDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(new StringBuilder("cannot find implementation for ")
                    .append(ApkInfoDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(new StringBuilder("Cannot access the constructor")
                    .append(ApkInfoDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(new StringBuilder("Failed to create an instance of ")
                    .append(ApkInfoDatabase.class.getCanonicalName()).toString());
        }
        ApkInfoDatabase database = (ApkInfoDatabase) implementation;
        // RoomDatabase.init uses the configuration to call createOpenHelper on the implementation,
        // so the schema hooks are in place before any query runs.
        database.init(configuration);
        return (ApkInfoDatabase) database;
    }
}
