/*
 * Implements PetsDao against a RoomDatabase. insert binds the nine columns of a PetsEntity into an
 * INSERT OR REPLACE statement inside a transaction. count reads the single value of a count query.
 * queryAll maps each cursor row back to a new PetsEntity, finding columns by name. Each read takes
 * a pooled RoomSQLiteQuery and a cursor and frees both in finally, so they are returned even when
 * mapping throws.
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

import com.mivalio.translate03.entitys.PetsEntity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room data access for PetsEntity, the pet archive.
 */
public final class PetsDao_Impl implements PetsDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<PetsEntity> __insertionAdapterOfPetsEntity;

  public PetsDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    // The adapter compiles createQuery's SQL once and reuses it; bind fills the statement for each
    // entity.
    this.__insertionAdapterOfPetsEntity = new EntityInsertionAdapter<PetsEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an _id of 0 into NULL, so a new entity with _id 0 leaves the key for
        // SQLite to assign, while an entity with _id 5 replaces row 5.
        return "INSERT OR REPLACE INTO `PetsEntity` (`_id`,`name`,`varieties`,`type`,`birthTime`,`gender`,`createTime`,`kg`,`gg`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final PetsEntity entity) {
        // Parameter indexes are 1-based and follow the column list above. _id and createTime are
        // primitives and are always bound; each of the seven string columns is bound as NULL when
        // its value is null.
        statement.bindLong(1, entity.get_id());
        if (entity.getName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName());
        }
        if (entity.getVarieties() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getVarieties());
        }
        if (entity.getType() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getType());
        }
        if (entity.getBirthTime() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getBirthTime());
        }
        if (entity.getGender() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getGender());
        }
        statement.bindLong(7, entity.getCreateTime());
        if (entity.getKg() == null) {
          statement.bindNull(8);
        } else {
          statement.bindString(8, entity.getKg());
        }
        if (entity.getGg() == null) {
          statement.bindNull(9);
        } else {
          statement.bindString(9, entity.getGg());
        }
      }
    };
  }

  @Override
  public void insert(final PetsEntity entity) {
    // Throws if the current thread is inside a suspending transaction, which this blocking path
    // cannot join.
    __db.assertNotSuspendingTransaction();
    // setTransactionSuccessful is reached only if the insert did not throw; endTransaction in
    // finally then commits, and otherwise it rolls back.
    __db.beginTransaction();
    try {
      __insertionAdapterOfPetsEntity.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long count() {
    final String _sql = "SELECT count(*) FROM PetsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    // false means the cursor is not copied, and null means the query has no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final long _result;
      // count(*) always yields exactly one row; the 0 branch only guards an empty cursor.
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
  public List<PetsEntity> queryAll() {
    final String _sql = "SELECT * FROM PetsEntity";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up once by name before the loop; a missing column throws
      // instead of reading the wrong data.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "_id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfVarieties = CursorUtil.getColumnIndexOrThrow(_cursor, "varieties");
      final int _cursorIndexOfType = CursorUtil.getColumnIndexOrThrow(_cursor, "type");
      final int _cursorIndexOfBirthTime = CursorUtil.getColumnIndexOrThrow(_cursor, "birthTime");
      final int _cursorIndexOfGender = CursorUtil.getColumnIndexOrThrow(_cursor, "gender");
      final int _cursorIndexOfCreateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "createTime");
      final int _cursorIndexOfKg = CursorUtil.getColumnIndexOrThrow(_cursor, "kg");
      final int _cursorIndexOfGg = CursorUtil.getColumnIndexOrThrow(_cursor, "gg");
      // Sized to the row count so the list does not grow while it fills; an empty table gives an
      // empty list, not null.
      final List<PetsEntity> _result = new ArrayList<PetsEntity>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        final PetsEntity _item;
        _item = new PetsEntity();
        final long _tmp;
        // _id and createTime are read with getLong and no null check, so a NULL in either column
        // becomes 0.
        _tmp = _cursor.getLong(_cursorIndexOfId);
        _item.set_id(_tmp);
        final String _tmp_1;
        // Each text column is checked with isNull first, so a NULL stays null instead of being
        // read as a string.
        if (_cursor.isNull(_cursorIndexOfName)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getString(_cursorIndexOfName);
        }
        _item.setName(_tmp_1);
        final String _tmp_2;
        if (_cursor.isNull(_cursorIndexOfVarieties)) {
          _tmp_2 = null;
        } else {
          _tmp_2 = _cursor.getString(_cursorIndexOfVarieties);
        }
        _item.setVarieties(_tmp_2);
        final String _tmp_3;
        if (_cursor.isNull(_cursorIndexOfType)) {
          _tmp_3 = null;
        } else {
          _tmp_3 = _cursor.getString(_cursorIndexOfType);
        }
        _item.setType(_tmp_3);
        final String _tmp_4;
        if (_cursor.isNull(_cursorIndexOfBirthTime)) {
          _tmp_4 = null;
        } else {
          _tmp_4 = _cursor.getString(_cursorIndexOfBirthTime);
        }
        _item.setBirthTime(_tmp_4);
        final String _tmp_5;
        if (_cursor.isNull(_cursorIndexOfGender)) {
          _tmp_5 = null;
        } else {
          _tmp_5 = _cursor.getString(_cursorIndexOfGender);
        }
        _item.setGender(_tmp_5);
        final long _tmp_6;
        _tmp_6 = _cursor.getLong(_cursorIndexOfCreateTime);
        _item.setCreateTime(_tmp_6);
        final String _tmp_7;
        if (_cursor.isNull(_cursorIndexOfKg)) {
          _tmp_7 = null;
        } else {
          _tmp_7 = _cursor.getString(_cursorIndexOfKg);
        }
        _item.setKg(_tmp_7);
        final String _tmp_8;
        if (_cursor.isNull(_cursorIndexOfGg)) {
          _tmp_8 = null;
        } else {
          _tmp_8 = _cursor.getString(_cursorIndexOfGg);
        }
        _item.setGg(_tmp_8);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * PetsEntity uses no TypeConverters, so this list is empty.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
