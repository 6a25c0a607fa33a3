/*
 * Implements JPaypalOrderDao over the paypal_order table with insert, update, delete and status
 * writes, plus three reads. Every write runs in its own transaction; update and delete share the
 * private handle method. The two keyed reads share query, which binds one string argument. All
 * reads build JPaypalOrder objects through readOrders, which closes the cursor, and getAll returns
 * a Flowable that repeats the select whenever Room reports a change to paypal_order.
 */
package com.quaravel.juba.db.dao;

import android.database.Cursor;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.RxRoom;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.quaravel.juba.db.entity.JPaypalOrder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * JPaypalOrderDao for the paypal_order table, in the form Room's compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JPaypalOrderDao_Impl implements JPaypalOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JPaypalOrder> __insertionAdapterOfJPaypalOrder;

  private final EntityDeletionOrUpdateAdapter<JPaypalOrder> __deletionAdapterOfJPaypalOrder;

  private final EntityDeletionOrUpdateAdapter<JPaypalOrder> __updateAdapterOfJPaypalOrder;

  // Backs updateOrderStatus; it is compiled once and lent out through acquire, and each acquire
  // must be matched by a release.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  public JPaypalOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJPaypalOrder = new EntityInsertionAdapter<JPaypalOrder>(__db) {
      @Override
      public String createQuery() {
        // ABORT means inserting an order_id that is already stored fails with a constraint
        // exception; insert then rolls back its transaction and the exception reaches the caller.
        return "INSERT OR ABORT INTO `paypal_order` (`order_id`,`order_status`,`payment_id`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JPaypalOrder value) {
        stmt.bindString(1, value.getOrder_id());
        stmt.bindString(2, value.getOrder_status());
        stmt.bindString(3, value.getPayment_id());
      }
    };
    this.__deletionAdapterOfJPaypalOrder = new EntityDeletionOrUpdateAdapter<JPaypalOrder>(__db) {
      @Override
      public String createQuery() {
        // Only order_id is bound, so the other fields of the passed object never affect which row
        // is removed.
        return "DELETE FROM `paypal_order` WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JPaypalOrder value) {
        stmt.bindString(1, value.getOrder_id());
      }
    };
    this.__updateAdapterOfJPaypalOrder = new EntityDeletionOrUpdateAdapter<JPaypalOrder>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `paypal_order` SET `order_id` = ?,`order_status` = ?,`payment_id` = ? WHERE `order_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JPaypalOrder value) {
        stmt.bindString(1, value.getOrder_id());
        stmt.bindString(2, value.getOrder_status());
        stmt.bindString(3, value.getPayment_id());
        // Slot 4, the WHERE key, comes from the same object as slot 1, so update can rewrite
        // status and payment_id but cannot move a row to a new order_id.
        stmt.bindString(4, value.getOrder_id());
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Changes order_status alone; the other columns keep their values.
        return "update paypal_order set order_status =? where order_id =?";
      }
    };
  }

  @Override
  public void insert(final JPaypalOrder paypalOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJPaypalOrder.insert(paypalOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JPaypalOrder paypalOrder) {
    handle(__updateAdapterOfJPaypalOrder, paypalOrder);
  }

  @Override
  public void delete(final JPaypalOrder paypalOrder) {
    handle(__deletionAdapterOfJPaypalOrder, paypalOrder);
  }

  // Shared body of update and delete: the adapter runs inside one transaction, which commits only
  // if handle returns normally; the changed-row count is dropped.
  private void handle(EntityDeletionOrUpdateAdapter<JPaypalOrder> adapter, JPaypalOrder paypalOrder) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      adapter.handle(paypalOrder);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderStatus(final String order_status, final String order_id) {
    __db.assertNotSuspendingTransaction();
    // The statement is bound before the transaction opens and returned in finally even if the
    // update throws; an order_id with no row updates nothing.
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    _stmt.bindString(1, order_status);
    _stmt.bindString(2, order_id);
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  @Override
  public Flowable<List<JPaypalOrder>> getAll() {
    // Acquired once for the life of the Flowable and freed only in the callable's finalize,
    // because every re-run reuses it.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from paypal_order", 0);
    // false means the query is not wrapped in a transaction; the table list makes Room re-run it
    // after any write to paypal_order, such as updateOrderStatus.
    return RxRoom.createFlowable(__db, false, new String[]{"paypal_order"}, new Callable<List<JPaypalOrder>>() {
      @Override
      public List<JPaypalOrder> call() throws Exception {
        return readOrders(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<JPaypalOrder> getAllForStatus(final String orderStatus) {
    return query("select * from paypal_order where order_status = ?", orderStatus);
  }

  @Override
  public JPaypalOrder getOrder(final String order_id) {
    // order_id is the primary key, so at most one row comes back; an unknown id gives null.
    final List<JPaypalOrder> _result = query("select * from paypal_order where order_id = ?", order_id);
    return _result.isEmpty() ? null : _result.get(0);
  }

  // Runs a select with exactly one string placeholder bound to arg, then frees the statement in
  // finally, after readOrders has closed the cursor.
  private List<JPaypalOrder> query(final String _sql, final String arg) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    _statement.bindString(1, arg);
    __db.assertNotSuspendingTransaction();
    try {
      return readOrders(DBUtil.query(__db, _statement, false, null));
    } finally {
      _statement.release();
    }
  }

  // Resolves the three column indices by name once, throwing if one is absent, then builds a
  // JPaypalOrder per row. An empty cursor yields an empty list, and the cursor is closed even on
  // failure.
  private static List<JPaypalOrder> readOrders(final Cursor _cursor) {
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "order_id");
      final int _cursorIndexOfOrderStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "order_status");
      final int _cursorIndexOfPaymentId = CursorUtil.getColumnIndexOrThrow(_cursor, "payment_id");
      final List<JPaypalOrder> _result = new ArrayList<JPaypalOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new JPaypalOrder(_cursor.getString(_cursorIndexOfOrderId),
            _cursor.getString(_cursorIndexOfOrderStatus), _cursor.getString(_cursorIndexOfPaymentId)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The list is empty because all three columns are plain strings.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
