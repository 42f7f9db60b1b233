/*
 * Exercises the DAOs reached through the DatabaseManager singleton, writing to the database file
 * of the test application. Each test inserts through one DAO and reads back through the same DAO
 * or a fresh getInstance call. The checks cover ordering, type filters, limits and whether every
 * field survives the round trip. The LiveData test swaps in a TaskExecutor so that queries run
 * inline while results wait on the main looper until it is idled. It restores the default executor
 * in finally. The wallpaper test reads the table directly with SQLiteDatabase, so it sees the
 * stored rows independently of the DAO.
 */
package com.mivalio.translate03.dao;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.os.Looper;

import androidx.arch.core.executor.ArchTaskExecutor;
import androidx.arch.core.executor.TaskExecutor;


import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.mivalio.translate03.entitys.AnimalEntity;
import com.mivalio.translate03.entitys.PetsEntity;
import com.mivalio.translate03.entitys.RemindersEntity;
import com.mivalio.translate03.entitys.VoiceEntity;
import com.mivalio.translate03.entitys.WallpaperEntity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseManagerTest {
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Builds a reminder whose time is always createTime + 1000. For example, the row created with
     * 300 must come back with time 1300.
     */
    private static RemindersEntity reminder(String title, long createTime) {
        RemindersEntity en = new RemindersEntity();
        en.setTitle(title);
        en.setTime(createTime + 1000);
        en.setRepeat("重复");
        en.setCreateTime(createTime);
        en.setRemark(title + " remark");
        en.setDay("3");
        return en;
    }

    @Test
    public void remindersComeBackNewestFirstWithEveryField() {
        RemindersDao dao = DatabaseManager.getInstance(app).getRemindersDao();
        // Inserted in the order 100, 300, 200, so a newest-first result cannot come from insertion
        // order alone.
        dao.insert(reminder("old", 100L));
        dao.insert(reminder("new", 300L));
        dao.insert(reminder("mid", 200L));
        // A second getInstance call must reach the same stored rows.
        List<RemindersEntity> all = DatabaseManager.getInstance(app).getRemindersDao().getAllReminders();
        assertEquals(3, all.size());
        assertEquals("new", all.get(0).getTitle());
        assertEquals("mid", all.get(1).getTitle());
        assertEquals("old", all.get(2).getTitle());
        RemindersEntity first = all.get(0);
        // The id was never set on the entity, so a positive value shows the database assigned one
        // on insert.
        assertTrue(first.get_id() > 0);
        assertEquals(1300L, first.getTime());
        assertEquals("重复", first.getRepeat());
        assertEquals(300L, first.getCreateTime());
        assertEquals("new remark", first.getRemark());
        assertEquals("3", first.getDay());
    }

    @Test
    public void voicesByTypeHonourTheLimitAndEmitAgainAfterAnInsert() {
        // Room computes LiveData on its query executor; run that inline and post results to the
        // main looper, which the test idles.
        ArchTaskExecutor.getInstance().setDelegate(new TaskExecutor() {
            private final Handler main = new Handler(Looper.getMainLooper());

            @Override
            public void executeOnDiskIO(Runnable runnable) {
                // Running disk work inline makes each query execute on the calling thread as soon
                // as its LiveData becomes active.
                runnable.run();
            }

            @Override
            public void postToMainThread(Runnable runnable) {
                // Posting instead of running keeps every emission queued until the test idles the
                // main looper, so the observer lists stay empty until then.
                main.post(runnable);
            }

            @Override
            public boolean isMainThread() {
                // LiveData checks this before observeForever. The test thread is the main looper's
                // thread under Robolectric, so the check passes.
                return Looper.getMainLooper().isCurrentThread();
            }
        });
        try {
            VoiceDao dao = DatabaseManager.getInstance(app).getVoiceDao();
            // The JSON fills only name and url, and the type is set afterwards. With fourteen dogs
            // added, that gives one cat plus fourteen dogs, 15 rows in all.
            List<VoiceEntity> voices = new Gson().fromJson(
                    "[{\"name\":\"a\",\"url\":\"cat/a.mp3\"}]", new TypeToken<List<VoiceEntity>>() {}.getType());
            voices.get(0).setType("cat");
            for (int i = 0; i < 14; i++) {
                VoiceEntity dog = new VoiceEntity();
                dog.setName("dog" + i);
                dog.setType("dog");
                voices.add(dog);
            }
            dao.insert(voices);
            assertEquals(15, dao.count());

            List<List<VoiceEntity>> dogs = new ArrayList<>();
            List<List<VoiceEntity>> cats = new ArrayList<>();
            // Each list collects every emission. Its last element is the latest result, and its
            // size is the number of emissions so far.
            dao.getVoicesByType("dog", 12).observeForever(dogs::add);
            dao.getVoicesByType("cat", 12).observeForever(cats::add);
            shadowOf(getMainLooper()).idle();
            // Fourteen dog rows exist, but the limit of 12 caps the result.
            assertEquals(12, dogs.get(dogs.size() - 1).size());
            for (VoiceEntity v : dogs.get(dogs.size() - 1)) {
                assertEquals("dog", v.getType());
            }
            assertEquals(1, cats.size());
            assertEquals("cat/a.mp3", cats.get(0).get(0).getUrl());

            VoiceEntity cat = new VoiceEntity();
            cat.setName("b");
            cat.setType("cat");
            // Inserting into the observed table makes the cat query emit a second time, now with
            // both cat rows.
            dao.insert(cat);
            shadowOf(getMainLooper()).idle();
            assertEquals(2, cats.size());
            assertEquals(2, cats.get(1).size());
        } finally {
            // Clearing the delegate restores the default executor even when an assertion fails, so
            // later tests do not inherit the inline one.
            ArchTaskExecutor.getInstance().setDelegate(null);
        }
    }

    @Test
    public void petsAreCountedAndListed() {
        PetsDao dao = DatabaseManager.getInstance(app).getPetsDao();
        // The table starts empty, so the counts below reflect only this test's inserts.
        assertEquals(0, dao.count());
        for (String name : new String[]{"咪咪", "旺财"}) {
            PetsEntity pet = new PetsEntity();
            pet.setName(name);
            pet.setVarieties("橘猫");
            pet.setType(name.equals("咪咪") ? "猫" : "狗");
            pet.setBirthTime("2020-01-02");
            pet.setGender("男");
            pet.setCreateTime(5L);
            pet.setKg("4");
            pet.setGg("是");
            dao.insert(pet);
        }
        assertEquals(2, DatabaseManager.getInstance(app).getPetsDao().count());
        List<PetsEntity> all = dao.queryAll();
        assertEquals(2, all.size());
        // The order of queryAll is not relied on; the row is picked by name.
        PetsEntity mimi = all.get(0).getName().equals("咪咪") ? all.get(0) : all.get(1);
        assertEquals("橘猫", mimi.getVarieties());
        assertEquals("猫", mimi.getType());
        assertEquals("2020-01-02", mimi.getBirthTime());
        assertEquals("男", mimi.getGender());
        assertEquals(5L, mimi.getCreateTime());
        assertEquals("4", mimi.getKg());
        assertEquals("是", mimi.getGg());
    }

    @Test
    public void animalsFindByTypeKeepsCatAndDogApart() {
        AnimalDao dao = DatabaseManager.getInstance(app).getAnimalDao();
        assertEquals(0, dao.count());
        List<AnimalEntity> cats = new Gson().fromJson("[{\"url\":\"c1.mp3\"},{\"url\":\"c2.mp3\"}]",
                new TypeToken<List<AnimalEntity>>() {}.getType());
        List<AnimalEntity> dogs = new Gson().fromJson("[{\"url\":\"d1.mp3\"}]",
                new TypeToken<List<AnimalEntity>>() {}.getType());
        for (AnimalEntity e : cats) {
            e.setType("cat");
        }
        dogs.get(0).setType("dog");
        dao.insert(cats);
        dao.insert(dogs);
        assertEquals(3, dao.count());
        List<String> catUrls = new ArrayList<>();
        for (AnimalEntity e : dao.findByType("cat")) {
            catUrls.add(e.getUrl());
        }
        // The two cat urls come back in insertion order, with no dog row mixed in.
        assertEquals(List.of("c1.mp3", "c2.mp3"), catUrls);
        List<AnimalEntity> dogRows = dao.findByType("dog");
        assertEquals(1, dogRows.size());
        assertEquals("d1.mp3", dogRows.get(0).getUrl());
    }

    /**
     * Opens the database file itself and formats each WallpaperEntity row as "id url classes", so
     * the checks see what was stored rather than what the DAO reports. The cursor is closed first,
     * then the connection in finally.
     */
    private List<String> wallpaperRows() {
        SQLiteDatabase db = SQLiteDatabase.openDatabase(
                app.getDatabasePath(DatabaseManager.DB_NAME).getPath(), null, SQLiteDatabase.OPEN_READWRITE);
        try (Cursor c = db.rawQuery("SELECT _id, url, classes FROM WallpaperEntity", null)) {
            List<String> rows = new ArrayList<>();
            while (c.moveToNext()) {
                rows.add(c.getLong(0) + " " + c.getString(1) + " " + c.getString(2));
            }
            return rows;
        } finally {
            db.close();
        }
    }

    @Test
    public void aWallpaperIsInsertedUpdatedAndDeleted() {
        WallpaperDao dao = DatabaseManager.getInstance(app).getWallpaperDao();
        WallpaperEntity paper = new Gson().fromJson("{\"url\":\"a.jpg\",\"classes\":\"猫咪,全部\"}",
                WallpaperEntity.class);
        dao.insert(paper);
        // The first insert into the empty table gets _id 1.
        assertEquals(List.of("1 a.jpg 猫咪,全部"), wallpaperRows());
        // The stored id is copied onto the object so that update and delete can match the row by
        // _id.
        paper.set_id(1);
        paper.url = "b.jpg";
        dao.update(paper);
        assertEquals(List.of("1 b.jpg 猫咪,全部"), wallpaperRows());
        dao.delete(paper);
        // After the delete, no row is left.
        assertEquals(List.of(), wallpaperRows());
    }
}
