/*
 * Maps EliminateApkInfo objects to rows of the EliminateApkInfo table through Room's low-level
 * API. The constructor builds two reusable statement adapters, one for insert and one for delete
 * by id. insert and delete handle all given records inside one transaction, so an exception midway
 * leaves the table unchanged. getAll and findByPath each take a pooled query, run it, look up
 * column positions by name, copy each row field by field into a new object, then close the cursor
 * and return the query to the pool.
 */
package apkinfo.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

public final class EliminateApkInfoDaoImpl implements EliminateApkInfoDao {
  /**
   * Shared by both adapters and every query; all transactions and cursors go through it.
   */
  public final RoomDatabase database;

  /**
   * Holds the compiled INSERT for reuse; its bind method fills the twelve placeholders from one
   * record.
   */
  public final EntityInsertionAdapter<EliminateApkInfo> insertionAdapter;

  /**
   * Holds the compiled DELETE for reuse; only the id of a record is bound into it.
   */
  public final EntityDeletionOrUpdateAdapter<EliminateApkInfo> deletionAdapter;

  public EliminateApkInfoDaoImpl(RoomDatabase __db) {
    this.database = __db;
    this.insertionAdapter = new EntityInsertionAdapter<EliminateApkInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) binds NULL in place of an id of 0, so an unsaved record does not store 0 as
        // its id. OR ABORT makes a constraint violation throw, which skips
        // setTransactionSuccessful in insert and rolls the batch back.
        return "INSERT OR ABORT INTO `EliminateApkInfo` (`id`,`appName`,`packageName`,`path`,`dangerLevel`,`virusName`,`virusDescription`,`rawVirusName`,`type`,`operateTime`,`backup1`,`backup2`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EliminateApkInfo value) {
        // Placeholder positions 1 to 12 must follow the column order in createQuery; adding or
        // moving a column means renumbering every bind below.
        stmt.bindLong(1, value.id);
        // Nullable text fields are bound with bindNull when null, because bindString does not
        // accept a null value.
        if (value.appName == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.appName);
        }
        if (value.packageName == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.packageName);
        }
        if (value.path == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.path);
        }
        // dangerLevel, type and operateTime are primitives, so they are bound directly with no
        // null check.
        stmt.bindLong(5, value.dangerLevel);
        if (value.virusName == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.virusName);
        }
        if (value.virusDescription == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.virusDescription);
        }
        if (value.rawVirusName == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.rawVirusName);
        }
        stmt.bindLong(9, value.type);
        stmt.bindLong(10, value.operateTime);
        if (value.backup1 == null) {
          stmt.bindNull(11);
        } else {
          stmt.bindString(11, value.backup1);
        }
        if (value.backup2 == null) {
          stmt.bindNull(12);
        } else {
          stmt.bindString(12, value.backup2);
        }
      }
    };
    this.deletionAdapter = new EntityDeletionOrUpdateAdapter<EliminateApkInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched on id alone; the other fields of the passed record play no part.
        return "DELETE FROM `EliminateApkInfo` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, EliminateApkInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    new AtomicBoolean(false);
    new AtomicBoolean(false);
  }

  @Override
  public void insert(EliminateApkInfo... infos) {
    // Both checks run before any work: the first rejects calls from inside a suspending
    // transaction, the second rejects calls on the main thread.
    this.database.assertNotSuspendingTransaction();
    this.database.assertNotMainThread();
    // One transaction covers every record, so three inserts either all commit or, if the second
    // throws, none do.
    this.database.beginTransaction();
    try {
      final SupportSQLiteStatement stmt = this.insertionAdapter.acquire();
      try {
        // With no arguments the loop is skipped and an empty transaction commits.
        for (EliminateApkInfo info : infos) {
          this.insertionAdapter.insert(info);
        }
      } finally {
        this.insertionAdapter.release(stmt);
      }
      // Reached only when every record went through; without it endTransaction rolls everything
      // back.
      this.database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public void delete(EliminateApkInfo... infos) {
    this.database.assertNotSuspendingTransaction();
    this.database.assertNotMainThread();
    this.database.beginTransaction();
    try {
      final SupportSQLiteStatement stmt = this.deletionAdapter.acquire();
      try {
        for (EliminateApkInfo info : infos) {
          // The one acquired statement is rebound for each record; an id with no matching row
          // deletes nothing and raises no error.
          stmt.bindLong(1, info.id);
          stmt.executeUpdateDelete();
        }
      } finally {
        this.deletionAdapter.release(stmt);
      }
      this.database.getOpenHelper().getWritableDatabase().setTransactionSuccessful();
    } finally {
      this.database.endTransaction();
    }
  }

  @Override
  public List<EliminateApkInfo> getAll() {
    // Newest ids come first: rows with ids 3, 7 and 5 are returned as 7, 5, 3.
    final String _sql = "SELECT * FROM eliminateapkinfo ORDER BY id DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      // Column positions are looked up once by name, before the row loop; a missing column throws
      // here instead of returning partial objects.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDangerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerLevel");
      final int _cursorIndexOfVirusName = CursorUtil.getColumnIndexOrThrow(_cursor, "virusName");
      final int _cursorIndexOfVirusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "virusDescription");
      final int _cursorIndexOfRawVirusName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawVirusName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
      final int _cursorIndexOfBackup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup1");
      final int _cursorIndexOfBackup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup2");
      // Sized from the row count so adding rows does not grow the list.
      final List<EliminateApkInfo> _result = new ArrayList<EliminateApkInfo>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final EliminateApkInfo _item;
        _item = new EliminateApkInfo();
        // id, dangerLevel and type are read as ints, operateTime as a long; only the text columns
        // get an isNull check.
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
      // Runs on return and on exception, so the cursor is always closed and the query is handed
      // back to Room's pool.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public EliminateApkInfo findByPath(String path) {
    final String _sql = "SELECT * FROM eliminateapkinfo WHERE path=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    // A null path is bound as SQL NULL; path=NULL is never true in SQL, so this call then returns
    // null.
    if (path == null) {
      _statement.bindNull(1);
    } else {
      _statement.bindString(1, path);
    }
    this.database.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(this.database, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfAppName = CursorUtil.getColumnIndexOrThrow(_cursor, "appName");
      final int _cursorIndexOfPackageName = CursorUtil.getColumnIndexOrThrow(_cursor, "packageName");
      final int _cursorIndexOfPath = CursorUtil.getColumnIndexOrThrow(_cursor, "path");
      final int _cursorIndexOfDangerLevel = CursorUtil.getColumnIndexOrThrow(_cursor, "dangerLevel");
      final int _cursorIndexOfVirusName = CursorUtil.getColumnIndexOrThrow(_cursor, "virusName");
      final int _cursorIndexOfVirusDescription = CursorUtil.getColumnIndexOrThrow(_cursor, "virusDescription");
      final int _cursorIndexOfRawVirusName = CursorUtil.getColumnIndexOrThrow(_cursor, "rawVirusName");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfOperateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "operateTime");
      final int _cursorIndexOfBackup1 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup1");
      final int _cursorIndexOfBackup2 = CursorUtil.getColumnIndexOrThrow(_cursor, "backup2");
      final EliminateApkInfo _result;
      // Only the first row is read; if several rows share the path, the query has no ORDER BY, so
      // which one is returned is not defined.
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
        // No matching row gives null, not an empty object.
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
