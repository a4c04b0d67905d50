/*
 * Publishes the repository's current coin balance to the view model's live data.
 */
package app.shop

internal class GetCollectibleCoinsCoroutine(
    private val viewModel: ShopNowViewModel
) {
    suspend operator fun invoke() {
        viewModel.liveData.value = viewModel.repository.getUserCoins()
    }
}
