/*
 * Declares voice storage with the same insert, delete and update pairs as the other DAOs, plus a
 * row count and a type filter that returns an observable list.
 */
package com.mivalio.translate03.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.mivalio.translate03.entitys.VoiceEntity;

import java.util.List;

@Dao
public interface VoiceDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(VoiceEntity... args);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<VoiceEntity> args);

    @Delete
    void delete(VoiceEntity... args);

    @Delete
    void delete(List<VoiceEntity> args);

    @Update
    void update(VoiceEntity... args);

    @Update
    void update(List<VoiceEntity> args);

    @Query("SELECT count(*)  FROM VoiceEntity ")
    long count();

    /**
     * Because the result is LiveData, Room runs the query off the main thread and emits again when
     * VoiceEntity changes. number caps how many rows are returned, and with no ORDER BY it is not
     * fixed which rows those are.
     */
    @Query("SELECT * FROM VoiceEntity WHERE type = :type LIMIT :number")
    LiveData<List<VoiceEntity>> getVoicesByType(String type, int number);
}
