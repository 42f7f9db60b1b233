/*
 * Writes wallpaper rows, each holding a url and classes, to the WallpaperEntity table through
 * Room; it offers no reads. The constructor builds insert-or-replace, delete-by-_id and
 * update-by-_id adapters on the shared database. Each write method runs its adapter inside a
 * transaction that commits only when every entity succeeds.
 */
package com.mivalio.translate03.dao;

import androidx.annotation.NonNull;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.mivalio.translate03.entitys.WallpaperEntity;

import java.util.Collections;
import java.util.List;

public final class WallpaperDao_Impl implements WallpaperDao {
  public final RoomDatabase __db;

  public final EntityInsertionAdapter<WallpaperEntity> __insertionAdapterOfWallpaperEntity;

  public final EntityDeletionOrUpdateAdapter<WallpaperEntity> __deletionAdapterOfWallpaperEntity;

  public final EntityDeletionOrUpdateAdapter<WallpaperEntity> __updateAdapterOfWallpaperEntity;

  public WallpaperDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfWallpaperEntity = new EntityInsertionAdapter<WallpaperEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif turns an _id of 0 into NULL, so SQLite can assign the key for an integer primary
        // key; a nonzero id that already exists replaces its row.
        return "INSERT OR REPLACE INTO `WallpaperEntity` (`_id`,`url`,`classes`) VALUES (nullif(?, 0),?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallpaperEntity entity) {
        statement.bindLong(1, entity.get_id());
        // url is read straight from the field while classes goes through its getter; both are
        // nullable strings and are bound as NULL when absent.
        if (entity.url == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.url);
        }
        if (entity.getClasses() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClasses());
        }
      }
    };
    this.__deletionAdapterOfWallpaperEntity = new EntityDeletionOrUpdateAdapter<WallpaperEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only _id identifies the row to remove; a key with no match deletes nothing.
        return "DELETE FROM `WallpaperEntity` WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallpaperEntity entity) {
        statement.bindLong(1, entity.get_id());
      }
    };
    this.__updateAdapterOfWallpaperEntity = new EntityDeletionOrUpdateAdapter<WallpaperEntity>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT throws on a constraint failure, so update never reaches
        // setTransactionSuccessful and the batch rolls back.
        return "UPDATE OR ABORT `WallpaperEntity` SET `_id` = ?,`url` = ?,`classes` = ? WHERE `_id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final WallpaperEntity entity) {
        statement.bindLong(1, entity.get_id());
        if (entity.url == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.url);
        }
        if (entity.getClasses() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getClasses());
        }
        // The fourth placeholder reuses _id for the WHERE clause, so the row keeps its key while
        // url and classes are rewritten.
        statement.bindLong(4, entity.get_id());
      }
    };
  }

  @Override
  public void insert(final WallpaperEntity... args) {
    // Room's check that this blocking write is not issued from within a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaperEntity.insert(args);
      // If the adapter throws on any entity, this line is skipped and endTransaction in the
      // finally undoes every row of the batch.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(final List<WallpaperEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfWallpaperEntity.insert(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final WallpaperEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handleMultiple executes the DELETE for each entity in turn; the row count it returns is
      // discarded.
      __deletionAdapterOfWallpaperEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final List<WallpaperEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfWallpaperEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final WallpaperEntity... args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWallpaperEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final List<WallpaperEntity> args) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfWallpaperEntity.handleMultiple(args);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Reports no type converters, since url and classes are strings and _id is a long.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
