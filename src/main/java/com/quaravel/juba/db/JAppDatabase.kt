/*
 * Declares the Room database for orders, PayPal orders, search entries and the two auto-pay
 * chapter tables, and hands out one shared instance. getDataBase builds the database on its first
 * call and caches it in INSTANCE. Later calls return that cached object, so every caller's DAOs
 * come from the same database.
 */
package com.quaravel.juba.db

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.quaravel.juba.db.dao.JAutoPayChapterDao
import com.quaravel.juba.db.dao.JAutoPayVideoChapterDao
import com.quaravel.juba.db.dao.JOrderDao
import com.quaravel.juba.db.dao.JPaypalOrderDao
import com.quaravel.juba.db.entity.JOrder
import com.quaravel.juba.db.entity.JPaypalOrder
import com.quaravel.juba.entity.JAutoPayChapter
import com.quaravel.juba.entity.JAutoPayVideoChapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import search.JSearchDao
import search.SearchEntity

/**
 * Because of fallbackToDestructiveMigration below, raising this version without a Migration drops
 * the stored tables and their rows.
 */
@Database(
    entities = [JOrder::class, JPaypalOrder::class, SearchEntity::class, JAutoPayChapter::class, JAutoPayVideoChapter::class],
    version = 2,
    exportSchema = false
)
abstract class JAppDatabase : RoomDatabase() {
    abstract fun SearchDao(): JSearchDao
    abstract fun orderDao(): JOrderDao
    abstract fun paypalOrderDao(): JPaypalOrderDao
    abstract fun AutoPayChapterDao(): JAutoPayChapterDao
    abstract fun AutoPayVideoChapterDao(): JAutoPayVideoChapterDao
    class DataCallback(private val scope: CoroutineScope) : RoomDatabase.Callback() {
        override fun onCreate(db: SupportSQLiteDatabase) {
            super.onCreate(db)
            INSTANCE?.let { database ->
                scope.launch {

                }
            }
        }
    }

    companion object {
        @Volatile
        private var INSTANCE: JAppDatabase? = null

        fun getDataBase(
            context: Context,
            scope: CoroutineScope
        ): JAppDatabase {

            return INSTANCE ?: synchronized(this) {
                // allowMainThreadQueries stops Room from throwing when a DAO call runs on the main
                // thread. fallbackToDestructiveMigration recreates the schema when no migration
                // matches the stored version.
                Room.databaseBuilder(
                    context.applicationContext,
                    JAppDatabase::class.java,
                    "novel"
                ).addCallback(DataCallback(scope)).allowMainThreadQueries().fallbackToDestructiveMigration().build().also {
                    INSTANCE = it
                }
            }
        }
    }
}
