package search

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

/** One search-history keyword; searching it again replaces the row with a newer time. */
@Entity(tableName = "JSearch")
data class SearchEntity(
    @PrimaryKey @ColumnInfo(name = "name") var keyword: String,
    var time: Long = System.currentTimeMillis()
)
