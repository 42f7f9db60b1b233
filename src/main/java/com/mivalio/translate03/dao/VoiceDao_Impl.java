/*
 * Stores voice entries (name, resource id, url, type) in the VoiceEntity table through Room and
 * exposes two reads. Writes go through three adapters built in the constructor, and each runs
 * inside a transaction that commits only if every row succeeds. count returns the table's row
 * total synchronously. getVoicesByType binds its arguments once and returns LiveData whose query
 * reruns whenever Room's invalidation tracker reports a change to VoiceEntity, including changes
 * made by this class's own insert, update or delete.
 */
package com.mivalio.translate03.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivalio.translate03.entitys.VoiceEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

public final class VoiceDao_Impl implements VoiceDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<VoiceEntity> __insertionAdapterOfVoiceEntity;

  public final EntityDeletionOrUpdateAdapter<VoiceEntity> __deletionAdapterOfVoiceEntity;

  public final EntityDeletionOrUpdateAdapter<VoiceEntity> __updateAdapterOfVoiceEntity;

  public VoiceDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVoiceEntity = new EntityInsertionAdapter<VoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif binds a zero _id as NULL, letting SQLite choose a new key for an integer primary
        // key; a nonzero id that already exists has its row replaced.
        return "INSERT OR REPLACE INTO `VoiceEntity` (`_id`,`name`,`resId`,`url`,`type`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoiceEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        // resId is an int field widened to long for bindLong; name, url and type are nullable and
        // fall back to bindNull.
        statement.bindLong(3, entity.getResId());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
      }
    };
    this.__deletionAdapterOfVoiceEntity = new EntityDeletionOrUpdateAdapter<VoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `VoiceEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoiceEntity entity) {
        // Deletion matches on _id alone; the other fields play no part.
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfVoiceEntity = new EntityDeletionOrUpdateAdapter<VoiceEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT throws on a constraint failure, which skips setTransactionSuccessful in update
        // and rolls the batch back.
        return "UPDATE OR ABORT `VoiceEntity` SET `_id` = ?,`name` = ?,`resId` = ?,`url` = ?,`type` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final VoiceEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        statement.bindLong(3, entity.getResId());
        if (entity.getUrl() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getType());
        }
        // Index 6 fills the WHERE clause with the same _id bound at index 1, so the key stays put
        // while the other columns are overwritten.
        statement.bindLong(6, entity.get_id());
      }
    };
  }

  @Override
  public void insert(final VoiceEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceEntity.insert(args);
      // Marks the batch for commit only after every insert returned; an exception skips it and
      // endTransaction rolls back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<VoiceEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVoiceEntity.insert(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final VoiceEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE per entity; its affected-row count is not passed back to
      // the caller.
      __deletionAdapterOfVoiceEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<VoiceEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfVoiceEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final VoiceEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVoiceEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<VoiceEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfVoiceEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long count() {
    // count(*) yields exactly one row even for an empty table, and in that case it reads 0.
    final String _sql = "SELECT count(*)  FROM VoiceEntity ";
  
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // moveToFirst guards the read: an empty cursor falls back to 0L instead of reading an
      // invalid position.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      // Closes the cursor and returns the pooled statement whether or not the read succeeded.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public LiveData<List<VoiceEntity>> getVoicesByType(final String type, final int number) {
    // Binding NULL for type makes type = ? false for every row, so a null type yields an empty
    // list. LIMIT takes number: 3 gives at most 3 rows, and SQLite treats a negative limit as no
    // limit. Because there is no ORDER BY, SQLite's scan order decides which rows fill the limit.
    final String _sql = "SELECT * FROM VoiceEntity WHERE type = ? LIMIT ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 2);
    int _argIndex = 1;
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    _argIndex = 2;
    _statement.bindLong(_argIndex, number);
    // Arguments are bound once, here, and every rerun of the callable reuses this statement. The
    // table array tells the invalidation tracker which table's changes trigger a requery; false
    // means the query is not wrapped in a transaction.
    return __db.getInvalidationTracker().createLiveData(new String[]{"VoiceEntity"}, false, new Callable<List<VoiceEntity>>() {
      @Override
      public List<VoiceEntity> call() throws Exception {
        // Runs on Room's query executor while the LiveData is active and again after each
        // invalidation; the cursor is closed on every run but the statement is kept.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfResId = CursorUtil.getColumnIndexOrThrow(_cursor, "resId");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
          final List<VoiceEntity> _result = new ArrayList<VoiceEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final VoiceEntity _item;
            _item = new VoiceEntity();
            final long _tmp;
            _tmp = _cursor.getLong(_cursorIndexOfId);
            _item.set_id(_tmp);
            final String _tmp_1;
            if (_cursor.isNull(_cursorIndexOfName)) {
              _tmp_1 = null;
            } else {
              _tmp_1 = _cursor.getString(_cursorIndexOfName);
            }
            _item.setName(_tmp_1);
            final int _tmp_2;
            // resId is read back with getInt, matching the int field that writes bind as a long.
            _tmp_2 = _cursor.getInt(_cursorIndexOfResId);
            _item.setResId(_tmp_2);
            final String _tmp_3;
            if (_cursor.isNull(_cursorIndexOfUrl)) {
              _tmp_3 = null;
            } else {
              _tmp_3 = _cursor.getString(_cursorIndexOfUrl);
            }
            _item.setUrl(_tmp_3);
            final String _tmp_4;
            if (_cursor.isNull(_cursorIndexOfType)) {
              _tmp_4 = null;
            } else {
              _tmp_4 = _cursor.getString(_cursorIndexOfType);
            }
            _item.setType(_tmp_4);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        // The statement is released only when this callable is finalized, because every requery
        // needs it still bound; releasing it in call's finally would break later refreshes.
        _statement.release();
      }
    });
  }

  /**
   * Every field is a primitive or a string, so no type converters are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
