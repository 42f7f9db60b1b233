/*
 * Declares the Room database over five entity tables at schema version 1, with no schema file
 * exported. It has one abstract getter per DAO, which Room's implementing subclass fills in, and
 * callers reach each table through those getters.
 */
package com.mivalio.translate03.dao;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.mivalio.translate03.entitys.AnimalEntity;
import com.mivalio.translate03.entitys.PetsEntity;
import com.mivalio.translate03.entitys.RemindersEntity;
import com.mivalio.translate03.entitys.VoiceEntity;
import com.mivalio.translate03.entitys.WallpaperEntity;

/**
 * The app's one Room database. Room.databaseBuilder finds its implementation, AppDatabase_Impl,
 * by name.
 */
@Database(entities = {RemindersEntity.class, VoiceEntity.class, WallpaperEntity.class,
        AnimalEntity.class, PetsEntity.class}, version = 1, exportSchema = false)
public abstract class AppDatabase extends RoomDatabase {
    public abstract RemindersDao getRemindersDao();

    public abstract VoiceDao getVoiceDao();

    public abstract WallpaperDao getWallpaperDao();

    public abstract AnimalDao getAnimalDao();

    public abstract PetsDao getPetsDao();
}
