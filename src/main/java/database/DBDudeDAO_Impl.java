/*
 * Reads and writes DBDude rows through Room's statement adapters and one shared cursor reader. The
 * insert and update adapters both fill positions 1 to 7 through bindDude, so their column lists
 * must keep the same order; update then binds the id again as its WHERE key. Every read builds a
 * RoomSQLiteQuery and hands it to query, which maps each row to a DBDude and then frees both the
 * cursor and the query.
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
 * Table access for DBDude rows. The flag emailIsValid is stored as 1 or 0; name and email may be
 * NULL. Each write runs in its own transaction.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class DBDudeDAO_Impl implements DBDudeDAO {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<DBDude> __insertionAdapterOfDBDude;

  private final EntityDeletionOrUpdateAdapter<DBDude> __deletionAdapterOfDBDude;

  private final EntityDeletionOrUpdateAdapter<DBDude> __updateAdapterOfDBDude;

  public DBDudeDAO_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfDBDude = new EntityInsertionAdapter<DBDude>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite picks a new autoincrement key, which
        // insertAndReturnId returns. Any other id is stored as given, and if that id already
        // exists the insert aborts with a constraint error.
        return "INSERT OR ABORT INTO `DBDude` (`id`,`group`,`name`,`email`,`emailIsValid`,`thumb`,`partner`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDude value) {
        bindDude(stmt, value);
      }
    };
    this.__deletionAdapterOfDBDude = new EntityDeletionOrUpdateAdapter<DBDude>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `DBDude` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDude value) {
        stmt.bindLong(1, value.getId());
      }
    };
    this.__updateAdapterOfDBDude = new EntityDeletionOrUpdateAdapter<DBDude>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `DBDude` SET `id` = ?,`group` = ?,`name` = ?,`email` = ?,`emailIsValid` = ?,`thumb` = ?,`partner` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DBDude value) {
        bindDude(stmt, value);
        // The same id is bound both to SET and to WHERE, so an update never moves a row to another
        // key; a dude whose id matches no row changes nothing.
        stmt.bindLong(8, value.getId());
      }
    };
  }

  // Positions 1 to 7 follow the column order of both the INSERT text and the UPDATE text. Name and
  // email are bound as NULL when absent, while thumb is bound directly because its column is NOT
  // NULL.
  private static void bindDude(SupportSQLiteStatement stmt, DBDude value) {
    stmt.bindLong(1, value.getId());
    stmt.bindLong(2, value.getGroup());
    if (value.getName() == null) {
      stmt.bindNull(3);
    } else {
      stmt.bindString(3, value.getName());
    }
    if (value.getEmail() == null) {
      stmt.bindNull(4);
    } else {
      stmt.bindString(4, value.getEmail());
    }
    // true is stored as 1 and false as 0; query reads any nonzero value back as true.
    stmt.bindLong(5, value.getEmailIsValid() ? 1 : 0);
    stmt.bindString(6, value.getThumb());
    stmt.bindLong(7, value.getPartner());
  }

  @Override
  public long insert(final DBDude dude) {
    __db.assertNotSuspendingTransaction();
    // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
    // insert back.
    __db.beginTransaction();
    try {
      long _result = __insertionAdapterOfDBDude.insertAndReturnId(dude);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final DBDude dude) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // A dude whose id is not in the table deletes nothing and raises no error.
      __deletionAdapterOfDBDude.handle(dude);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final DBDude dude) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __updateAdapterOfDBDude.handle(dude);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public List<DBDude> getAll() {
    return query(RoomSQLiteQuery.acquire("SELECT * from dbdude", 0));
  }

  // Returns null for an unknown id, so a partner of -1 yields no dude.
  @Override
  public DBDude getBy(final long pid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from dbdude WHERE id = ?", 1);
    _statement.bindLong(1, pid);
    final List<DBDude> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  @Override
  public List<DBDude> getByGroup(final long gid) {
    // group is backquoted because it is an SQL keyword.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from dbdude WHERE `group` = ?", 1);
    _statement.bindLong(1, gid);
    return query(_statement);
  }

  // The first dude with this address, or null.
  @Override
  public DBDude getByMail(final String mail) {
    // email = ? never matches rows whose email is NULL.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * from dbdude WHERE email = ?", 1);
    _statement.bindString(1, mail);
    final List<DBDude> _result = query(_statement);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Every column index is looked up by name first, so a result that lacks any of the seven columns
  // throws before a single row is read.
  private List<DBDude> query(final RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
      final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
      final int _cursorIndexOfEmail = CursorUtil.getColumnIndexOrThrow(_cursor, "email");
      final int _cursorIndexOfEmailIsValid = CursorUtil.getColumnIndexOrThrow(_cursor, "emailIsValid");
      final int _cursorIndexOfThumb = CursorUtil.getColumnIndexOrThrow(_cursor, "thumb");
      final int _cursorIndexOfPartner = CursorUtil.getColumnIndexOrThrow(_cursor, "partner");
      // Sized from the row count; an empty result gives an empty list, not null.
      final List<DBDude> _result = new ArrayList<DBDude>(_cursor.getCount());
      while(_cursor.moveToNext()) {
        _result.add(new DBDude(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getLong(_cursorIndexOfGroup),
            _cursor.isNull(_cursorIndexOfName) ? null : _cursor.getString(_cursorIndexOfName),
            _cursor.isNull(_cursorIndexOfEmail) ? null : _cursor.getString(_cursorIndexOfEmail),
            _cursor.getInt(_cursorIndexOfEmailIsValid) != 0,
            _cursor.getString(_cursorIndexOfThumb),
            _cursor.getLong(_cursorIndexOfPartner)));
      }
      return _result;
    } finally {
      // The cursor is closed and the query released even when mapping throws; release returns the
      // query to Room's shared pool, so it must not be used afterwards.
      _cursor.close();
      _statement.release();
    }
  }
}
