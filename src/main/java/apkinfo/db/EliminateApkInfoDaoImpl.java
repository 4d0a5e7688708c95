package apkinfo.db;

import android.database.Cursor;

import e1.g_2;
import e1.h_2;
import e1.l_2;
import e1.n_2;

import g1.b_2;
import g1.c_2;

import h1.e_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * All statements target the EliminateApkInfo table. SQLite table names ignore case, so the
 * lowercase spellings in the queries reach the same table as the insert.
 */
public final class EliminateApkInfoDaoImpl implements EliminateApkInfoDao {
  public final l_2 database;

  public final h_2<EliminateApkInfo> insertionAdapter;

  public final g_2<EliminateApkInfo> deletionAdapter;

  public EliminateApkInfoDaoImpl(l_2 __db) {
    this.database = __db;
    this.insertionAdapter = new h_2<EliminateApkInfo>(__db) {
      @Override
      public String c() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns a fresh rowid when id is an
        // integer primary key. Any other id is stored as given. OR ABORT makes a constraint
        // conflict fail the statement rather than replace the stored row.
        return "INSERT OR ABORT INTO `EliminateApkInfo` (`id`,`appName`,`packageName`,`path`,`dangerLevel`,`virusName`,`virusDescription`,`rawVirusName`,`type`,`operateTime`,`backup1`,`backup2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void e(e_2 stmt, EliminateApkInfo value) {
        stmt.Q(1, value.id);
        if (value.appName == null) {
          stmt.w(2);
        } else {
          stmt.n(2, value.appName);
        }
        if (value.packageName == null) {
          stmt.w(3);
        } else {
          stmt.n(3, value.packageName);
        }
        if (value.path == null) {
          stmt.w(4);
        } else {
          stmt.n(4, value.path);
        }
        stmt.Q(5, value.dangerLevel);
        if (value.virusName == null) {
          stmt.w(6);
        } else {
          stmt.n(6, value.virusName);
        }
        if (value.virusDescription == null) {
          stmt.w(7);
        } else {
          stmt.n(7, value.virusDescription);
        }
        if (value.rawVirusName == null) {
          stmt.w(8);
        } else {
          stmt.n(8, value.rawVirusName);
        }
        stmt.Q(9, value.type);
        stmt.Q(10, value.operateTime);
        if (value.backup1 == null) {
          stmt.w(11);
        } else {
          stmt.n(11, value.backup1);
        }
        if (value.backup2 == null) {
          stmt.w(12);
        } else {
          stmt.n(12, value.backup2);
        }
      }
    };
    this.deletionAdapter = new g_2<EliminateApkInfo>(__db) {
      @Override
      public String c() {
        // Rows are matched by id alone, so the other fields of the passed object are ignored. An
        // id not in the table deletes nothing.
        return "DELETE FROM `EliminateApkInfo` WHERE `id` = ?";
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(EliminateApkInfo... infos) {
    this.database.b();
    this.database.a();
    this.database.g();
    try {
      final e_2 stmt = this.insertionAdapter.a();
      try {
        // One statement object is rebound and executed for every row rather than built once per
        // row.
        for (EliminateApkInfo info : infos) {
          this.insertionAdapter.e(stmt, info);
          stmt.a0();
        }
      } finally {
        // Runs even when a row fails, and always before the outer finally.
        this.insertionAdapter.d(stmt);
      }
      this.database.c.Z().R();
    } finally {
      this.database.h();
    }
  }

  @Override
  public void delete(EliminateApkInfo... infos) {
    this.database.b();
    this.database.a();
    this.database.g();
    try {
      final e_2 stmt = this.deletionAdapter.a();
      try {
        for (EliminateApkInfo info : infos) {
          // Only the id is bound, once for each passed object.
          stmt.Q(1, info.id);
          stmt.r();
        }
      } finally {
        this.deletionAdapter.d(stmt);
      }
      this.database.c.Z().R();
    } finally {
      this.database.h();
    }
  }

  @Override
  public List<EliminateApkInfo> getAll() {
    // Rows come highest id first. An empty table gives an empty list, never null.
    final String _sql = "SELECT * FROM eliminateapkinfo ORDER BY id DESC";
    final n_2 _statement = n_2.b(_sql, 0);
    this.database.b();
    final Cursor _cursor = c_2.a(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfAppName = b_2.a(_cursor, "appName");
      final int _cursorIndexOfPackageName = b_2.a(_cursor, "packageName");
      final int _cursorIndexOfPath = b_2.a(_cursor, "path");
      final int _cursorIndexOfDangerLevel = b_2.a(_cursor, "dangerLevel");
      final int _cursorIndexOfVirusName = b_2.a(_cursor, "virusName");
      final int _cursorIndexOfVirusDescription = b_2.a(_cursor, "virusDescription");
      final int _cursorIndexOfRawVirusName = b_2.a(_cursor, "rawVirusName");
      final int _cursorIndexOfType = b_2.a(_cursor, "type");
      final int _cursorIndexOfOperateTime = b_2.a(_cursor, "operateTime");
      final int _cursorIndexOfBackup1 = b_2.a(_cursor, "backup1");
      final int _cursorIndexOfBackup2 = b_2.a(_cursor, "backup2");
      // The list is sized to the row count before reading.
      final List<EliminateApkInfo> _result = new ArrayList<EliminateApkInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EliminateApkInfo _item;
        _item = new EliminateApkInfo();
        // Numeric columns are read without a null check, unlike the string columns.
        _item.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _item.appName = null;
        } else {
          _item.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _item.packageName = null;
        } else {
          _item.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _item.path = null;
        } else {
          _item.path = _cursor.getString(_cursorIndexOfPath);
        }
        _item.dangerLevel = _cursor.getInt(_cursorIndexOfDangerLevel);
        if (_cursor.isNull(_cursorIndexOfVirusName)) {
          _item.virusName = null;
        } else {
          _item.virusName = _cursor.getString(_cursorIndexOfVirusName);
        }
        if (_cursor.isNull(_cursorIndexOfVirusDescription)) {
          _item.virusDescription = null;
        } else {
          _item.virusDescription = _cursor.getString(_cursorIndexOfVirusDescription);
        }
        if (_cursor.isNull(_cursorIndexOfRawVirusName)) {
          _item.rawVirusName = null;
        } else {
          _item.rawVirusName = _cursor.getString(_cursorIndexOfRawVirusName);
        }
        _item.type = _cursor.getInt(_cursorIndexOfType);
        _item.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        if (_cursor.isNull(_cursorIndexOfBackup1)) {
          _item.backup1 = null;
        } else {
          _item.backup1 = _cursor.getString(_cursorIndexOfBackup1);
        }
        if (_cursor.isNull(_cursorIndexOfBackup2)) {
          _item.backup2 = null;
        } else {
          _item.backup2 = _cursor.getString(_cursorIndexOfBackup2);
        }
        _result.add(_item);
      }
      return _result;
    } finally {
      // Both cleanups run even if mapping a row throws.
      _cursor.close();
      _statement.u();
    }
  }

  @Override
  public EliminateApkInfo findByPath(String path) {
    // When several rows share a path, only the first one returned is mapped. No match yields null.
    final String _sql = "SELECT * FROM eliminateapkinfo WHERE path=?";
    final n_2 _statement = n_2.b(_sql, 1);
    if (path == null) {
      _statement.w(1);
    } else {
      _statement.n(1, path);
    }
    this.database.b();
    final Cursor _cursor = c_2.a(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = b_2.a(_cursor, "id");
      final int _cursorIndexOfAppName = b_2.a(_cursor, "appName");
      final int _cursorIndexOfPackageName = b_2.a(_cursor, "packageName");
      final int _cursorIndexOfPath = b_2.a(_cursor, "path");
      final int _cursorIndexOfDangerLevel = b_2.a(_cursor, "dangerLevel");
      final int _cursorIndexOfVirusName = b_2.a(_cursor, "virusName");
      final int _cursorIndexOfVirusDescription = b_2.a(_cursor, "virusDescription");
      final int _cursorIndexOfRawVirusName = b_2.a(_cursor, "rawVirusName");
      final int _cursorIndexOfType = b_2.a(_cursor, "type");
      final int _cursorIndexOfOperateTime = b_2.a(_cursor, "operateTime");
      final int _cursorIndexOfBackup1 = b_2.a(_cursor, "backup1");
      final int _cursorIndexOfBackup2 = b_2.a(_cursor, "backup2");
      final EliminateApkInfo _result;
      if (_cursor.moveToFirst()) {
        _result = new EliminateApkInfo();
        _result.id = _cursor.getInt(_cursorIndexOfId);
        if (_cursor.isNull(_cursorIndexOfAppName)) {
          _result.appName = null;
        } else {
          _result.appName = _cursor.getString(_cursorIndexOfAppName);
        }
        if (_cursor.isNull(_cursorIndexOfPackageName)) {
          _result.packageName = null;
        } else {
          _result.packageName = _cursor.getString(_cursorIndexOfPackageName);
        }
        if (_cursor.isNull(_cursorIndexOfPath)) {
          _result.path = null;
        } else {
          _result.path = _cursor.getString(_cursorIndexOfPath);
        }
        _result.dangerLevel = _cursor.getInt(_cursorIndexOfDangerLevel);
        if (_cursor.isNull(_cursorIndexOfVirusName)) {
          _result.virusName = null;
        } else {
          _result.virusName = _cursor.getString(_cursorIndexOfVirusName);
        }
        if (_cursor.isNull(_cursorIndexOfVirusDescription)) {
          _result.virusDescription = null;
        } else {
          _result.virusDescription = _cursor.getString(_cursorIndexOfVirusDescription);
        }
        if (_cursor.isNull(_cursorIndexOfRawVirusName)) {
          _result.rawVirusName = null;
        } else {
          _result.rawVirusName = _cursor.getString(_cursorIndexOfRawVirusName);
        }
        _result.type = _cursor.getInt(_cursorIndexOfType);
        _result.operateTime = _cursor.getLong(_cursorIndexOfOperateTime);
        if (_cursor.isNull(_cursorIndexOfBackup1)) {
          _result.backup1 = null;
        } else {
          _result.backup1 = _cursor.getString(_cursorIndexOfBackup1);
        }
        if (_cursor.isNull(_cursorIndexOfBackup2)) {
          _result.backup2 = null;
        } else {
          _result.backup2 = _cursor.getString(_cursorIndexOfBackup2);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.u();
    }
  }
}
