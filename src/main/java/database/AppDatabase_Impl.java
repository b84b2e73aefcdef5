/*
 * Creates, checks and clears the four tables DBDude, DBGroup, DBRound and DBPair, and hands out
 * one DAO per table. TABLES and COLUMNS drive every step: createQuery builds each CREATE statement
 * from them, onValidateSchema builds the expected TableInfo from the same rows, and dropAllTables,
 * clearAllTables and the invalidation tracker walk TABLES in the same order. createOpenHelper
 * wires these callbacks into a RoomOpenHelper with IDENTITY_HASH. Each DAO getter builds its
 * implementation on first use and returns the cached instance afterwards.
 */
package database;

import androidx.annotation.NonNull;
import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.migration.AutoMigrationSpec;
import androidx.room.migration.Migration;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The database of version 3: creates the four tables, runs AppDatabase's migrations through Room's
 * open helper and checks each table against the entity it holds.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class AppDatabase_Impl extends AppDatabase {
  // Index i here and index i in COLUMNS describe the same table, so the two arrays must change
  // together.
  private static final String[] TABLES = {"DBDude", "DBGroup", "DBRound", "DBPair"};

  // Name, SQL type and NOT NULL of each column, in table order; the first column is the key.
  private static final String[][][] COLUMNS = {
    {{"id", "INTEGER", "1"}, {"group", "INTEGER", "1"}, {"name", "TEXT", "0"}, {"email", "TEXT", "0"},
        {"emailIsValid", "INTEGER", "1"}, {"thumb", "TEXT", "1"}, {"partner", "INTEGER", "1"}},
    {{"id", "INTEGER", "1"}, {"name", "TEXT", "1"}},
    {{"id", "INTEGER", "1"}, {"group", "INTEGER", "1"}, {"motto", "TEXT", "1"}, {"location", "TEXT", "1"},
        {"date", "INTEGER", "1"}, {"closed", "INTEGER", "1"}, {"isFinished", "INTEGER", "1"},
        {"isPrevious", "INTEGER", "1"}},
    {{"id", "INTEGER", "1"}, {"round", "INTEGER", "1"}, {"dude", "INTEGER", "1"}, {"mate", "INTEGER", "1"},
        {"pos", "INTEGER", "1"}}
  };

  // Given to RoomOpenHelper as both the identity hash and the legacy hash; a file whose stored
  // hash differs fails to open rather than being used with a mismatched schema.
  private static final String IDENTITY_HASH = "3d1b6a0f7e2c4d5a9b8c7d6e5f4a3b2c";

  // Volatile so that a DAO set by one thread inside its getter's synchronized block is seen fully
  // built by threads that read it without the lock.
  private volatile DBDudeDAO _dBDudeDAO;

  private volatile DBGroupDAO _dBGroupDAO;

  private volatile DBRoundDAO _dBRoundDAO;

  private volatile DBPairDAO _dBPairDAO;

  // Each column gets its backquoted name, which is needed because group is an SQL keyword, then
  // its type, PRIMARY KEY AUTOINCREMENT when named id, and NOT NULL when its third entry is "1".
  // Every column ends with ", ", and the last two characters are cut before the closing
  // parenthesis. For table 1 the result, apart from the backquotes, is CREATE TABLE IF NOT EXISTS
  // DBGroup (id INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, name TEXT NOT NULL).
  private static String createQuery(int table) {
    final StringBuilder _sql = new StringBuilder("CREATE TABLE IF NOT EXISTS `" + TABLES[table] + "` (");
    for (String[] _column : COLUMNS[table]) {
      _sql.append('`').append(_column[0]).append("` ").append(_column[1]);
      if (_column[0].equals("id")) {
        _sql.append(" PRIMARY KEY AUTOINCREMENT");
      }
      _sql.append(_column[2].equals("1") ? " NOT NULL, " : ", ");
    }
    return _sql.substring(0, _sql.length() - 2) + ")";
  }

  @Override
  @NonNull
  protected SupportSQLiteOpenHelper createOpenHelper(@NonNull final DatabaseConfiguration config) {
    // RoomOpenHelper compares the 3, the schema version, with the version stored in the file; a
    // new file gets createAllTables, and an older one goes through the configured migrations.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(@NonNull final SupportSQLiteDatabase db) {
        // RoomOpenHelper writes the identity hash into room_master_table after this.
        for (int _table = 0; _table < TABLES.length; _table++) {
          db.execSQL(createQuery(_table));
        }
      }

      @Override
      public void dropAllTables(@NonNull final SupportSQLiteDatabase db) {
        // Room calls this only for a destructive migration; every table is dropped first, and then
        // each registered callback is told.
        for (String _table : TABLES) {
          db.execSQL("DROP TABLE IF EXISTS `" + _table + "`");
        }
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onDestructiveMigration(db);
          }
        }
      }

      @Override
      public void onCreate(@NonNull final SupportSQLiteDatabase db) {
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onCreate(db);
          }
        }
      }

      @Override
      public void onOpen(@NonNull final SupportSQLiteDatabase db) {
        // The connection is stored before the tracker is set up and before any callback runs, so
        // both find it already in place.
        mDatabase = db;
        internalInitInvalidationTracker(db);
        if (mCallbacks != null) {
          for (androidx.room.RoomDatabase.Callback _callback : mCallbacks) {
            _callback.onOpen(db);
          }
        }
      }

      @Override
      @NonNull
      public RoomOpenHelper.ValidationResult onValidateSchema(@NonNull final SupportSQLiteDatabase db) {
        // Each table must hold exactly the entity's columns, or the open fails with both shapes.
        for (int _table = 0; _table < TABLES.length; _table++) {
          final Map<String, TableInfo.Column> _columns = new HashMap<String, TableInfo.Column>();
          for (String[] _column : COLUMNS[_table]) {
            // Only id gets primary-key position 1; every other column gets 0, matching the
            // single-column key that createQuery declares.
            _columns.put(_column[0], new TableInfo.Column(_column[0], _column[1], _column[2].equals("1"),
                _column[0].equals("id") ? 1 : 0, null, TableInfo.CREATED_FROM_ENTITY));
          }
          // The expected shape has no foreign keys and no indices, since createQuery creates none.
          final TableInfo _info = new TableInfo(TABLES[_table], _columns,
              new HashSet<TableInfo.ForeignKey>(0), new HashSet<TableInfo.Index>(0));
          final TableInfo _existing = TableInfo.read(db, TABLES[_table]);
          if (!_info.equals(_existing)) {
            return new RoomOpenHelper.ValidationResult(false, TABLES[_table] + "(database." + TABLES[_table]
                + ").\n Expected:\n" + _info + "\n Found:\n" + _existing);
          }
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, IDENTITY_HASH, IDENTITY_HASH);
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name).callback(_openCallback).build();
    return config.sqliteOpenHelperFactory.create(_sqliteConfig);
  }

  @Override
  @NonNull
  protected InvalidationTracker createInvalidationTracker() {
    // No shadow tables or views; the tracker watches the four tables in TABLES by name.
    return new InvalidationTracker(this, new HashMap<String, String>(0),
        new HashMap<String, Set<String>>(0), TABLES);
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // All four DELETEs share one transaction, so on a failure no table is left half cleared.
      super.beginTransaction();
      for (String _table : TABLES) {
        _db.execSQL("DELETE FROM `" + _table + "`");
      }
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the write-ahead log is checkpointed; VACUUM runs only when no
      // outer transaction is still open, because SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  @NonNull
  protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    // The dude and group DAOs need no converters, while the round and pair DAOs report their own
    // lists.
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    _typeConvertersMap.put(DBDudeDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DBGroupDAO.class, Collections.<Class<?>>emptyList());
    _typeConvertersMap.put(DBRoundDAO.class, DBRoundDAO_Impl.getRequiredConverters());
    _typeConvertersMap.put(DBPairDAO.class, DBPairDAO_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  @NonNull
  public Set<Class<? extends AutoMigrationSpec>> getRequiredAutoMigrationSpecs() {
    // No automatic migrations exist, so this set and the list below are both empty.
    return new HashSet<Class<? extends AutoMigrationSpec>>();
  }

  @Override
  @NonNull
  public List<Migration> getAutoMigrations(
      @NonNull final Map<Class<? extends AutoMigrationSpec>, AutoMigrationSpec> autoMigrationSpecs) {
    return Arrays.asList();
  }

  @Override
  public DBDudeDAO dudeDao() {
    // Double-checked locking: the first check skips the lock once the DAO exists, and the second
    // check inside the lock stops two racing threads from each building one. The other three
    // getters follow the same pattern.
    if (_dBDudeDAO == null) {
      synchronized (this) {
        if (_dBDudeDAO == null) {
          _dBDudeDAO = new DBDudeDAO_Impl(this);
        }
      }
    }
    return _dBDudeDAO;
  }

  @Override
  public DBGroupDAO groupDao() {
    if (_dBGroupDAO == null) {
      synchronized (this) {
        if (_dBGroupDAO == null) {
          _dBGroupDAO = new DBGroupDAO_Impl(this);
        }
      }
    }
    return _dBGroupDAO;
  }

  @Override
  public DBRoundDAO roundDao() {
    if (_dBRoundDAO == null) {
      synchronized (this) {
        if (_dBRoundDAO == null) {
          _dBRoundDAO = new DBRoundDAO_Impl(this);
        }
      }
    }
    return _dBRoundDAO;
  }

  @Override
  public DBPairDAO pairDao() {
    if (_dBPairDAO == null) {
      synchronized (this) {
        if (_dBPairDAO == null) {
          _dBPairDAO = new DBPairDAO_Impl(this);
        }
      }
    }
    return _dBPairDAO;
  }
}
