/*
 * Implements JOrderDao on a RoomDatabase with three writes and two reads over the order table. The
 * constructor builds the insert adapter, the update adapter and the status statement once. Both
 * adapters bind columns through bindOrder in the same seven-slot order. Each write runs in its own
 * transaction, opened and closed on the calling thread. Both reads turn cursor rows into JOrder
 * through readOrders, which also closes the cursor, and getAll keeps re-querying while the
 * Flowable is subscribed.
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

import com.quaravel.juba.db.entity.JOrder;

import io.reactivex.Flowable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * JOrderDao for the `order` table, in the form Room's compiler generates.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class JOrderDao_Impl implements JOrderDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<JOrder> __insertionAdapterOfJOrder;

  private final EntityDeletionOrUpdateAdapter<JOrder> __updateAdapterOfJOrder;

  // Backs updateOrderStatus; it is compiled once, handed out by acquire and returned by release,
  // so every use must pair the two.
  private final SharedSQLiteStatement __preparedStmtOfUpdateOrderStatus;

  public JOrderDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfJOrder = new EntityInsertionAdapter<JOrder>(__db) {
      @Override
      public String createQuery() {
        // REPLACE means a second insert with a purchaseToken already stored overwrites that row
        // instead of failing, because purchaseToken is the primary key.
        return "INSERT OR REPLACE INTO `order` (`orderId`,`productId`,`purchaseToken`,`status`,`quantity`,`userID`,`orderNo`) VALUES (?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JOrder value) {
        bindOrder(stmt, value);
      }
    };
    this.__updateAdapterOfJOrder = new EntityDeletionOrUpdateAdapter<JOrder>(__db) {
      @Override
      public String createQuery() {
        // Slots 1–7 rewrite every column and slot 8 picks the row by its current purchaseToken; an
        // order whose token is not stored changes no row.
        return "UPDATE OR ABORT `order` SET `orderId` = ?,`productId` = ?,`purchaseToken` = ?,`status` = ?,`quantity` = ?,`userID` = ?,`orderNo` = ? WHERE `purchaseToken` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, JOrder value) {
        bindOrder(stmt, value);
        stmt.bindString(8, value.getPurchaseToken());
      }
    };
    this.__preparedStmtOfUpdateOrderStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        return "update `order` set status =? where purchaseToken =?";
      }
    };
  }

  // Fills slots 1–7 in the column order that both the insert and update queries list, so
  // reordering columns in either query means changing these indices, which both adapters share.
  private static void bindOrder(SupportSQLiteStatement stmt, JOrder value) {
    stmt.bindString(1, value.getOrderId());
    stmt.bindString(2, value.getProductId());
    stmt.bindString(3, value.getPurchaseToken());
    stmt.bindLong(4, value.getStatus());
    stmt.bindLong(5, value.getQuantity());
    stmt.bindString(6, value.getUserID());
    stmt.bindString(7, value.getOrderNo());
  }

  @Override
  public void insert(final JOrder order) {
    // Throws if called inside a Room suspending transaction, where this blocking call must not
    // run; every method here checks this first.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfJOrder.insert(order);
      // Marking success before endTransaction commits the write; if insert throws, the mark is
      // skipped and endTransaction rolls the write back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(final JOrder order) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle returns the number of rows changed, which is dropped here; it is zero when no row
      // matches.
      __updateAdapterOfJOrder.handle(order);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateOrderStatus(final int status, final String purchaseToken) {
    __db.assertNotSuspendingTransaction();
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateOrderStatus.acquire();
    _stmt.bindLong(1, status);
    _stmt.bindString(2, purchaseToken);
    // The arguments are bound before the transaction opens; the statement runs only inside it.
    __db.beginTransaction();
    try {
      _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
      // Release sits in finally, so the shared statement is returned even when the update throws.
      __preparedStmtOfUpdateOrderStatus.release(_stmt);
    }
  }

  @Override
  public Flowable<List<JOrder>> getAll() {
    // One query object serves every re-run of the Flowable, so it is freed only in the callable's
    // finalize, not after each call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `order` ", 0);
    // Runs the callable again and emits a fresh list each time Room marks the order table changed,
    // for example after insert, update or updateOrderStatus here.
    return RxRoom.createFlowable(__db, false, new String[]{"order"}, new Callable<List<JOrder>>() {
      @Override
      public List<JOrder> call() throws Exception {
        return readOrders(DBUtil.query(__db, _statement, false, null));
      }

      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  @Override
  public List<JOrder> getAllForStatus(final int status) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("select * from `order` where status =?", 1);
    _statement.bindLong(1, status);
    __db.assertNotSuspendingTransaction();
    try {
      return readOrders(DBUtil.query(__db, _statement, false, null));
    } finally {
      // Runs after readOrders has consumed and closed the cursor, and also when reading throws.
      _statement.release();
    }
  }

  // Looks up each column index by name once, then builds one JOrder per row in constructor order.
  // A missing column throws, an empty cursor gives an empty list, and the cursor is closed in
  // every case.
  private static List<JOrder> readOrders(final Cursor _cursor) {
    try {
      final int _cursorIndexOfOrderId = CursorUtil.getColumnIndexOrThrow(_cursor, "orderId");
      final int _cursorIndexOfProductId = CursorUtil.getColumnIndexOrThrow(_cursor, "productId");
      final int _cursorIndexOfPurchaseToken = CursorUtil.getColumnIndexOrThrow(_cursor, "purchaseToken");
      final int _cursorIndexOfStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "status");
      final int _cursorIndexOfQuantity = CursorUtil.getColumnIndexOrThrow(_cursor, "quantity");
      final int _cursorIndexOfUserID = CursorUtil.getColumnIndexOrThrow(_cursor, "userID");
      final int _cursorIndexOfOrderNo = CursorUtil.getColumnIndexOrThrow(_cursor, "orderNo");
      final List<JOrder> _result = new ArrayList<JOrder>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new JOrder(_cursor.getString(_cursorIndexOfOrderId),
            _cursor.getString(_cursorIndexOfProductId),
            _cursor.getString(_cursorIndexOfPurchaseToken),
            _cursor.getInt(_cursorIndexOfStatus),
            _cursor.getInt(_cursorIndexOfQuantity),
            _cursor.getString(_cursorIndexOfUserID),
            _cursor.getString(_cursorIndexOfOrderNo)));
      }
      return _result;
    } finally {
      _cursor.close();
    }
  }

  // The list is empty because every column binds as a plain string or integer.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
