/*
 * Room access to the JSearch history table: all rows newest first as a Flow, an insert that
 * replaces the row with the same keyword, and a full clear.
 */
package search

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

@Dao
interface JSearchDao {
    @Query("select * from JSearch order by time desc")
    fun getAll(): Flow<MutableList<SearchEntity>>

    /**
     * Replacing on the keyword key moves a repeated search to the top with its new time.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(entity: SearchEntity)

    @Query("delete from JSearch")
    suspend fun deleteAll()
}
