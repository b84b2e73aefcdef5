/*
 * Implements DBPairDAO on top of a Room database, mapping DBPair objects to rows of the DBPair
 * table with the columns id, round, dude, mate and pos, all stored as longs. The constructor
 * builds three statement adapters once, for insert, delete and update. Each write method runs its
 * adapter inside its own transaction on the shared __db. The read methods bind a pooled query,
 * walk a cursor and rebuild DBPair objects field by field, then close the cursor and return the
 * query to the pool in a finally block.
 */
package database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBPairDAO_Impl implements DBPairDAO {
  // Database handle shared by every adapter and query; all transactions and cursors in this class
  // go through it.
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBPair> __insertionAdapterOfDBPair;

  private final EntityDeletionOrUpdateAdapter<DBPair> __deletionAdapterOfDBPair;

  private final EntityDeletionOrUpdateAdapter<DBPair> __updateAdapterOfDBPair;

  public DBPairDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR REPLACE means a pair whose id already exists overwrites that row instead of
    // failing. nullif(?, 0) sends an id of 0 as NULL, so a new DBPair built with id 0 gets its key
    // from the database and insert returns that key.
    this.__insertionAdapterOfDBPair = new EntityInsertionAdapter<DBPair>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `DBPair` (`id`,`round`,`dude`,`mate`,`pos`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPair value) {
        // The binding order must match the column list in the query above: id, round, dude, mate
        // and pos at positions 1 to 5.
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRound());
        stmt.bindLong(3, value.getDude());
        stmt.bindLong(4, value.getMate());
        stmt.bindLong(5, value.getPos());
      }
    };
    // Deletes by id alone, so the other fields of the passed pair are ignored. An id that matches
    // no row deletes nothing and raises no error.
    this.__deletionAdapterOfDBPair = new EntityDeletionOrUpdateAdapter<DBPair>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBPair` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPair value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Rewrites every column of the row whose id matches. Positions 1 and 6 both take the same
    // getId value, so update never changes the id itself, and a pair whose id has no row updates
    // nothing. OR ABORT makes a constraint violation throw, and the transaction then rolls back.
    this.__updateAdapterOfDBPair = new EntityDeletionOrUpdateAdapter<DBPair>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DBPair` SET `id` = ?,`round` = ?,`dude` = ?,`mate` = ?,`pos` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBPair value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getRound());
        stmt.bindLong(3, value.getDude());
        stmt.bindLong(4, value.getMate());
        stmt.bindLong(5, value.getPos());
        stmt.bindLong(6, value.getId());
      }
    };
  }

  @Override
  public long insert(final DBPair pair) {
    // Room throws here, before any transaction is opened, if this blocking call is made inside a
    // suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Returns the row id of the written row. Under OR REPLACE, a conflicting id replaces the old
      // row and yields that same id.
      long _result = __insertionAdapterOfDBPair.insertAndReturnId(pair);
      // Marking success before endTransaction makes it commit. If the insert throws, this line is
      // skipped and endTransaction in finally rolls back.
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBPair pair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the DELETE for this one pair and returns the number of rows removed, which
      // this method discards.
      __deletionAdapterOfDBPair.handle(pair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBPair pair) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so callers cannot tell an update that matched no row
      // from one that did.
      __updateAdapterOfDBPair.handle(pair);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public DBPair getBy(final long pid) {
    final String _sql = "SELECT * FROM DBPair WHERE id == ?";
    // acquire takes a pooled query object sized for one argument. It must be released once the
    // cursor is done, which the finally block does.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Column positions are looked up by name once, before the rows are read;
      // getColumnIndexOrThrow throws if the result lacks any of these columns.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfDude = CursorUtil.getColumnIndexOrThrow(_cursor, "dude");
      final int _cursorIndexOfMate = CursorUtil.getColumnIndexOrThrow(_cursor, "mate");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final DBPair _result;
      // Only the first row is used. With no matching id the method returns null rather than
      // throwing.
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRound;
        _tmpRound = _cursor.getLong(_cursorIndexOfRound);
        final long _tmpDude;
        _tmpDude = _cursor.getLong(_cursorIndexOfDude);
        final long _tmpMate;
        _tmpMate = _cursor.getLong(_cursorIndexOfMate);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        _result = new DBPair(_tmpId,_tmpRound,_tmpDude,_tmpMate,_tmpPos);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // The finally block closes the cursor and then releases the pooled query, even when mapping
      // a row throws.
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPair> getByRound(final long rid) {
    // Pairs of one round come back sorted by pos in ascending order. A round with no pairs yields
    // an empty list, never null.
    final String _sql = "SELECT * FROM DBPair WHERE round == ? ORDER BY pos";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, rid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfDude = CursorUtil.getColumnIndexOrThrow(_cursor, "dude");
      final int _cursorIndexOfMate = CursorUtil.getColumnIndexOrThrow(_cursor, "mate");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      // The list is presized to the cursor's row count, so it does not need to grow during the
      // loop.
      final List<DBPair> _result = new ArrayList<DBPair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBPair _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRound;
        _tmpRound = _cursor.getLong(_cursorIndexOfRound);
        final long _tmpDude;
        _tmpDude = _cursor.getLong(_cursorIndexOfDude);
        final long _tmpMate;
        _tmpMate = _cursor.getLong(_cursorIndexOfMate);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        _item = new DBPair(_tmpId,_tmpRound,_tmpDude,_tmpMate,_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBPair> getAll() {
    // There is no ORDER BY, so the pairs come back in whatever order SQLite returns, and callers
    // must not rely on that order.
    final String _sql = "SELECT * FROM DBPair";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfRound = CursorUtil.getColumnIndexOrThrow(_cursor, "round");
      final int _cursorIndexOfDude = CursorUtil.getColumnIndexOrThrow(_cursor, "dude");
      final int _cursorIndexOfMate = CursorUtil.getColumnIndexOrThrow(_cursor, "mate");
      final int _cursorIndexOfPos = CursorUtil.getColumnIndexOrThrow(_cursor, "pos");
      final List<DBPair> _result = new ArrayList<DBPair>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBPair _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpRound;
        _tmpRound = _cursor.getLong(_cursorIndexOfRound);
        final long _tmpDude;
        _tmpDude = _cursor.getLong(_cursorIndexOfDude);
        final long _tmpMate;
        _tmpMate = _cursor.getLong(_cursorIndexOfMate);
        final long _tmpPos;
        _tmpPos = _cursor.getLong(_cursorIndexOfPos);
        _item = new DBPair(_tmpId,_tmpRound,_tmpDude,_tmpMate,_tmpPos);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // No type converters need to be supplied for this DAO, since every DBPair column is bound and
  // read as a plain long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
