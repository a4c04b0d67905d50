/*
 * Records a WhatsApp share on the IO dispatcher, then rewards the user with coins.
 */
package app.shop

import app.collectibles.SetSharedOnWhatsapp

import app.core.AppConstants

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

internal class ShareWhatsappCoroutine(private val viewModel: ShopNowViewModel) {

    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SetSharedOnWhatsapp(viewModel.repository).invoke()
        }
        // Crediting starts only after withContext finishes the marking, and the amount is
        // AppConstants.maxSquadSize.
        viewModel.repository.addUserCoins(AppConstants.maxSquadSize)
    }
}
