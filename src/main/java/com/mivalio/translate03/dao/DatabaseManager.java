/*
 * Keeps one Room database per application context and hands out its five DAOs. Callers first call
 * getInstance, and then every DAO getter reads from the same AppDatabase, opened under DB_NAME.
 */
package com.mivalio.translate03.dao;

import android.content.Context;

import androidx.room.Room;

/**
 * Hands out the DAOs of the app's database. There is one instance per application; the screens
 * query on the main thread, so the database allows that.
 */
public class DatabaseManager {
    static final String DB_NAME = "translate03.db";

    /**
     * Guarded by the synchronized getInstance, so two threads that call it at the same time do not
     * build two databases.
     */
    private static DatabaseManager instance;

    private final Context appContext;
    private final AppDatabase database;

    private DatabaseManager(Context appContext) {
        this.appContext = appContext;
        database = Room.databaseBuilder(appContext, AppDatabase.class, DB_NAME)
                .allowMainThreadQueries()
                .build();
    }

    public static synchronized DatabaseManager getInstance(Context context) {
        // Only the application context is compared and stored, not the context passed in, so the
        // result does not depend on which screen asks.
        Context appContext = context.getApplicationContext();
        // A new database manager is built when none exists or when the application context differs
        // from the one the current instance holds.
        if (instance == null || instance.appContext != appContext) {
            instance = new DatabaseManager(appContext);
        }
        return instance;
    }

    public AnimalDao getAnimalDao() {
        return database.getAnimalDao();
    }

    public VoiceDao getVoiceDao() {
        return database.getVoiceDao();
    }

    public PetsDao getPetsDao() {
        return database.getPetsDao();
    }

    public RemindersDao getRemindersDao() {
        return database.getRemindersDao();
    }

    public WallpaperDao getWallpaperDao() {
        return database.getWallpaperDao();
    }
}
