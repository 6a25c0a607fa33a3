/*
 * Keeps per-id auto-pay flags for video chapters in the AutoPayVideoChapter table, in the same way
 * as the AutoPayChapter DAO. Writes replace or delete a row by id, findId reads a single row
 * synchronously, and getAll keeps emitting the full table whenever it changes. The shared read()
 * helper turns a cursor into entities and closes it whatever happens.
 */
package com.quaravel.juba.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaravel.juba.entity.JAutoPayVideoChapter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * JAutoPayVideoChapterDao for the AutoPayVideoChapter table, in the form Room's compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JAutoPayVideoChapterDao_Impl implements JAutoPayVideoChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JAutoPayVideoChapter> __insertionAdapterOfJAutoPayVideoChapter;

  private final EntityDeletionOrUpdateAdapter<JAutoPayVideoChapter> __deletionAdapterOfJAutoPayVideoChapter;

  public JAutoPayVideoChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJAutoPayVideoChapter = new EntityInsertionAdapter<JAutoPayVideoChapter>(__db) {
      @Override
      public String createQuery() {
        // REPLACE makes inserting an existing id overwrite that row's isAuto rather than raise a
        // conflict.
        return "INSERT OR REPLACE INTO `AutoPayVideoChapter` (`id`,`isAuto`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JAutoPayVideoChapter value) {
        stmt.bindLong(1, value.getId());
        // isAuto is bound as a whole number, and read() restores it with getInt.
        stmt.bindLong(2, value.isAuto());
      }
    };
    this.__deletionAdapterOfJAutoPayVideoChapter = new EntityDeletionOrUpdateAdapter<JAutoPayVideoChapter>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause uses id alone, so any object carrying the right id deletes the row.
        return "DELETE FROM `AutoPayVideoChapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JAutoPayVideoChapter value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final JAutoPayVideoChapter jAutoPayVideoChapter) {
    // Room rejects this call inside a suspending transaction's coroutine context, so blocking
    // writes have to be made outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJAutoPayVideoChapter.insert(jAutoPayVideoChapter);
      // Reached only if the insert succeeded; otherwise endTransaction discards the write.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JAutoPayVideoChapter jAutoPayVideoChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJAutoPayVideoChapter.handle(jAutoPayVideoChapter);
      // Marks success only after handle returns, so a failed delete leaves the table unchanged.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<JAutoPayVideoChapter>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AutoPayVideoChapter ", 0);
    // The callable runs again after every invalidation of the AutoPayVideoChapter table, so
    // subscribers get an updated list each time; false means no transaction wraps the query.
    return RxRoom.createFlowable(__db, false, new String[]{"AutoPayVideoChapter"}, new Callable<List<JAutoPayVideoChapter>>() {
      @Override
      public List<JAutoPayVideoChapter> call() throws Exception {
        return read(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        // Every re-run shares this one statement, which is returned to Room's pool only once the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public JAutoPayVideoChapter findId(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AutoPayVideoChapter where id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    try {
      final List<JAutoPayVideoChapter> _result = read(DBUtil.query(__db, _statement, false, null));
      // Gives the first row read, or null when no row carries that id.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      // The statement goes back to the pool whether or not the query succeeds.
      _statement.release();
    }
  }

  private static List<JAutoPayVideoChapter> read(final Cursor _cursor) {
    try {
      // Name-based lookup throws on a missing column rather than silently reading another one.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final List<JAutoPayVideoChapter> _result = new ArrayList<JAutoPayVideoChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new JAutoPayVideoChapter(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsAuto)));
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including a failed column lookup.
      _cursor.close();
    }
  }

  // No type converters are needed because both columns are plain integers.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
