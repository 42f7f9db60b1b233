/*
 * Runs the three AnimalDao operations on the shared RoomDatabase. The constructor builds one
 * insertion adapter whose statement binds _id, url and type in column order, and insert pushes a
 * whole list through it inside one transaction. count and findByType each acquire a pooled
 * RoomSQLiteQuery and read the cursor from DBUtil.query. Both close the cursor and release the
 * statement in finally, even when reading throws.
 */
package com.mivalio.translate03.dao;

import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivalio.translate03.entitys.AnimalEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for AnimalEntity: the cat and dog sound urls, tagged by type.
 */
public final class AnimalDao_Impl implements AnimalDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<AnimalEntity> __insertionAdapterOfAnimalEntity;

  public AnimalDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfAnimalEntity = new EntityInsertionAdapter<AnimalEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so SQLite assigns a new key. An entity with
        // _id 0 becomes a new row, while one with _id 5 replaces row 5 through OR REPLACE.
        return "INSERT OR REPLACE INTO `AnimalEntity` (`_id`,`url`,`type`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final AnimalEntity entity) {
        // Indexes 1 to 3 follow the column list in the query above. Null strings go through
        // bindNull rather than bindString.
        statement.bindLong(1, entity.get_id());
        if (entity.getUrl() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getUrl());
        }
        if (entity.getType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getType());
        }
      }
    };
  }

  @Override
  public void insert(final List<AnimalEntity> args) {
    // Either every element of the list is written, or, if one fails, endTransaction without
    // setTransactionSuccessful rolls back the whole batch. An empty list commits nothing.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfAnimalEntity.insert(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long count() {
    final String _sql = "SELECT count(*) FROM AnimalEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields one row, so the 0L branch is only a fallback for an empty cursor.
      if(_cursor.moveToFirst()) {
        final long _tmp;
        _tmp = _cursor.getLong(0);
        _result = _tmp;
      } else {
        _result = 0L;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<AnimalEntity> findByType(final String type) {
    final String _sql = "SELECT * FROM AnimalEntity WHERE type = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // A null type binds NULL, and in SQL "type = NULL" matches no row. So findByType(null) returns
    // an empty list, not the rows whose type is null.
    if (type == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, type);
    }
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the loop. A missing column throws
      // instead of reading the wrong field.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final List<AnimalEntity> _result = new ArrayList<AnimalEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final AnimalEntity _item;
        _item = new AnimalEntity();
        final long _tmp;
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        if (_cursor.isNull(_cursorIndexOfUrl)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfUrl);
        }
        _item.setUrl(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_2);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * AnimalDao needs no type converters. AppDatabase_Impl collects this list once per DAO.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
