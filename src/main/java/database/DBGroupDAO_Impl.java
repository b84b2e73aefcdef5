/*
 * Reads and writes DBGroup rows, each holding an autoincrement id and a non-null name. Insert,
 * delete and update each run one adapter inside a transaction of their own. Both reads pass a
 * RoomSQLiteQuery to query, which maps the rows to DBGroup objects and frees the cursor and the
 * query when done.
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
import java.util.List;

/**
 * Table access for DBGroup rows. Each write runs in its own transaction; reads close their cursor
 * and release their query before returning.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBGroupDAO_Impl implements DBGroupDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBGroup> __insertionAdapterOfDBGroup;

  private final EntityDeletionOrUpdateAdapter<DBGroup> __deletionAdapterOfDBGroup;

  private final EntityDeletionOrUpdateAdapter<DBGroup> __updateAdapterOfDBGroup;

  public DBGroupDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBGroup = new EntityInsertionAdapter<DBGroup>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL so SQLite assigns the next key, which insert returns;
        // a nonzero id already in use aborts with a constraint error.
        return "INSERT OR ABORT INTO `DBGroup` (`id`,`name`) VALUES (nullif(?, 0),?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
      }
    };
    this.__deletionAdapterOfDBGroup = new EntityDeletionOrUpdateAdapter<DBGroup>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBGroup` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBGroup value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDBGroup = new EntityDeletionOrUpdateAdapter<DBGroup>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DBGroup` SET `id` = ?,`name` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBGroup value) {
        stmt.bindLong(1, value.getId());
        stmt.bindString(2, value.getName());
        // The third position repeats the id as the WHERE key, so setting id leaves the key
        // unchanged.
        stmt.bindLong(3, value.getId());
      }
    };
  }

  @Override
  public long insert(final DBGroup group) {
    __db.assertNotSuspendingTransaction();
    // A throw from the adapter skips setTransactionSuccessful, so endTransaction rolls the insert
    // back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBGroup.insertAndReturnId(group);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Only the DBGroup row is deleted here; the statement touches no dudes or rounds.
      __deletionAdapterOfDBGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBGroup group) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBGroup.handle(group);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBGroup> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from dbgroup", 0);
    return query(_statement);
  }

  // Returns null when no group has this id.
  @Override
  public DBGroup getBy(final long pid) {
    // id is the primary key, so at most one row comes back.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from dbgroup WHERE id = ?", 1);
    _statement.bindLong(1, pid);
    final List<DBGroup> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  private List<DBGroup> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    // The index lookups throw when id or name is missing from the result.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final List<DBGroup> _result = new ArrayList<DBGroup>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new DBGroup(_cursor.getLong(_cursorIndexOfId), _cursor.getString(_cursorIndexOfName)));
      }
      return _result;
    } finally {
      // The cursor is closed and the pooled query released whatever happens in the loop.
      _cursor.close();
      _statement.release();
    }
  }
}
