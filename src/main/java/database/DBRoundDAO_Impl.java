/*
 * Implements DBRoundDAO on a Room database, storing DBRound objects in the DBRound table: an id, a
 * group id, optional motto and location texts, the date and closed dates, and the isFinished and
 * isPrevious flags. The constructor prepares insert, delete and update adapters plus a shared
 * UPDATE statement used by unsetPrevious, and every write runs inside its own transaction on __db.
 * Dates pass through one DateTypeConverter instance as Long timestamps in both directions, and
 * booleans are stored as 1 or 0. All three read methods use the same row mapping, which throws
 * when either date converts to null.
 */
package database;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class DBRoundDAO_Impl implements DBRoundDAO {
  private final RoomDatabase __db;

  // One converter instance serves every bind and read in this class. Its dateToTimestamp and
  // fromTimestamp results decide whether date and closed are written or read as null.
  private final DateTypeConverter __dateTypeConverter = new DateTypeConverter();

  private final EntityInsertionAdapter<DBRound> __insertionAdapterOfDBRound;

  private final EntityDeletionOrUpdateAdapter<DBRound> __deletionAdapterOfDBRound;

  private final EntityDeletionOrUpdateAdapter<DBRound> __updateAdapterOfDBRound;

  // Compiled once and reused by unsetPrevious through acquire and release, because that query only
  // needs a fresh group id on each call.
  private final SharedSQLiteStatement __preparedStmtOfUnsetPrevious;

  public DBRoundDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    // INSERT OR ABORT, unlike the pair insert, throws on an id that already exists instead of
    // replacing the row, and the surrounding transaction then rolls back. nullif(?, 0) sends an id
    // of 0 as NULL so that the database assigns the key.
    this.__insertionAdapterOfDBRound = new EntityInsertionAdapter<DBRound>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR ABORT INTO `DBRound` (`id`,`group`,`motto`,`location`,`date`,`closed`,`isFinished`,`isPrevious`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRound value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        // Nullable strings go through bindNull when absent, so a missing motto or location is
        // stored as NULL.
        if (value.getMotto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMotto());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        final Long _tmp;
        // The date becomes a Long timestamp through the converter, and a null result is bound as
        // NULL. Reading such a row back passes null to fromTimestamp, and the read methods throw
        // if that yields null.
        _tmp = __dateTypeConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getClosed());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        // Booleans are stored as 1 for true and 0 for false.
        _tmp_2 = value.isFinished() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPrevious() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
      }
    };
    // Only the id is bound, so the rest of the passed round has no effect on which row is removed.
    this.__deletionAdapterOfDBRound = new EntityDeletionOrUpdateAdapter<DBRound>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBRound` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRound value) {
        stmt.bindLong(1, value.getId());
      }
    };
    // Sets all eight columns of the row whose id matches. Position 9 repeats getId for the WHERE
    // clause, so the id is written back unchanged. Positions 1 to 8 mirror the insert adapter and
    // must stay in step with it if a column is added.
    this.__updateAdapterOfDBRound = new EntityDeletionOrUpdateAdapter<DBRound>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DBRound` SET `id` = ?,`group` = ?,`motto` = ?,`location` = ?,`date` = ?,`closed` = ?,`isFinished` = ?,`isPrevious` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBRound value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.getGroup());
        if (value.getMotto() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getMotto());
        }
        if (value.getLocation() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getLocation());
        }
        final Long _tmp;
        _tmp = __dateTypeConverter.dateToTimestamp(value.getDate());
        if (_tmp == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindLong(5, _tmp);
        }
        final Long _tmp_1;
        _tmp_1 = __dateTypeConverter.dateToTimestamp(value.getClosed());
        if (_tmp_1 == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, _tmp_1);
        }
        final int _tmp_2;
        _tmp_2 = value.isFinished() ? 1 : 0;
        stmt.bindLong(7, _tmp_2);
        final int _tmp_3;
        _tmp_3 = value.isPrevious() ? 1 : 0;
        stmt.bindLong(8, _tmp_3);
        stmt.bindLong(9, value.getId());
      }
    };
    this.__preparedStmtOfUnsetPrevious = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // group needs backticks because GROUP is an SQL keyword. This clears the isPrevious flag
        // on every round of the given group at once.
        final String _query = "UPDATE DBRound SET isPrevious = 0 WHERE `group` == ?";
        return _query;
      }
    };
  }

  @Override
  public long insert(final DBRound round) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Under OR ABORT a duplicate id makes this throw, which skips setTransactionSuccessful and
      // rolls the insert back. Otherwise the new row id is returned.
      long _result = __insertionAdapterOfDBRound.insertAndReturnId(round);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBRound round) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows deleted, and this method discards it; an unknown id
      // simply removes nothing.
      __deletionAdapterOfDBRound.handle(round);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBRound round) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The changed-row count is discarded, so updating an id that has no row silently does
      // nothing.
      __updateAdapterOfDBRound.handle(round);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void unsetPrevious(final long groupId) {
    __db.assertNotSuspendingTransaction();
    // acquire hands out the shared compiled statement. It is bound before the transaction starts
    // and released in finally after the transaction ends, so the statement is returned for the
    // next caller even if the update throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUnsetPrevious.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, groupId);
    __db.beginTransaction();
    try {
      // executeUpdateDelete returns the number of rounds whose flag was cleared, which this method
      // ignores. A group with no rounds changes nothing.
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUnsetPrevious.release(_stmt);
    }
  }

  // Returns null when no round has this id. Otherwise the single row is mapped exactly as in the
  // list methods below.
  @Override
  public DBRound getBy(final long pid) {
    final String _sql = "SELECT * FROM DBRound WHERE id == ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, pid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfMotto = CursorUtil.getColumnIndexOrThrow(_cursor, "motto");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrevious");
      final DBRound _result;
      if(_cursor.moveToFirst()) {
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final String _tmpMotto;
        // When the column is NULL, motto and location are read back as null, matching how the
        // adapters wrote them.
        if (_cursor.isNull(_cursorIndexOfMotto)) {
          _tmpMotto = null;
        } else {
          _tmpMotto = _cursor.getString(_cursorIndexOfMotto);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        // The timestamp is boxed into a Long so that a NULL column reaches fromTimestamp as null.
        // A plain getLong would turn it into 0.
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
        // date is required on DBRound. If the converter returns null, the whole read fails with
        // IllegalStateException rather than building a round with no date.
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfClosed);
        }
        final Date _tmpClosed;
        _tmpClosed = __dateTypeConverter.fromTimestamp(_tmp_1);
        // closed is required in the same way, so any round whose closed column converts to null
        // cannot be read back by getBy, getByGroup or getAll.
        if (_tmpClosed == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final boolean _tmpFinished;
        final int _tmp_2;
        // Any non-zero integer in isFinished reads as true, not only the 1 that the adapters
        // write; isPrevious below follows the same rule.
        _tmp_2 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_2 != 0;
        final boolean _tmpPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrevious);
        _tmpPrevious = _tmp_3 != 0;
        _result = new DBRound(_tmpId,_tmpGroup,_tmpMotto,_tmpLocation,_tmpDate,_tmpClosed,_tmpFinished,_tmpPrevious);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBRound> getByGroup(final long gid) {
    // Rounds of one group are ordered by the stored closed timestamp, largest first. For example,
    // stored values 300, 100 and 200 come back as 300, 200, 100.
    final String _sql = "SELECT * FROM DBRound WHERE `group` == ? ORDER BY closed DESC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, gid);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfMotto = CursorUtil.getColumnIndexOrThrow(_cursor, "motto");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrevious");
      // The list is presized to the row count. A group without rounds returns an empty list.
      final List<DBRound> _result = new ArrayList<DBRound>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBRound _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final String _tmpMotto;
        if (_cursor.isNull(_cursorIndexOfMotto)) {
          _tmpMotto = null;
        } else {
          _tmpMotto = _cursor.getString(_cursorIndexOfMotto);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
        // One unreadable row aborts the whole list, because the exception escapes the loop. The
        // finally block still closes the cursor and releases the query.
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfClosed);
        }
        final Date _tmpClosed;
        _tmpClosed = __dateTypeConverter.fromTimestamp(_tmp_1);
        if (_tmpClosed == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final boolean _tmpFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_2 != 0;
        final boolean _tmpPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrevious);
        _tmpPrevious = _tmp_3 != 0;
        _item = new DBRound(_tmpId,_tmpGroup,_tmpMotto,_tmpLocation,_tmpDate,_tmpClosed,_tmpFinished,_tmpPrevious);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public List<DBRound> getAll() {
    // There is no ORDER BY, so rounds come back in whatever order SQLite yields, and callers must
    // not rely on that order.
    final String _sql = "SELECT * FROM DBRound";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfMotto = CursorUtil.getColumnIndexOrThrow(_cursor, "motto");
      final int _cursorIndexOfLocation = CursorUtil.getColumnIndexOrThrow(_cursor, "location");
      final int _cursorIndexOfDate = CursorUtil.getColumnIndexOrThrow(_cursor, "date");
      final int _cursorIndexOfClosed = CursorUtil.getColumnIndexOrThrow(_cursor, "closed");
      final int _cursorIndexOfFinished = CursorUtil.getColumnIndexOrThrow(_cursor, "isFinished");
      final int _cursorIndexOfPrevious = CursorUtil.getColumnIndexOrThrow(_cursor, "isPrevious");
      final List<DBRound> _result = new ArrayList<DBRound>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        final DBRound _item;
        final long _tmpId;
        _tmpId = _cursor.getLong(_cursorIndexOfId);
        final long _tmpGroup;
        _tmpGroup = _cursor.getLong(_cursorIndexOfGroup);
        final String _tmpMotto;
        if (_cursor.isNull(_cursorIndexOfMotto)) {
          _tmpMotto = null;
        } else {
          _tmpMotto = _cursor.getString(_cursorIndexOfMotto);
        }
        final String _tmpLocation;
        if (_cursor.isNull(_cursorIndexOfLocation)) {
          _tmpLocation = null;
        } else {
          _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
        }
        final Long _tmp;
        if (_cursor.isNull(_cursorIndexOfDate)) {
          _tmp = null;
        } else {
          _tmp = _cursor.getLong(_cursorIndexOfDate);
        }
        final Date _tmpDate;
        _tmpDate = __dateTypeConverter.fromTimestamp(_tmp);
        if (_tmpDate == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final Long _tmp_1;
        if (_cursor.isNull(_cursorIndexOfClosed)) {
          _tmp_1 = null;
        } else {
          _tmp_1 = _cursor.getLong(_cursorIndexOfClosed);
        }
        final Date _tmpClosed;
        _tmpClosed = __dateTypeConverter.fromTimestamp(_tmp_1);
        if (_tmpClosed == null) {
          throw new IllegalStateException("Expected non-null java.util.Date, but it was null.");
        }
        final boolean _tmpFinished;
        final int _tmp_2;
        _tmp_2 = _cursor.getInt(_cursorIndexOfFinished);
        _tmpFinished = _tmp_2 != 0;
        final boolean _tmpPrevious;
        final int _tmp_3;
        _tmp_3 = _cursor.getInt(_cursorIndexOfPrevious);
        _tmpPrevious = _tmp_3 != 0;
        _item = new DBRound(_tmpId,_tmpGroup,_tmpMotto,_tmpLocation,_tmpDate,_tmpClosed,_tmpFinished,_tmpPrevious);
        _result.add(_item);
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  // Reports no converters that must be provided from outside; this class creates its
  // DateTypeConverter itself in __dateTypeConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
