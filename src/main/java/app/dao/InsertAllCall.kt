/*
 * A suspend function object, so it can be passed wherever a suspend block is expected. Invoking it
 * calls storeEntries with the captured list.
 */
package app.dao

import model.Beverage

/**
 * The body of BeverageDaoImpl.saveAll, run inside one transaction: stores each beverage's position.
 */
class InsertAllCall(private val dao: BeverageDaoImpl, private val list: List<Beverage>) : suspend () -> Unit {
    override suspend fun invoke() {
        dao.storeEntries(list)
    }
}
