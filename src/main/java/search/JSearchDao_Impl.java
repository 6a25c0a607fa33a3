/*
 * Implements JSearchDao on a RoomDatabase. The insertion adapter and the delete statement are
 * prepared once in the constructor. Writes suspend the caller while CoroutinesRoom.execute runs
 * them inside a transaction. getAll wraps its query in a Flow that Room re-runs whenever JSearch
 * changes.
 */
package search;

import android.database.Cursor;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * JSearchDao for the JSearch table, in the form Room's compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JSearchDao_Impl implements JSearchDao {
  private final RoomDatabase __db;

  // Turns each SearchEntity into one INSERT OR REPLACE; name is the primary key, so a repeated
  // keyword overwrites its old row and time.
  private final EntityInsertionAdapter<SearchEntity> __insertionAdapterOfSearchEntity;

  // One compiled DELETE, shared between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public JSearchDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfSearchEntity = new EntityInsertionAdapter<SearchEntity>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `JSearch` (`name`,`time`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchEntity value) {
        // The keyword property binds to the name column, and time binds second.
        stmt.bindString(1, value.getKeyword());
        stmt.bindLong(2, value.getTime());
      }
    };
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "delete from JSearch";
      }
    };
  }

  @Override
  public Object insert(final SearchEntity entity, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Commits only if insert returns without throwing; endTransaction in finally rolls back
        // otherwise.
        __db.beginTransaction();
        try {
          __insertionAdapterOfSearchEntity.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  @Override
  public Object deleteAll(final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // Acquired before the transaction and released only after it ends, so no other call reuses
        // the statement mid-delete.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
          __preparedStmtOfDeleteAll.release(_stmt);
        }
      }
    }, $completion);
  }

  @Override
  public Flow<List<SearchEntity>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from JSearch order by time desc", 0);
    // Each change to JSearch re-runs the query and emits a fresh list, newest time first.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"JSearch"}, new Callable<List<SearchEntity>>() {
      @Override
      public List<SearchEntity> call() throws Exception {
        // The cursor is closed in finally, even when reading a column throws.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfKeyword = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfTime = CursorUtil.getColumnIndexOrThrow(_cursor, "time");
          final List<SearchEntity> _result = new ArrayList<SearchEntity>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            _result.add(new SearchEntity(_cursor.getString(_cursorIndexOfKeyword), _cursor.getLong(_cursorIndexOfTime)));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      protected void finalize() {
        // The query object returns to Room's pool only when this Callable is garbage-collected,
        // since the Flow may re-run the query at any time.
        _statement.release();
      }
    });
  }

  // No type converters are needed, because the columns are a String and a Long.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
