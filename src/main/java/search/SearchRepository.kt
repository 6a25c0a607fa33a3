/*
 * Forwards search-history calls to JSearchDao; all is the DAO's Flow, taken once at construction.
 */
package search

import kotlinx.coroutines.flow.Flow

class SearchRepository(private val dao: JSearchDao) {
    val all: Flow<MutableList<SearchEntity>> = dao.getAll()

    suspend fun insert(entity: SearchEntity) = dao.insert(entity)

    suspend fun deleteAll() = dao.deleteAll()
}
