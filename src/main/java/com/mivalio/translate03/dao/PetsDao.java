/*
 * Declares the pet archive's storage: an insert that overwrites a row with the same primary key, a
 * row count, and a read of every row with no ordering.
 */
package com.mivalio.translate03.dao;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.mivalio.translate03.entitys.PetsEntity;

import java.util.List;

@Dao
public interface PetsDao {
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(PetsEntity entity);

    @Query("SELECT count(*) FROM PetsEntity")
    long count();

    @Query("SELECT * FROM PetsEntity")
    List<PetsEntity> queryAll();
}
