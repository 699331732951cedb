/*
 * Persists each beverage's position by id, calling storeEntry once per entry in list order.
 */
package app.dao

import model.Beverage

suspend fun ProgressRepository.storeEntries(entries: List<Beverage>) {
    entries.forEach { beverage ->
        storeEntry(beverage.id, beverage.position)
    }
}
