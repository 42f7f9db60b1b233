/*
 * Declares reminder storage: insert, delete and update, each in a varargs and a List form, and a
 * read of all reminders. Inserts replace rows on a key conflict, and delete and update match rows
 * by primary key.
 */
package com.mivalio.translate03.dao;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivalio.translate03.entitys.RemindersEntity;

import java.util.List;

@Dao
public interface RemindersDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(RemindersEntity... args);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<RemindersEntity> args);

    @Delete
    void delete(RemindersEntity... args);

    @Delete
    void delete(List<RemindersEntity> args);

    @Update
    void update(RemindersEntity... args);

    @Update
    void update(List<RemindersEntity> args);

    /**
     * DESC returns the largest createTime first; rows with equal createTime come back in no fixed
     * order.
     */
    @Query("SELECT * FROM RemindersEntity  ORDER BY createTime DESC")
    List<RemindersEntity> getAllReminders();
}
