/*
 * Saves the given beverages through the view model's DAO when invoked from a coroutine.
 */
package app.beverages

import model.Beverage

internal class UpdateOrderNumCoroutine(
    val viewModel: BeveragesViewModel,
    val orderItems: List<Beverage>
) {
    suspend operator fun invoke(){
        viewModel.database.value.beverageDao().saveAll(orderItems)
    }
}
