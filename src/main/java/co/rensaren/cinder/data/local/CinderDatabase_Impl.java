/*
 * Implements CinderDatabase for Room. createOpenHelper builds a RoomOpenHelper whose delegate
 * creates all seven tables on a fresh file, checks the on-disk layout after migrations, and starts
 * the invalidation tracker and builder callbacks on open. The seven tables must match across all
 * of these: the DDL in createAllTables, the TableInfo expectations in validateMigration, and the
 * table lists in dropAllTables, clearAllTables and createInvalidationTracker. A table added in
 * only some of these places would break creation, validation, clearing or change notification. DAO
 * implementations are created on first use and cached in volatile fields.
 */
package co.rensaren.cinder.data.local;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao;
import co.rensaren.cinder.data.local.dao.FeaturedCategoryDao_Impl;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao;
import co.rensaren.cinder.data.local.dao.FeaturedRecipeDao_Impl;
import co.rensaren.cinder.data.local.dao.GettingStartedStepsDao;
import co.rensaren.cinder.data.local.dao.GettingStartedStepsDao_Impl;
import co.rensaren.cinder.data.local.dao.RecipeDao;
import co.rensaren.cinder.data.local.dao.RecipeDao_Impl;
import co.rensaren.cinder.data.local.dao.SearchResultDao;
import co.rensaren.cinder.data.local.dao.SearchResultDao_Impl;
import co.rensaren.cinder.data.local.dao.UserDao;
import co.rensaren.cinder.data.local.dao.UserDao_Impl;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao;
import co.rensaren.cinder.data.local.dao.UserPreferenceDao_Impl;

import java.util.HashMap;
import java.util.HashSet;

/**
 * Each DAO accessor uses double-checked locking on this instance, so at most one implementation of
 * each DAO is created per database even under concurrent first calls.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CinderDatabase_Impl extends CinderDatabase {
  // Volatile, so a thread that reads the field without the lock sees a fully constructed DAO
  // published by another thread.
  private volatile FeaturedRecipeDao _featuredRecipeDao;

  private volatile RecipeDao _recipeDao;

  private volatile UserDao _userDao;

  private volatile UserPreferenceDao _userPreferenceDao;

  private volatile SearchResultDao _searchResultDao;

  private volatile FeaturedCategoryDao _featuredCategoryDao;

  private volatile GettingStartedStepsDao _gettingStartedStepsDao;

  // Room calls this while building the database. The returned helper opens the file named by
  // configuration.name through the factory chosen on the builder, and the callback built here
  // supplies the create, validate and open steps.
  @Override
  protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 2 passed to the delegate must equal the @Database version. The first hash string after
    // the delegate is the one createAllTables stores, and RoomOpenHelper compares the stored and
    // expected hashes when it opens the file.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedRecipeEntity` (`id` TEXT NOT NULL, `application` TEXT, `dateCreated` INTEGER NOT NULL, `lastModified` INTEGER NOT NULL, `author` TEXT, `title` TEXT, `tags` TEXT, `thumbnail` TEXT, `cookTimeMin` INTEGER NOT NULL, `cookTimeMax` INTEGER NOT NULL, `description` TEXT, `servingSizeMin` INTEGER NOT NULL, `servingSizeMax` INTEGER NOT NULL, `plate_temp` INTEGER NOT NULL, `food_temp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `RecipeEntity` (`id` TEXT NOT NULL, `title` TEXT NOT NULL, `subtitle` TEXT NOT NULL, `cook_time_min` INTEGER NOT NULL, `cook_time_max` INTEGER NOT NULL, `servings_min` INTEGER NOT NULL, `servings_max` INTEGER NOT NULL, `description` TEXT NOT NULL, `raw_root_ingredients` TEXT, `raw_instructions` TEXT, `raw_images` TEXT, `plate_temp` INTEGER NOT NULL, `food_temp` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserEntity` (`userId` TEXT NOT NULL, `email` TEXT, PRIMARY KEY(`userId`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserPreferenceEntity` (`id` INTEGER NOT NULL, `targetDeviceAddress` TEXT, `targetDeviceName` TEXT, `notificationAllowed` INTEGER NOT NULL, `metricTemperature` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `SearchResultEntity` (`query` TEXT NOT NULL, `lastRetrieved` INTEGER NOT NULL, `result` TEXT NOT NULL, PRIMARY KEY(`query`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `FeaturedCategoryEntity` (`tag` TEXT NOT NULL, PRIMARY KEY(`tag`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `GettingStartedStepsEntity` (`uId` INTEGER NOT NULL, `completedSteps` TEXT, PRIMARY KEY(`uId`))");
        // Room keeps its bookkeeping table beside the entity tables. The fixed id 42 combined with
        // INSERT OR REPLACE keeps exactly one hash row, which is rewritten whenever the tables are
        // recreated.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0306f15e455ce234a1abded14da7566d\")");
      }

      // RoomOpenHelper calls this before createAllTables when it rebuilds the schema
      // destructively. room_master_table is left in place, and its row is replaced when
      // createAllTables runs again.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `FeaturedRecipeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `RecipeEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `UserPreferenceEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `SearchResultEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `FeaturedCategoryEntity`");
        _db.execSQL("DROP TABLE IF EXISTS `GettingStartedStepsEntity`");
      }

      // Runs after createAllTables on a fresh file and forwards to each builder callback in list
      // order. The null check handles a builder with no callbacks list.
      @Override
      protected void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // mDatabase is assigned before the tracker is initialised and before the callbacks run, so
      // any code that queries through this RoomDatabase during those steps uses the connection
      // just opened.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. Each expected TableInfo is compared with the layout read from disk,
      // and the first mismatch throws, so the message names one table. Example: Column("id",
      // "TEXT", true, 1) means type TEXT, not null, first primary-key column. If a migration left
      // id nullable, TableInfo.read would report notNull false, equals would fail, and opening
      // would abort with both layouts in the message.
      @Override
      protected void validateMigration(SupportSQLiteDatabase _db) {
        // The capacity hint, 15, matches the fifteen columns in this table's CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsFeaturedRecipeEntity = new HashMap<String, TableInfo.Column>(15);
        _columnsFeaturedRecipeEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsFeaturedRecipeEntity.put("application", new TableInfo.Column("application", "TEXT", false, 0));
        _columnsFeaturedRecipeEntity.put("dateCreated", new TableInfo.Column("dateCreated", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("lastModified", new TableInfo.Column("lastModified", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("author", new TableInfo.Column("author", "TEXT", false, 0));
        _columnsFeaturedRecipeEntity.put("title", new TableInfo.Column("title", "TEXT", false, 0));
        _columnsFeaturedRecipeEntity.put("tags", new TableInfo.Column("tags", "TEXT", false, 0));
        _columnsFeaturedRecipeEntity.put("thumbnail", new TableInfo.Column("thumbnail", "TEXT", false, 0));
        _columnsFeaturedRecipeEntity.put("cookTimeMin", new TableInfo.Column("cookTimeMin", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("cookTimeMax", new TableInfo.Column("cookTimeMax", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("description", new TableInfo.Column("description", "TEXT", false, 0));
        _columnsFeaturedRecipeEntity.put("servingSizeMin", new TableInfo.Column("servingSizeMin", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("servingSizeMax", new TableInfo.Column("servingSizeMax", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("plate_temp", new TableInfo.Column("plate_temp", "INTEGER", true, 0));
        _columnsFeaturedRecipeEntity.put("food_temp", new TableInfo.Column("food_temp", "INTEGER", true, 0));
        // Empty foreign-key and index sets mean that none are expected on this table.
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedRecipeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedRecipeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedRecipeEntity = new TableInfo("FeaturedRecipeEntity", _columnsFeaturedRecipeEntity, _foreignKeysFeaturedRecipeEntity, _indicesFeaturedRecipeEntity);
        // Reads the table's actual columns, keys and indices from the open database.
        final TableInfo _existingFeaturedRecipeEntity = TableInfo.read(_db, "FeaturedRecipeEntity");
        if (! _infoFeaturedRecipeEntity.equals(_existingFeaturedRecipeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle FeaturedRecipeEntity(co.rensaren.cinder.data.local.entities.FeaturedRecipeEntity).\n"
                  + " Expected:\n" + _infoFeaturedRecipeEntity + "\n"
                  + " Found:\n" + _existingFeaturedRecipeEntity);
        }
        // Unlike FeaturedRecipeEntity, title, subtitle and description are required here. A
        // migration that adds them without NOT NULL fails this check.
        final HashMap<String, TableInfo.Column> _columnsRecipeEntity = new HashMap<String, TableInfo.Column>(13);
        _columnsRecipeEntity.put("id", new TableInfo.Column("id", "TEXT", true, 1));
        _columnsRecipeEntity.put("title", new TableInfo.Column("title", "TEXT", true, 0));
        _columnsRecipeEntity.put("subtitle", new TableInfo.Column("subtitle", "TEXT", true, 0));
        _columnsRecipeEntity.put("cook_time_min", new TableInfo.Column("cook_time_min", "INTEGER", true, 0));
        _columnsRecipeEntity.put("cook_time_max", new TableInfo.Column("cook_time_max", "INTEGER", true, 0));
        _columnsRecipeEntity.put("servings_min", new TableInfo.Column("servings_min", "INTEGER", true, 0));
        _columnsRecipeEntity.put("servings_max", new TableInfo.Column("servings_max", "INTEGER", true, 0));
        _columnsRecipeEntity.put("description", new TableInfo.Column("description", "TEXT", true, 0));
        _columnsRecipeEntity.put("raw_root_ingredients", new TableInfo.Column("raw_root_ingredients", "TEXT", false, 0));
        _columnsRecipeEntity.put("raw_instructions", new TableInfo.Column("raw_instructions", "TEXT", false, 0));
        _columnsRecipeEntity.put("raw_images", new TableInfo.Column("raw_images", "TEXT", false, 0));
        _columnsRecipeEntity.put("plate_temp", new TableInfo.Column("plate_temp", "INTEGER", true, 0));
        _columnsRecipeEntity.put("food_temp", new TableInfo.Column("food_temp", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysRecipeEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesRecipeEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoRecipeEntity = new TableInfo("RecipeEntity", _columnsRecipeEntity, _foreignKeysRecipeEntity, _indicesRecipeEntity);
        final TableInfo _existingRecipeEntity = TableInfo.read(_db, "RecipeEntity");
        if (! _infoRecipeEntity.equals(_existingRecipeEntity)) {
          throw new IllegalStateException("Migration didn't properly handle RecipeEntity(co.rensaren.cinder.data.local.entities.RecipeEntity).\n"
                  + " Expected:\n" + _infoRecipeEntity + "\n"
                  + " Found:\n" + _existingRecipeEntity);
        }
        // userId is the text primary key, so the table holds at most one row per user id.
        final HashMap<String, TableInfo.Column> _columnsUserEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsUserEntity.put("userId", new TableInfo.Column("userId", "TEXT", true, 1));
        _columnsUserEntity.put("email", new TableInfo.Column("email", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserEntity = new TableInfo("UserEntity", _columnsUserEntity, _foreignKeysUserEntity, _indicesUserEntity);
        final TableInfo _existingUserEntity = TableInfo.read(_db, "UserEntity");
        if (! _infoUserEntity.equals(_existingUserEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserEntity(co.rensaren.cinder.data.local.entities.UserEntity).\n"
                  + " Expected:\n" + _infoUserEntity + "\n"
                  + " Found:\n" + _existingUserEntity);
        }
        // The key is an INTEGER id. notificationAllowed and metricTemperature are required integer
        // columns.
        final HashMap<String, TableInfo.Column> _columnsUserPreferenceEntity = new HashMap<String, TableInfo.Column>(5);
        _columnsUserPreferenceEntity.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsUserPreferenceEntity.put("targetDeviceAddress", new TableInfo.Column("targetDeviceAddress", "TEXT", false, 0));
        _columnsUserPreferenceEntity.put("targetDeviceName", new TableInfo.Column("targetDeviceName", "TEXT", false, 0));
        _columnsUserPreferenceEntity.put("notificationAllowed", new TableInfo.Column("notificationAllowed", "INTEGER", true, 0));
        _columnsUserPreferenceEntity.put("metricTemperature", new TableInfo.Column("metricTemperature", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUserPreferenceEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUserPreferenceEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUserPreferenceEntity = new TableInfo("UserPreferenceEntity", _columnsUserPreferenceEntity, _foreignKeysUserPreferenceEntity, _indicesUserPreferenceEntity);
        final TableInfo _existingUserPreferenceEntity = TableInfo.read(_db, "UserPreferenceEntity");
        if (! _infoUserPreferenceEntity.equals(_existingUserPreferenceEntity)) {
          throw new IllegalStateException("Migration didn't properly handle UserPreferenceEntity(co.rensaren.cinder.data.local.entities.UserPreferenceEntity).\n"
                  + " Expected:\n" + _infoUserPreferenceEntity + "\n"
                  + " Found:\n" + _existingUserPreferenceEntity);
        }
        // query is the primary key, so there is one stored result per query string, with result
        // and lastRetrieved both required.
        final HashMap<String, TableInfo.Column> _columnsSearchResultEntity = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchResultEntity.put("query", new TableInfo.Column("query", "TEXT", true, 1));
        _columnsSearchResultEntity.put("lastRetrieved", new TableInfo.Column("lastRetrieved", "INTEGER", true, 0));
        _columnsSearchResultEntity.put("result", new TableInfo.Column("result", "TEXT", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchResultEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchResultEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchResultEntity = new TableInfo("SearchResultEntity", _columnsSearchResultEntity, _foreignKeysSearchResultEntity, _indicesSearchResultEntity);
        final TableInfo _existingSearchResultEntity = TableInfo.read(_db, "SearchResultEntity");
        if (! _infoSearchResultEntity.equals(_existingSearchResultEntity)) {
          throw new IllegalStateException("Migration didn't properly handle SearchResultEntity(co.rensaren.cinder.data.local.entities.SearchResultEntity).\n"
                  + " Expected:\n" + _infoSearchResultEntity + "\n"
                  + " Found:\n" + _existingSearchResultEntity);
        }
        // The single column tag is also the primary key, so each tag appears at most once.
        final HashMap<String, TableInfo.Column> _columnsFeaturedCategoryEntity = new HashMap<String, TableInfo.Column>(1);
        _columnsFeaturedCategoryEntity.put("tag", new TableInfo.Column("tag", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFeaturedCategoryEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFeaturedCategoryEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFeaturedCategoryEntity = new TableInfo("FeaturedCategoryEntity", _columnsFeaturedCategoryEntity, _foreignKeysFeaturedCategoryEntity, _indicesFeaturedCategoryEntity);
        final TableInfo _existingFeaturedCategoryEntity = TableInfo.read(_db, "FeaturedCategoryEntity");
        if (! _infoFeaturedCategoryEntity.equals(_existingFeaturedCategoryEntity)) {
          throw new IllegalStateException("Migration didn't properly handle FeaturedCategoryEntity(co.rensaren.cinder.data.local.entities.FeaturedCategoryEntity).\n"
                  + " Expected:\n" + _infoFeaturedCategoryEntity + "\n"
                  + " Found:\n" + _existingFeaturedCategoryEntity);
        }
        // uId is the integer key. completedSteps may be null and is text, which is the column type
        // the JSON list converter produces.
        final HashMap<String, TableInfo.Column> _columnsGettingStartedStepsEntity = new HashMap<String, TableInfo.Column>(2);
        _columnsGettingStartedStepsEntity.put("uId", new TableInfo.Column("uId", "INTEGER", true, 1));
        _columnsGettingStartedStepsEntity.put("completedSteps", new TableInfo.Column("completedSteps", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysGettingStartedStepsEntity = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesGettingStartedStepsEntity = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoGettingStartedStepsEntity = new TableInfo("GettingStartedStepsEntity", _columnsGettingStartedStepsEntity, _foreignKeysGettingStartedStepsEntity, _indicesGettingStartedStepsEntity);
        final TableInfo _existingGettingStartedStepsEntity = TableInfo.read(_db, "GettingStartedStepsEntity");
        if (! _infoGettingStartedStepsEntity.equals(_existingGettingStartedStepsEntity)) {
          throw new IllegalStateException("Migration didn't properly handle GettingStartedStepsEntity(co.rensaren.cinder.data.local.entities.GettingStartedStepsEntity).\n"
                  + " Expected:\n" + _infoGettingStartedStepsEntity + "\n"
                  + " Found:\n" + _existingGettingStartedStepsEntity);
        }
      }
    }, "0306f15e455ce234a1abded14da7566d", "b49e145b88eb302d09aa4b27cd0b7d2f");
    // The name comes from the builder's configuration, so different names open different files.
    // The callback built above is attached here.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    // The factory from the configuration opens the actual SQLite file. Nothing is opened until
    // Room first asks the helper for a database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Only tables named here are watched for writes. A table left out would not notify observers of
  // queries on it after a change.
  @Override
  protected InvalidationTracker createInvalidationTracker() {
    return new InvalidationTracker(this, "FeaturedRecipeEntity","RecipeEntity","UserEntity","UserPreferenceEntity","SearchResultEntity","FeaturedCategoryEntity","GettingStartedStepsEntity");
  }

  // Empties every entity table but keeps the schema and room_master_table. Afterwards it tries to
  // shrink the file.
  @Override
  public void clearAllTables() {
    // Room's main-thread check, because the deletes and VACUUM below do blocking disk work.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Wrapping the deletes in one transaction means they commit together. If any delete throws,
      // the transaction is never marked successful, and endTransaction rolls all of them back.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `FeaturedRecipeEntity`");
      _db.execSQL("DELETE FROM `RecipeEntity`");
      _db.execSQL("DELETE FROM `UserEntity`");
      _db.execSQL("DELETE FROM `UserPreferenceEntity`");
      _db.execSQL("DELETE FROM `SearchResultEntity`");
      _db.execSQL("DELETE FROM `FeaturedCategoryEntity`");
      _db.execSQL("DELETE FROM `GettingStartedStepsEntity`");
      super.setTransactionSuccessful();
    } finally {
      // In finally, so the transaction is always closed, whether it was committed or rolled back.
      super.endTransaction();
      // A full checkpoint copies write-ahead-log content into the main file so that VACUUM can
      // reclaim the freed pages. The returned cursor is closed at once because its result is not
      // used.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller still holds an outer
      // transaction, the shrink step is skipped and only the deletes take effect.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  // The first check runs without locking, so calls after the DAO exists cost only a volatile read.
  // Only a first call takes the lock on this database.
  @Override
  public FeaturedRecipeDao featuredRecipeDao() {
    if (_featuredRecipeDao != null) {
      return _featuredRecipeDao;
    } else {
      synchronized(this) {
        // The check is repeated under the lock because another thread may have created the DAO
        // between the unlocked check and acquiring the lock. Without it, two instances could be
        // built.
        if(_featuredRecipeDao == null) {
          _featuredRecipeDao = new FeaturedRecipeDao_Impl(this);
        }
        return _featuredRecipeDao;
      }
    }
  }

  // Same lazy once-per-database creation as featuredRecipeDao, here for the recipe table.
  @Override
  public RecipeDao recipeDao() {
    if (_recipeDao != null) {
      return _recipeDao;
    } else {
      synchronized(this) {
        if(_recipeDao == null) {
          _recipeDao = new RecipeDao_Impl(this);
        }
        return _recipeDao;
      }
    }
  }

  @Override
  public UserDao userDao() {
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new UserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }

  @Override
  public UserPreferenceDao userPreferenceDao() {
    if (_userPreferenceDao != null) {
      return _userPreferenceDao;
    } else {
      synchronized(this) {
        if(_userPreferenceDao == null) {
          _userPreferenceDao = new UserPreferenceDao_Impl(this);
        }
        return _userPreferenceDao;
      }
    }
  }

  // Same lazy creation. The SearchResultDao_Impl built here receives this database for its
  // queries.
  @Override
  public SearchResultDao searchResultDao() {
    if (_searchResultDao != null) {
      return _searchResultDao;
    } else {
      synchronized(this) {
        if(_searchResultDao == null) {
          _searchResultDao = new SearchResultDao_Impl(this);
        }
        return _searchResultDao;
      }
    }
  }

  @Override
  public FeaturedCategoryDao featuredCategoryDao() {
    if (_featuredCategoryDao != null) {
      return _featuredCategoryDao;
    } else {
      synchronized(this) {
        if(_featuredCategoryDao == null) {
          _featuredCategoryDao = new FeaturedCategoryDao_Impl(this);
        }
        return _featuredCategoryDao;
      }
    }
  }

  // Last of the seven accessors. Each locks on this same instance, so first calls to different
  // accessors briefly block one another.
  @Override
  public GettingStartedStepsDao gettingStartedStepsDao() {
    if (_gettingStartedStepsDao != null) {
      return _gettingStartedStepsDao;
    } else {
      synchronized(this) {
        if(_gettingStartedStepsDao == null) {
          _gettingStartedStepsDao = new GettingStartedStepsDao_Impl(this);
        }
        return _gettingStartedStepsDao;
      }
    }
  }
}
