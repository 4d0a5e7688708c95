package com.talmeto.securityapp.mobile.data.room;

import android.app.ActivityManager;
import android.content.Context;

import app.scan.TextBuilder;

import apkinfo.db.EliminateApkInfoDao;

import e1.d_2;
import e1.e_2;
import e1.l_2;

import i1.c_2;

import java.util.ArrayDeque;
import java.util.BitSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.Executor;

public abstract class ApkInfoDatabase extends l_2 {

    public static volatile ApkInfoDatabase instance = null;

    /**
     * Synchronized so concurrent first calls build only one database; later calls return the
     * cached instance.
     */
    public static synchronized ApkInfoDatabase getInstance(final Context context) {
        if (instance == null) {
            instance = build(context);
        }

        return instance;
    }

    public abstract EliminateApkInfoDao eliminateDao();

    public static ApkInfoDatabase build(final Context context) {
        l_2.b_2 migrations = new l_2.b_2();
        if (context == null) {
            throw new IllegalArgumentException("Cannot provide null context for the database.");
        }
        Executor executor = o.a_2.c;
        c_2 factory = new c_2();
        ActivityManager activityManager = (ActivityManager) context.getSystemService("activity");
        // 3 enables write-ahead logging, 2 is used on low-RAM devices
        int journalMode = activityManager != null && !activityManager.isLowRamDevice() ? 3 : 2;
        e_2 configuration = new e_2(context, "ApkInfoDatabase.db", factory, migrations, null, false,
                journalMode, executor, executor, false, true, false, null, null, null, null, null);

        // Instantiate the generated ApkInfoDatabase_Impl
        String packageName = ApkInfoDatabase.class.getPackage().getName();
        String canonicalName = ApkInfoDatabase.class.getCanonicalName();
        // Strips the package prefix and turns nested-class dots into underscores, so
        // ApkInfoDatabase becomes ApkInfoDatabase_Impl in the same package.
        String implName = (!packageName.isEmpty() ? canonicalName.substring(packageName.length() + 1) : canonicalName)
                .replace('.', '_') + "_Impl";
        Object implementation;
        try {
            implementation = Class.forName(packageName.isEmpty() ? implName : packageName + "." + implName, true,
                    ApkInfoDatabase.class.getClassLoader()).newInstance();
        } catch (ClassNotFoundException e) {
            throw new RuntimeException(TextBuilder.of("cannot find implementation for ")
                    .append(ApkInfoDatabase.class.getCanonicalName()).append(". ").append(implName)
                    .append(" does not exist").toString());
        } catch (IllegalAccessException e) {
            throw new RuntimeException(TextBuilder.of("Cannot access the constructor")
                    .append(ApkInfoDatabase.class.getCanonicalName()).toString());
        } catch (InstantiationException e) {
            throw new RuntimeException(TextBuilder.of("Failed to create an instance of ")
                    .append(ApkInfoDatabase.class.getCanonicalName()).toString());
        }
        l_2 database = (l_2) implementation;
        h1.b_2 openHelper = database.c = database.d(configuration);
        androidx.room.c_2 innerHelper = database.k(androidx.room.c_2.class, openHelper);
        if (innerHelper != null) {
            innerHelper.k = configuration;
        }
        if (database.k(d_2.class, database.c) != null) {
            Objects.requireNonNull(database.d);
            throw null;
        }
        // Derived from the same journalMode, so the open helper and database.f always agree on
        // write-ahead logging.
        boolean writeAheadLogging = journalMode == 3;
        database.c.setWriteAheadLoggingEnabled(writeAheadLogging);
        database.g = null;
        database.b_4 = executor;
        new ArrayDeque<>();
        database.e = false;
        database.f = writeAheadLogging;

        // Match every required type converter against the configured ones
        Map<Class<?>, List<Class<?>>> requiredConverters = database.e();
        BitSet usedConverters = new BitSet();
        for (Map.Entry<Class<?>, List<Class<?>>> entry : requiredConverters.entrySet()) {
            Class<?> daoClass = entry.getKey();
            for (Class<?> converterClass : entry.getValue()) {
                int index;
                // Searches from the last configured converter, so when several fit, the later one
                // is chosen and marked used.
                for (index = configuration.e.size() - 1; index >= 0; index--) {
                    if (converterClass.isAssignableFrom(configuration.e.get(index).getClass())) {
                        usedConverters.set(index);
                        break;
                    }
                }
                // A negative index means no configured converter fits this required type.
                if (index < 0) {
                    throw new IllegalArgumentException("A required type converter (" + converterClass + ") for "
                            + daoClass.getCanonicalName() + " is missing in the database configuration.");
                }
                database.k.put(converterClass, configuration.e.get(index));
            }
        }
        // Every configured converter must have matched a required one; any left unmarked aborts
        // the build.
        for (int index = configuration.e.size() - 1; index >= 0; index--) {
            if (!usedConverters.get(index)) {
                Object converter = configuration.e.get(index);
                throw new IllegalArgumentException("Unexpected type converter " + converter
                        + ". Annotate TypeConverter class with @ProvidedTypeConverter annotation or remove this converter from the builder.");
            }
        }
        return (ApkInfoDatabase) database;
    }
}
