/*
 * Persists reminder rows in the RemindersEntity table through Room and reads them back. The
 * constructor builds three statement adapters on the shared database: one for insert-or-replace,
 * one for delete by _id and one for update by _id. Each write method wraps its adapter in a
 * transaction, so a batch commits whole or not at all. getAllReminders maps every cursor row back
 * into a RemindersEntity, newest createTime first. The column order in the insert and update SQL
 * must match bind indexes 1 to 7, with index 8 for the update's WHERE.
 */
package com.mivalio.translate03.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivalio.translate03.entitys.RemindersEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class RemindersDao_Impl implements RemindersDao {
  /**
   * Database handle shared by all three adapters and every method; all transactions and queries go
   * through it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<RemindersEntity> __insertionAdapterOfRemindersEntity;

  public final EntityDeletionOrUpdateAdapter<RemindersEntity> __deletionAdapterOfRemindersEntity;

  public final EntityDeletionOrUpdateAdapter<RemindersEntity> __updateAdapterOfRemindersEntity;

  public RemindersDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfRemindersEntity = new EntityInsertionAdapter<RemindersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) sends an _id of 0 as NULL, so with an integer primary key SQLite assigns a
        // fresh rowid, while a nonzero id that already exists has its row replaced by OR REPLACE.
        // Example: _id 0 adds a new row; _id 5 overwrites row 5.
        return "INSERT OR REPLACE INTO `RemindersEntity` (`_id`,`title`,`time`,`repeat`,`createTime`,`remark`,`day`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemindersEntity entity) {
        // Bind indexes follow the column list above. title, repeat, remark and day are nullable
        // strings and get bindNull when absent; time and createTime are primitives bound as longs.
        statement.bindLong(1, entity.get_id());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getTime());
        if (entity.getRepeat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRepeat());
        }
        statement.bindLong(5, entity.getCreateTime());
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        if (entity.getDay() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDay());
        }
      }
    };
    this.__deletionAdapterOfRemindersEntity = new EntityDeletionOrUpdateAdapter<RemindersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `RemindersEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemindersEntity entity) {
        // Only the key is bound, so the entity's other fields are ignored; an id with no matching
        // row deletes nothing.
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfRemindersEntity = new EntityDeletionOrUpdateAdapter<RemindersEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint failure throw, which leaves setTransactionSuccessful
        // unreached in update, so the whole batch rolls back.
        return "UPDATE OR ABORT `RemindersEntity` SET `_id` = ?,`title` = ?,`time` = ?,`repeat` = ?,`createTime` = ?,`remark` = ?,`day` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final RemindersEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getTitle() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getTitle());
        }
        statement.bindLong(3, entity.getTime());
        if (entity.getRepeat() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getRepeat());
        }
        statement.bindLong(5, entity.getCreateTime());
        if (entity.getRemark() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getRemark());
        }
        if (entity.getDay() == null) {
          statement.bindNull(7);
        } else {
          statement.bindString(7, entity.getDay());
        }
        // The same _id fills both SET and WHERE, so an update keeps the row's key; index 8 must
        // stay last to match the WHERE placeholder.
        statement.bindLong(8, entity.get_id());
      }
    };
  }

  @Override
  public void insert(final RemindersEntity... args) {
    // Room's guard against running this blocking call inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemindersEntity.insert(args);
      // Reached only if every row was written. If insert throws, this step is skipped and
      // endTransaction in finally rolls all rows back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<RemindersEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfRemindersEntity.insert(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final RemindersEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and returns an affected-row count, which
      // this void method drops.
      __deletionAdapterOfRemindersEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<RemindersEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfRemindersEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final RemindersEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Each entity is matched by its _id; an id that matches no row changes nothing and raises no
      // error.
      __updateAdapterOfRemindersEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<RemindersEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfRemindersEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<RemindersEntity> getAllReminders() {
    // DESC puts the largest createTime first: rows created at 300, 100 and 200 come back as 300,
    // 200, 100.
    final String _sql = "SELECT * FROM RemindersEntity  ORDER BY createTime DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Columns are looked up by name rather than position, so SELECT * keeps working if the
      // column order changes; a missing column throws.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
      final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
      final int _cursorIndexOfRepeat = CursorUtil.getColumnIndexOrThrow(_cursor, "repeat");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfRemark = CursorUtil.getColumnIndexOrThrow(_cursor, "remark");
      final int _cursorIndexOfDay = CursorUtil.getColumnIndexOrThrow(_cursor, "day");
      // getCount sizes the list up front; an empty table yields an empty list, not null.
      final List<RemindersEntity> _result = new ArrayList<RemindersEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final RemindersEntity _item;
        _item = new RemindersEntity();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        // Text columns pass a stored NULL through as null; the numeric columns time and createTime
        // are read without a null check.
        if (_cursor.isNull(_cursorIndexOfTitle)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfTitle);
        }
        _item.setTitle(_tmp_1);
        final long _tmp_2;
        _tmp_2 = _cursor.getLong(_cursorIndexOfTime);
        _item.setTime(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfRepeat)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfRepeat);
        }
        _item.setRepeat(_tmp_3);
        final long _tmp_4;
        _tmp_4 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfRemark)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfRemark);
        }
        _item.setRemark(_tmp_5);
        final String _tmp_6;
        if (_cursor.isNull(_cursorIndexOfDay)) {
          _tmp_6 = null;
        } else {
          _tmp_6 = _cursor.getString(_cursorIndexOfDay);
        }
        _item.setDay(_tmp_6);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Runs even when mapping throws; release hands the statement back to RoomSQLiteQuery's pool,
      // so it must not be touched afterwards.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * No type converters are needed, because every field maps directly to a long or text column.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
