/*
 * Keeps per-id auto-pay flags in the AutoPayChapter table. insert writes or overwrites a row,
 * delete removes it by id, findId reads one row at once, and getAll streams the whole table again
 * after every change. Both reads share read(), which maps the id and isAuto columns and always
 * closes the cursor.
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

import com.quaravel.juba.entity.JAutoPayChapter;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * JAutoPayChapterDao for the AutoPayChapter table, in the form Room's compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JAutoPayChapterDao_Impl implements JAutoPayChapterDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JAutoPayChapter> __insertionAdapterOfJAutoPayChapter;

  private final EntityDeletionOrUpdateAdapter<JAutoPayChapter> __deletionAdapterOfJAutoPayChapter;

  public JAutoPayChapterDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJAutoPayChapter = new EntityInsertionAdapter<JAutoPayChapter>(__db) {
      @Override
      public String createQuery() {
        // A second insert with the same id overwrites its isAuto value instead of failing.
        return "INSERT OR REPLACE INTO `AutoPayChapter` (`id`,`isAuto`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JAutoPayChapter value) {
        stmt.bindLong(1, value.getId());
        stmt.bindLong(2, value.isAuto());
      }
    };
    this.__deletionAdapterOfJAutoPayChapter = new EntityDeletionOrUpdateAdapter<JAutoPayChapter>(__db) {
      @Override
      public String createQuery() {
        // Only id is bound, so deletion matches by key whatever isAuto the passed object holds.
        return "DELETE FROM `AutoPayChapter` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JAutoPayChapter value) {
        stmt.bindLong(1, value.getId());
      }
    };
  }

  @Override
  public void insert(final JAutoPayChapter jAutoPayChapter) {
    // Room throws here when called inside a suspending transaction's coroutine context, so this
    // blocking write must run outside one.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJAutoPayChapter.insert(jAutoPayChapter);
      // Skipped when the insert throws, so endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(final JAutoPayChapter jAutoPayChapter) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __deletionAdapterOfJAutoPayChapter.handle(jAutoPayChapter);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public Flowable<List<JAutoPayChapter>> getAll() {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AutoPayChapter ", 0);
    // Room re-runs the callable each time the AutoPayChapter table is invalidated and emits a
    // fresh list; false runs the query outside a transaction.
    return RxRoom.createFlowable(__db, false, new String[]{"AutoPayChapter"}, new Callable<List<JAutoPayChapter>>() {
      @Override
      public List<JAutoPayChapter> call() throws Exception {
        return read(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        // The statement is reused on every re-run, so it goes back to Room's pool only when the
        // callable is garbage-collected.
        _statement.release();
      }
    });
  }

  @Override
  public JAutoPayChapter findId(final int id) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from AutoPayChapter where id = ?", 1);
    _statement.bindLong(1, id);
    __db.assertNotSuspendingTransaction();
    try {
      final List<JAutoPayChapter> _result = read(DBUtil.query(__db, _statement, false, null));
      // Returns the first row read, or null when no row has that id.
      return _result.isEmpty() ? null : _result.get(0);
    } finally {
      // Released even when the query throws.
      _statement.release();
    }
  }

  private static List<JAutoPayChapter> read(final Cursor _cursor) {
    try {
      // Columns are looked up by name, so a missing column throws instead of reading the wrong
      // index.
      final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
      final int _cursorIndexOfIsAuto = CursorUtil.getColumnIndexOrThrow(_cursor, "isAuto");
      final List<JAutoPayChapter> _result = new ArrayList<JAutoPayChapter>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new JAutoPayChapter(_cursor.getInt(_cursorIndexOfId), _cursor.getInt(_cursorIndexOfIsAuto)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // Empty because both columns are plain integers that need no type converters.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
