/*
 * Defines the Room database for five tables (order, paypal_order, JSearch, AutoPayChapter,
 * AutoPayVideoChapter) at schema version 2, and hands out one DAO per table. createOpenHelper
 * wires a RoomOpenHelper delegate that creates, drops, validates and opens the schema, while
 * createInvalidationTracker names the same five tables so observers hear of writes to them. The
 * DAO getters lazily build each DAO once and share it between threads, and clearAllTables empties
 * every table in one transaction. The table names and column shapes must stay identical across
 * createAllTables, dropAllTables, onValidateSchema, createInvalidationTracker and clearAllTables,
 * or validation fails on open.
 */
package com.quaravel.juba.db;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import com.quaravel.juba.db.dao.JAutoPayChapterDao;
import com.quaravel.juba.db.dao.JAutoPayChapterDao_Impl;
import com.quaravel.juba.db.dao.JAutoPayVideoChapterDao;
import com.quaravel.juba.db.dao.JAutoPayVideoChapterDao_Impl;
import com.quaravel.juba.db.dao.JOrderDao;
import com.quaravel.juba.db.dao.JOrderDao_Impl;
import com.quaravel.juba.db.dao.JPaypalOrderDao;
import com.quaravel.juba.db.dao.JPaypalOrderDao_Impl;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import search.JSearchDao;
import search.JSearchDao_Impl;

public final class JAppDatabase_Impl extends JAppDatabase {
  /**
   * Each DAO field stays null until its getter first runs, then holds the single shared instance;
   * volatile lets the unlocked first check in the getters see a fully built DAO from another
   * thread.
   */
  private volatile JOrderDao _jOrderDao;

  private volatile JPaypalOrderDao _jPaypalOrderDao;

  private volatile JSearchDao _jSearchDao;

  private volatile JAutoPayChapterDao _jAutoPayChapterDao;

  private volatile JAutoPayVideoChapterDao _jAutoPayVideoChapterDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // The delegate is built with version 2. The two trailing strings are the identity hash and the
    // legacy hash that RoomOpenHelper compares with the value stored in room_master_table when it
    // opens an existing file.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(2) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // The order table is keyed on purchaseToken, so two rows with the same token collide. IF
        // NOT EXISTS keeps this harmless if a table is already present.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `order` (`orderId` TEXT NOT NULL, `productId` TEXT NOT NULL, `purchaseToken` TEXT NOT NULL, `status` INTEGER NOT NULL, `quantity` INTEGER NOT NULL, `userID` TEXT NOT NULL, `orderNo` TEXT NOT NULL, PRIMARY KEY(`purchaseToken`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `paypal_order` (`order_id` TEXT NOT NULL, `order_status` TEXT NOT NULL, `payment_id` TEXT NOT NULL, PRIMARY KEY(`order_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `JSearch` (`name` TEXT NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AutoPayChapter` (`id` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `AutoPayVideoChapter` (`id` INTEGER NOT NULL, `isAuto` INTEGER NOT NULL, PRIMARY KEY(`id`))");
        // Room reads the row with id 42 back on later opens. Its identity_hash must equal the
        // first hash passed after the delegate, and INSERT OR REPLACE keeps that row unique.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3be8498e2f7814a6372801244656903f')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // This runs when Room rebuilds the schema destructively, so every row in all five tables
        // is lost. Registered callbacks then get onDestructiveMigration.
        _db.execSQL("DROP TABLE IF EXISTS `order`");
        _db.execSQL("DROP TABLE IF EXISTS `paypal_order`");
        _db.execSQL("DROP TABLE IF EXISTS `JSearch`");
        _db.execSQL("DROP TABLE IF EXISTS `AutoPayChapter`");
        _db.execSQL("DROP TABLE IF EXISTS `AutoPayVideoChapter`");
        // mCallbacks is null when no callback was registered, so every callback loop here guards
        // against null first.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The database must be stored before the invalidation tracker is initialized, because the
        // tracker works against this connection.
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
        // Dropping FTS sync triggers runs before any migration step, so migrations do not fire
        // stale triggers.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Validation builds the expected TableInfo for each table and compares it with what
        // TableInfo.read finds in the file. The first mismatch returns a failure naming the
        // entity, with the Expected and Found dumps. Each Column gives name, SQL type, not-null,
        // primary-key position (0 means not part of the key), default value (none) and
        // created-from code 1.
        final HashMap<String, TableInfo.Column> _columnsOrder = new HashMap<String, TableInfo.Column>(7);
        _columnsOrder.put("orderId", new TableInfo.Column("orderId", "TEXT", true, 0, null, 1));
        _columnsOrder.put("productId", new TableInfo.Column("productId", "TEXT", true, 0, null, 1));
        // Position 1 marks purchaseToken as the only primary-key column, which matches PRIMARY
        // KEY(`purchaseToken`) in createAllTables; changing one without the other fails
        // validation.
        _columnsOrder.put("purchaseToken", new TableInfo.Column("purchaseToken", "TEXT", true, 1, null, 1));
        _columnsOrder.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, 1));
        _columnsOrder.put("quantity", new TableInfo.Column("quantity", "INTEGER", true, 0, null, 1));
        _columnsOrder.put("userID", new TableInfo.Column("userID", "TEXT", true, 0, null, 1));
        _columnsOrder.put("orderNo", new TableInfo.Column("orderNo", "TEXT", true, 0, null, 1));
        // These tables have no foreign keys or indices, so empty sets are expected; an index added
        // by hand in SQL would make the comparison fail.
        final HashSet<TableInfo.ForeignKey> _foreignKeysOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoOrder = new TableInfo("order", _columnsOrder, _foreignKeysOrder, _indicesOrder);
        final TableInfo _existingOrder = TableInfo.read(_db, "order");
        if (!_infoOrder.equals(_existingOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "order(com.quaravel.juba.db.entity.JOrder).\n"
                  + " Expected:\n" + _infoOrder + "\n"
                  + " Found:\n" + _existingOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsPaypalOrder = new HashMap<String, TableInfo.Column>(3);
        // order_id is the sole key column of paypal_order, just as purchaseToken is for order.
        _columnsPaypalOrder.put("order_id", new TableInfo.Column("order_id", "TEXT", true, 1, null, 1));
        _columnsPaypalOrder.put("order_status", new TableInfo.Column("order_status", "TEXT", true, 0, null, 1));
        _columnsPaypalOrder.put("payment_id", new TableInfo.Column("payment_id", "TEXT", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysPaypalOrder = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesPaypalOrder = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoPaypalOrder = new TableInfo("paypal_order", _columnsPaypalOrder, _foreignKeysPaypalOrder, _indicesPaypalOrder);
        final TableInfo _existingPaypalOrder = TableInfo.read(_db, "paypal_order");
        if (!_infoPaypalOrder.equals(_existingPaypalOrder)) {
          return new RoomOpenHelper.ValidationResult(false, "paypal_order(com.quaravel.juba.db.entity.JPaypalOrder).\n"
                  + " Expected:\n" + _infoPaypalOrder + "\n"
                  + " Found:\n" + _existingPaypalOrder);
        }
        final HashMap<String, TableInfo.Column> _columnsJSearch = new HashMap<String, TableInfo.Column>(2);
        // name is the key, so saving the same search text twice targets one row rather than adding
        // a duplicate.
        _columnsJSearch.put("name", new TableInfo.Column("name", "TEXT", true, 1, null, 1));
        _columnsJSearch.put("time", new TableInfo.Column("time", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysJSearch = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesJSearch = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoJSearch = new TableInfo("JSearch", _columnsJSearch, _foreignKeysJSearch, _indicesJSearch);
        final TableInfo _existingJSearch = TableInfo.read(_db, "JSearch");
        if (!_infoJSearch.equals(_existingJSearch)) {
          return new RoomOpenHelper.ValidationResult(false, "JSearch(com.dm.cartoon.sql.JSearch).\n"
                  + " Expected:\n" + _infoJSearch + "\n"
                  + " Found:\n" + _existingJSearch);
        }
        final HashMap<String, TableInfo.Column> _columnsAutoPayChapter = new HashMap<String, TableInfo.Column>(2);
        // The two chapter tables share an identical shape, with an integer id key and an integer
        // isAuto flag.
        _columnsAutoPayChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAutoPayChapter.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoPayChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoPayChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoPayChapter = new TableInfo("AutoPayChapter", _columnsAutoPayChapter, _foreignKeysAutoPayChapter, _indicesAutoPayChapter);
        final TableInfo _existingAutoPayChapter = TableInfo.read(_db, "AutoPayChapter");
        if (!_infoAutoPayChapter.equals(_existingAutoPayChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoPayChapter(com.quaravel.juba.entity.JAutoPayChapter).\n"
                  + " Expected:\n" + _infoAutoPayChapter + "\n"
                  + " Found:\n" + _existingAutoPayChapter);
        }
        final HashMap<String, TableInfo.Column> _columnsAutoPayVideoChapter = new HashMap<String, TableInfo.Column>(2);
        _columnsAutoPayVideoChapter.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsAutoPayVideoChapter.put("isAuto", new TableInfo.Column("isAuto", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysAutoPayVideoChapter = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesAutoPayVideoChapter = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoAutoPayVideoChapter = new TableInfo("AutoPayVideoChapter", _columnsAutoPayVideoChapter, _foreignKeysAutoPayVideoChapter, _indicesAutoPayVideoChapter);
        final TableInfo _existingAutoPayVideoChapter = TableInfo.read(_db, "AutoPayVideoChapter");
        if (!_infoAutoPayVideoChapter.equals(_existingAutoPayVideoChapter)) {
          return new RoomOpenHelper.ValidationResult(false, "AutoPayVideoChapter(com.quaravel.juba.entity.JAutoPayVideoChapter).\n"
                  + " Expected:\n" + _infoAutoPayVideoChapter + "\n"
                  + " Found:\n" + _existingAutoPayVideoChapter);
        }
        // A success result is reached only after all five tables match.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "3be8498e2f7814a6372801244656903f", "661fd4a94e3ae9cfa2fe1b11e5535d81");
    // The open helper is named after the configured database name and uses the RoomOpenHelper
    // above as its callback, so create, upgrade and open events all go through the delegate.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // There are no FTS shadow tables or views, so both maps are empty, and the tracker watches
    // exactly the five listed tables.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "order", "paypal_order", "JSearch", "AutoPayChapter", "AutoPayVideoChapter");
  }

  @Override
  public void clearAllTables() {
    // This rejects main-thread calls unless main-thread queries were allowed in the configuration,
    // because deleting and vacuuming can block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All five DELETEs share one transaction, so either every table is emptied or, if one fails,
      // none is.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `order`");
      _db.execSQL("DELETE FROM `paypal_order`");
      _db.execSQL("DELETE FROM `JSearch`");
      _db.execSQL("DELETE FROM `AutoPayChapter`");
      _db.execSQL("DELETE FROM `AutoPayVideoChapter`");
      super.setTransactionSuccessful();
    } finally {
      // The transaction is always ended, even on failure. A full WAL checkpoint then moves the log
      // into the main file before VACUUM shrinks it. VACUUM is skipped while an outer transaction
      // is still open, since SQLite refuses to vacuum inside one.
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // Each DAO interface maps to the type-converter classes its implementation reports needing, so
    // Room can check at build time that every one was supplied.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(JOrderDao.class, JOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JPaypalOrderDao.class, JPaypalOrderDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JSearchDao.class, JSearchDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JAutoPayChapterDao.class, JAutoPayChapterDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(JAutoPayVideoChapterDao.class, JAutoPayVideoChapterDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No auto-migration specs are needed, so an empty set is returned.
    final HashSet<Class<? extends AutoMigrationSpec>> _autoMigrationSpecsSet = new HashSet<Class<? extends AutoMigrationSpec>>();
    return _autoMigrationSpecsSet;
  }

  @Override
  public List<Migration> getAutoMigrations(@NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    // No auto-migrations exist, so moving between versions depends on migrations supplied through
    // the configuration or on a destructive rebuild.
    final List<Migration> _autoMigrations = Arrays.asList(new Migration[0]);
    return _autoMigrations;
  }

  /**
   * Double-checked locking: the fast path returns the cached DAO without locking, and the
   * synchronized block checks again so two racing threads still create only one instance. The
   * other four getters follow the same pattern.
   */
  @Override
  public JOrderDao orderDao() {
    if (_jOrderDao != null) {
      return _jOrderDao;
    } else {
      synchronized(this) {
        if(_jOrderDao == null) {
          _jOrderDao = new JOrderDao_Impl(this);
        }
        return _jOrderDao;
      }
    }
  }

  @Override
  public JPaypalOrderDao paypalOrderDao() {
    if (_jPaypalOrderDao != null) {
      return _jPaypalOrderDao;
    } else {
      synchronized(this) {
        if(_jPaypalOrderDao == null) {
          _jPaypalOrderDao = new JPaypalOrderDao_Impl(this);
        }
        return _jPaypalOrderDao;
      }
    }
  }

  @Override
  public JSearchDao SearchDao() {
    // Once set, the cached JSearchDao is returned to every caller, so each caller shares the same
    // instance.
    if (_jSearchDao != null) {
      return _jSearchDao;
    } else {
      synchronized(this) {
        if(_jSearchDao == null) {
          _jSearchDao = new JSearchDao_Impl(this);
        }
        return _jSearchDao;
      }
    }
  }

  @Override
  public JAutoPayChapterDao AutoPayChapterDao() {
    // Locking on the database object itself means all five getters contend for one lock, but only
    // on first creation.
    if (_jAutoPayChapterDao != null) {
      return _jAutoPayChapterDao;
    } else {
      synchronized(this) {
        if(_jAutoPayChapterDao == null) {
          _jAutoPayChapterDao = new JAutoPayChapterDao_Impl(this);
        }
        return _jAutoPayChapterDao;
      }
    }
  }

  @Override
  public JAutoPayVideoChapterDao AutoPayVideoChapterDao() {
    if (_jAutoPayVideoChapterDao != null) {
      return _jAutoPayVideoChapterDao;
    } else {
      synchronized(this) {
        if(_jAutoPayVideoChapterDao == null) {
          _jAutoPayVideoChapterDao = new JAutoPayVideoChapterDao_Impl(this);
        }
        return _jAutoPayVideoChapterDao;
      }
    }
  }
}
