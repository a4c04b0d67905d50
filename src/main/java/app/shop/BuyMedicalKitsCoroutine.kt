/*
 * Trades coins for ten medical kits through the view model's repository, showing a toast before
 * the balance changes.
 */
package app.shop

import app.core.CricketUtils

internal class BuyMedicalKitsCoroutine(private val viewModel: ShopNowViewModel) {

    suspend operator fun invoke() {
        val usercoins = viewModel.repository.getUserCoins()
        // Returns silently when coins fall short, for example 5 coins against 10 required.
        if (usercoins < viewModel.requiredKits) return

        CricketUtils.showToast(viewModel.application, "Medical Kits granted")
        with(viewModel.repository) {
            consumeCoins(viewModel.requiredKits)
            addMedicalKits(10)
        }
    }
}
