/*
 * Declares write-only wallpaper storage: insert, delete and update, each in a varargs and a List
 * form. Inserts replace rows on a key conflict, and delete and update match rows by primary key;
 * there is no read query.
 */
package com.mivalio.translate03.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Update;

import com.mivalio.translate03.entitys.WallpaperEntity;

import java.util.List;

@Dao
public interface WallpaperDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(WallpaperEntity... args);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<WallpaperEntity> args);

    @Delete
    void delete(WallpaperEntity... args);

    @Delete
    void delete(List<WallpaperEntity> args);

    @Update
    void update(WallpaperEntity... args);

    @Update
    void update(List<WallpaperEntity> args);
}
