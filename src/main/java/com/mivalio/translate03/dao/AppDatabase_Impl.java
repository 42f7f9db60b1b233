/*
 * Room calls createOpenHelper to get the SQLite helper. Its RoomOpenHelper delegate creates the
 * tables in a new file, drops them on a destructive migration, and checks the stored identity hash
 * and every table's actual columns against what the entities expect. createInvalidationTracker
 * names the tables whose changes Room reports to observers. The DAO getters build their
 * implementation on the first call and reuse it afterwards, and clearAllTables empties every table
 * in one transaction. The table list, the CREATE statements, the validation maps and the identity
 * hash must all change together.
 */
package com.mivalio.translate03.dao;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Room implementation of AppDatabase: creates and checks the five tables and hands out the DAO
 * implementations, one of each per database.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Each DAO field is null until its getter first runs, and it is never replaced after that.
  // volatile lets the double-checked lock in the getters publish a fully built DAO to other
  // threads.
  private volatile RemindersDao _remindersDao;

  private volatile VoiceDao _voiceDao;

  private volatile WallpaperDao _wallpaperDao;

  private volatile AnimalDao _animalDao;

  private volatile PetsDao _petsDao;

  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and must equal the version in
    // AppDatabase's @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each column definition here must agree with the TableInfo built for it in
        // onValidateSchema in type, NOT NULL and primary key, or validation fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RemindersEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `title` TEXT, `time` INTEGER NOT NULL, `repeat` TEXT, `createTime` INTEGER NOT NULL, `remark` TEXT, `day` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `VoiceEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `resId` INTEGER NOT NULL, `url` TEXT, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `WallpaperEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `classes` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AnimalEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `url` TEXT, `type` TEXT)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `PetsEntity` (`_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT, `varieties` TEXT, `type` TEXT, `birthTime` TEXT, `gender` TEXT, `createTime` INTEGER NOT NULL, `kg` TEXT, `gg` TEXT)");
        // room_master_table keeps a single row holding the schema identity hash. RoomOpenHelper
        // reads it back on open and compares it with the hash passed to its constructor below.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cd55f19c8d35261e34cba5a70f408a85')");
      }

      // Runs when Room falls back to dropping the data instead of migrating it. Callbacks hear of
      // it only after all five drops.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `RemindersEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `VoiceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `WallpaperEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `AnimalEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `PetsEntity`");
        // mCallbacks is null when no callback was registered, so every loop over it is guarded.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Only notifies the registered callbacks, since the tables already exist by the time this
      // runs.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The open database is stored and invalidation tracking is set up before the user onOpen
        // callbacks run, in that order.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Checks the five tables in turn and stops at the first one whose TableInfo read from SQLite
      // differs from the expected one. The message then shows both, expected first, and Room
      // refuses to open the database.
      @Override
      protected RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsRemindersEntity = new HashMap<String, TableInfo.Column>(7);
        // Column arguments are name, SQL type, NOT NULL, primary-key position and default. Here
        // _id is NOT NULL at primary-key position 1, and title is nullable at position 0, matching
        // the CREATE statement.
        _columnsRemindersEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindersEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindersEntity.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindersEntity.put("repeat", new TableInfo.Column("repeat", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindersEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindersEntity.put("remark", new TableInfo.Column("remark", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsRemindersEntity.put("day", new TableInfo.Column("day", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No table declares foreign keys or indices, so both sets stay empty. The capacity of each
        // column map equals that table's column count.
        final HashSet<TableInfo.ForeignKey> _foreignKeysRemindersEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRemindersEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRemindersEntity = new TableInfo("RemindersEntity", _columnsRemindersEntity, _foreignKeysRemindersEntity, _indicesRemindersEntity);
        final TableInfo _existingRemindersEntity = TableInfo.read(_db, "RemindersEntity");
        if (! _infoRemindersEntity.equals(_existingRemindersEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "RemindersEntity(com.mivalio.translate03.entitys.RemindersEntity).\n"
                  + " Expected:\n" + _infoRemindersEntity + "\n"
                  + " Found:\n" + _existingRemindersEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsVoiceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsVoiceEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("resId", new TableInfo.Column("resId", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsVoiceEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysVoiceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesVoiceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoVoiceEntity = new TableInfo("VoiceEntity", _columnsVoiceEntity, _foreignKeysVoiceEntity, _indicesVoiceEntity);
        final TableInfo _existingVoiceEntity = TableInfo.read(_db, "VoiceEntity");
        if (! _infoVoiceEntity.equals(_existingVoiceEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "VoiceEntity(com.mivalio.translate03.entitys.VoiceEntity).\n"
                  + " Expected:\n" + _infoVoiceEntity + "\n"
                  + " Found:\n" + _existingVoiceEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsWallpaperEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsWallpaperEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsWallpaperEntity.put("classes", new TableInfo.Column("classes", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysWallpaperEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesWallpaperEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoWallpaperEntity = new TableInfo("WallpaperEntity", _columnsWallpaperEntity, _foreignKeysWallpaperEntity, _indicesWallpaperEntity);
        final TableInfo _existingWallpaperEntity = TableInfo.read(_db, "WallpaperEntity");
        if (! _infoWallpaperEntity.equals(_existingWallpaperEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "WallpaperEntity(com.mivalio.translate03.entitys.WallpaperEntity).\n"
                  + " Expected:\n" + _infoWallpaperEntity + "\n"
                  + " Found:\n" + _existingWallpaperEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsAnimalEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsAnimalEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalEntity.put("url", new TableInfo.Column("url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsAnimalEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAnimalEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAnimalEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAnimalEntity = new TableInfo("AnimalEntity", _columnsAnimalEntity, _foreignKeysAnimalEntity, _indicesAnimalEntity);
        final TableInfo _existingAnimalEntity = TableInfo.read(_db, "AnimalEntity");
        if (! _infoAnimalEntity.equals(_existingAnimalEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "AnimalEntity(com.mivalio.translate03.entitys.AnimalEntity).\n"
                  + " Expected:\n" + _infoAnimalEntity + "\n"
                  + " Found:\n" + _existingAnimalEntity);
        }
        final HashMap<String, TableInfo.Column> _columnsPetsEntity = new HashMap<String, TableInfo.Column>(9);
        _columnsPetsEntity.put("_id", new TableInfo.Column("_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("name", new TableInfo.Column("name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("varieties", new TableInfo.Column("varieties", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("birthTime", new TableInfo.Column("birthTime", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("gender", new TableInfo.Column("gender", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("createTime", new TableInfo.Column("createTime", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("kg", new TableInfo.Column("kg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsPetsEntity.put("gg", new TableInfo.Column("gg", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPetsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPetsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPetsEntity = new TableInfo("PetsEntity", _columnsPetsEntity, _foreignKeysPetsEntity, _indicesPetsEntity);
        final TableInfo _existingPetsEntity = TableInfo.read(_db, "PetsEntity");
        if (! _infoPetsEntity.equals(_existingPetsEntity)) {
          return new RoomOpenHelper.ValidationResult(false, "PetsEntity(com.mivalio.translate03.entitys.PetsEntity).\n"
                  + " Expected:\n" + _infoPetsEntity + "\n"
                  + " Found:\n" + _existingPetsEntity);
        }
        // Reached only when all five tables matched.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cd55f19c8d35261e34cba5a70f408a85", "cd55f19c8d35261e34cba5a70f408a85");
    // The helper opens the file named in the Room configuration with the callback above, so
    // creation, opening and validation all go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Room watches only the tables named here for changes, so a table left out would never notify
  // observers. The empty maps mean there are no shadow tables and no views.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "RemindersEntity","VoiceEntity","WallpaperEntity","AnimalEntity","PetsEntity");
  }

  // Deletes every row of the five tables in one transaction. assertNotMainThread makes the call
  // fail on the main thread.
  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `RemindersEntity`");
      _db.execSQL("DELETE FROM `VoiceEntity`");
      _db.execSQL("DELETE FROM `WallpaperEntity`");
      _db.execSQL("DELETE FROM `AnimalEntity`");
      _db.execSQL("DELETE FROM `PetsEntity`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the delete, a full WAL checkpoint runs and its cursor is closed at once, and then
      // VACUUM rebuilds the file. Both run in finally, even if a DELETE threw.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, and every list here
  // is empty.
  @Override
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(RemindersDao.class, RemindersDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(VoiceDao.class, VoiceDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(WallpaperDao.class, WallpaperDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(AnimalDao.class, AnimalDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(PetsDao.class, PetsDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Double-checked locking: the unlocked read serves every call after the first. The second null
  // check inside the lock stops two threads that both saw null from building two DAOs.
  @Override
  public RemindersDao getRemindersDao() {
    if (_remindersDao != null) {
      return _remindersDao;
    } else {
      synchronized(this) {
        if(_remindersDao == null) {
          _remindersDao = new RemindersDao_Impl(this);
        }
        return _remindersDao;
      }
    }
  }

  // Uses the same locked, lazy creation as getRemindersDao, for the voice table's DAO.
  @Override
  public VoiceDao getVoiceDao() {
    if (_voiceDao != null) {
      return _voiceDao;
    } else {
      synchronized(this) {
        if(_voiceDao == null) {
          _voiceDao = new VoiceDao_Impl(this);
        }
        return _voiceDao;
      }
    }
  }

  // Uses the same pattern again, so WallpaperDao_Impl is built at most once per database object.
  @Override
  public WallpaperDao getWallpaperDao() {
    if (_wallpaperDao != null) {
      return _wallpaperDao;
    } else {
      synchronized(this) {
        if(_wallpaperDao == null) {
          _wallpaperDao = new WallpaperDao_Impl(this);
        }
        return _wallpaperDao;
      }
    }
  }

  // AnimalDao_Impl builds its insertion adapter in its constructor, so under this lock that work
  // happens once per database object.
  @Override
  public AnimalDao getAnimalDao() {
    if (_animalDao != null) {
      return _animalDao;
    } else {
      synchronized(this) {
        if(_animalDao == null) {
          _animalDao = new AnimalDao_Impl(this);
        }
        return _animalDao;
      }
    }
  }

  // Uses the last instance of the same pattern, and every caller shares the one PetsDao_Impl.
  @Override
  public PetsDao getPetsDao() {
    if (_petsDao != null) {
      return _petsDao;
    } else {
      synchronized(this) {
        if(_petsDao == null) {
          _petsDao = new PetsDao_Impl(this);
        }
        return _petsDao;
      }
    }
  }
}
