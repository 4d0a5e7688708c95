package com.talmeto.securityapp.mobile.data.room;

import android.content.Context;
import android.database.Cursor;

import apkinfo.db.EliminateApkInfoDao;
import apkinfo.db.EliminateApkInfoDaoImpl;

import e1.e_2;
import e1.j_2;
import e1.m_2;

import g1.d_2;

import i1.c_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ApkInfoDatabase_Impl extends ApkInfoDatabase {
    public volatile EliminateApkInfoDao _eliminateApkInfoDao;

    @SuppressWarnings("VisibleForTests")
    @Override
    public h1.b_2 d(e_2 configuration) {
        final m_2 _openCallback = new m_2(configuration,
                new m_2.a_2(1) {
                    @Override
                    public m_2.b_2 a(h1.a_2 _db) {
                        // Sized for the twelve columns put below.
                        final HashMap<String, d_2.a_2> _columnsEliminateApkInfo = new HashMap<String, d_2.a_2>(12);
                        // id is the only primary-key column, at position 1. The not-null flags
                        // must match the stored table exactly: true for id, dangerLevel, type and
                        // operateTime, false for the rest.
                        _columnsEliminateApkInfo.put("id", new d_2.a_2(
                                "id", "INTEGER", true, 1, null, 1));
                        _columnsEliminateApkInfo.put("appName", new d_2.a_2(
                                "appName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("packageName", new d_2.a_2(
                                "packageName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("path", new d_2.a_2(
                                "path", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("dangerLevel", new d_2.a_2(
                                "dangerLevel", "INTEGER", true, 0, null, 1));
                        _columnsEliminateApkInfo.put("virusName", new d_2.a_2(
                                "virusName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("virusDescription", new d_2.a_2(
                                "virusDescription", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("rawVirusName", new d_2.a_2(
                                "rawVirusName", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("type", new d_2.a_2(
                                "type", "INTEGER", true, 0, null, 1));
                        _columnsEliminateApkInfo.put("operateTime", new d_2.a_2(
                                "operateTime", "INTEGER", true, 0, null, 1));
                        _columnsEliminateApkInfo.put("backup1", new d_2.a_2(
                                "backup1", "TEXT", false, 0, null, 1));
                        _columnsEliminateApkInfo.put("backup2", new d_2.a_2(
                                "backup2", "TEXT", false, 0, null, 1));
                        final d_2 _infoEliminateApkInfo = new d_2(
                                "EliminateApkInfo", _columnsEliminateApkInfo, new HashSet<d_2.b_2>(0),
                                new HashSet<d_2.d_3>(0));

                        // Read the columns of the existing table
                        HashMap<String, d_2.a_2> existingColumns = new HashMap<>();
                        Cursor columnCursor = _db.b0("PRAGMA table_info(`EliminateApkInfo`)");
                        try {
                            if (columnCursor.getColumnCount() > 0) {
                                int nameColumn = columnCursor.getColumnIndex("name");
                                int typeColumn = columnCursor.getColumnIndex("type");
                                int notNullColumn = columnCursor.getColumnIndex("notnull");
                                int primaryKeyColumn = columnCursor.getColumnIndex("pk");
                                int defaultValueColumn = columnCursor.getColumnIndex("dflt_value");
                                while (columnCursor.moveToNext()) {
                                    String name = columnCursor.getString(nameColumn);
                                    String type = columnCursor.getString(typeColumn);
                                    boolean notNull = columnCursor.getInt(notNullColumn) != 0;
                                    int primaryKeyPosition = columnCursor.getInt(primaryKeyColumn);
                                    String defaultValue = columnCursor.getString(defaultValueColumn);
                                    existingColumns.put(name,
                                            new d_2.a_2(name, type, notNull, primaryKeyPosition, defaultValue, 2));
                                }
                            }
                        } finally {
                            columnCursor.close();
                        }

                        // Read the foreign keys of the existing table
                        HashSet<d_2.b_2> existingForeignKeys = new HashSet<>();
                        Cursor foreignKeyCursor = _db.b0("PRAGMA foreign_key_list(`EliminateApkInfo`)");
                        try {
                            int idColumn = foreignKeyCursor.getColumnIndex("id");
                            int seqColumn = foreignKeyCursor.getColumnIndex("seq");
                            int tableColumn = foreignKeyCursor.getColumnIndex("table");
                            int onDeleteColumn = foreignKeyCursor.getColumnIndex("on_delete");
                            int onUpdateColumn = foreignKeyCursor.getColumnIndex("on_update");
                            List<d_2.c_2> mappings = d_2.a(foreignKeyCursor);
                            int count = foreignKeyCursor.getCount();
                            for (int position = 0; position < count; position++) {
                                foreignKeyCursor.moveToPosition(position);
                                // foreign_key_list returns one row per column pair. Only the seq 0
                                // row starts a key, so each key is added once, with all its column
                                // pairs gathered from mappings that share its id.
                                if (foreignKeyCursor.getInt(seqColumn) == 0) {
                                    int id = foreignKeyCursor.getInt(idColumn);
                                    ArrayList<String> fromColumns = new ArrayList<>();
                                    ArrayList<String> toColumns = new ArrayList<>();
                                    for (d_2.c_2 mapping : mappings) {
                                        if (mapping.e == id) {
                                            fromColumns.add(mapping.g);
                                            toColumns.add(mapping.h);
                                        }
                                    }
                                    existingForeignKeys.add(new d_2.b_2(foreignKeyCursor.getString(tableColumn),
                                            foreignKeyCursor.getString(onDeleteColumn),
                                            foreignKeyCursor.getString(onUpdateColumn), fromColumns, toColumns));
                                }
                            }
                        } finally {
                            foreignKeyCursor.close();
                        }

                        // Read the indices; stays null if they cannot all be read
                        HashSet<d_2.d_3> existingIndices = null;
                        Cursor indexCursor = _db.b0("PRAGMA index_list(`EliminateApkInfo`)");
                        try {
                            int nameColumn = indexCursor.getColumnIndex("name");
                            int originColumn = indexCursor.getColumnIndex("origin");
                            int uniqueColumn = indexCursor.getColumnIndex("unique");
                            // If index_list lacks any of these columns, existingIndices stays
                            // null.
                            if (nameColumn != -1 && originColumn != -1 && uniqueColumn != -1) {
                                HashSet<d_2.d_3> indices = new HashSet<>();
                                boolean complete = true;
                                while (indexCursor.moveToNext()) {
                                    // Only indices with origin "c" (made by CREATE INDEX) are
                                    // compared; those from UNIQUE or PRIMARY KEY constraints are
                                    // skipped.
                                    if (!"c".equals(indexCursor.getString(originColumn))) {
                                        continue;
                                    }
                                    d_2.d_3 index = d_2.b(_db, indexCursor.getString(nameColumn),
                                            indexCursor.getInt(uniqueColumn) == 1);
                                    // If any index cannot be read, the whole set is dropped to
                                    // null rather than compared partly.
                                    if (index == null) {
                                        complete = false;
                                        break;
                                    }
                                    indices.add(index);
                                }
                                if (complete) {
                                    existingIndices = indices;
                                }
                            }
                        } finally {
                            indexCursor.close();
                        }

                        final d_2 _existingEliminateApkInfo = new d_2(
                                "EliminateApkInfo", existingColumns, existingForeignKeys, existingIndices);
                        // Any difference fails the check with a message showing both the expected
                        // and the found table.
                        if (!_infoEliminateApkInfo.equals(_existingEliminateApkInfo)) {
                            return new m_2.b_2(false, "EliminateApkInfo(com.talmeto.securityapp.mobile.data.room.EliminateApkInfo).\n"
                                    + " Expected:\n" + _infoEliminateApkInfo + "\n"
                                    + " Found:\n" + _existingEliminateApkInfo);
                        }
                        return new m_2.b_2(true, null);
                    }
                }, "a16f3f15714b09b007cca64316e4a3fb", "2e1a25944e1dd267d918b3b0cd6df138");
        // The context is checked here because the helper below cannot be created without one.
        Context context = configuration.b;
        String name = configuration.c;
        if (context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        c_2 factory = (c_2) configuration.a;
        return new i1.b_2(context, name, _openCallback, false);
    }

    @Override
    public j_2 c() {
        // There are no shadow tables or views, and EliminateApkInfo is the only table passed.
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new j_2(this, _shadowTablesMap, _viewTables, "EliminateApkInfo");
    }

    @Override
    public Map<Class<?>, List<Class<?>>> e() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        // The DAO needs no converters, so build() can mark none as used and will reject any
        // converter the configuration holds.
        _typeConvertersMap.put(EliminateApkInfoDao.class, Collections.emptyList());
        return _typeConvertersMap;
    }

    @Override
    public EliminateApkInfoDao eliminateDao() {
        // The volatile field lets the unlocked read see a fully built DAO. The recheck under the
        // lock keeps two threads from each creating one.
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
