/*
 * Declares the AnimalEntity queries that Room implements: a batch insert that replaces rows with
 * clashing keys, a row count, and a lookup of all rows of one type.
 */
package com.mivalio.translate03.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mivalio.translate03.entitys.AnimalEntity;

import java.util.List;

@Dao
public interface AnimalDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(List<AnimalEntity> args);

    @Query("SELECT count(*) FROM AnimalEntity")
    long count();

    @Query("SELECT * FROM AnimalEntity WHERE type = :type")
    List<AnimalEntity> findByType(String type);
}
