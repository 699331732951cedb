/*
 * Declares the storage contract for beverage entries: suspending writes and lookups, two
 * synchronous getters, and a Flow that streams the whole entry list.
 */
package app.dao

import model.Beverage
import kotlinx.coroutines.flow.Flow

interface ProgressRepository {
    suspend fun saveEntry(entry: Beverage): Long
    suspend fun saveAll(entries: List<Beverage>)
    suspend fun deleteEntry(entry: Beverage): Int
    suspend fun updateEntry(entry: Beverage): Int
    suspend fun storeEntry(id: Long, order: Int)
    fun getCurrentEntry(): Beverage?
    fun getWater(): Beverage?
    fun getEntriesFlow(): Flow<List<Beverage>>
    suspend fun fetchLatest(): Beverage?
    suspend fun countEntries(): Int
    suspend fun loadEntry(id: Long): Beverage?
}
