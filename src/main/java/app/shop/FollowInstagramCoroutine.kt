/*
 * Records an Instagram follow on the IO dispatcher, then rewards the user with coins.
 */
package app.shop

import app.collectibles.SetFollowedOnInstagram

import app.core.AppConstants

import kotlinx.coroutines.Dispatchers

import kotlinx.coroutines.withContext

internal class FollowInstagramCoroutine(private val viewModel: ShopNowViewModel) {
    suspend operator fun invoke() {
        withContext(Dispatchers.IO) {
            SetFollowedOnInstagram(viewModel.repository).invoke()
        }
        // Crediting starts only after withContext finishes the marking, and the amount is
        // AppConstants.minPlayersPerTeam.
        viewModel.repository.addUserCoins(AppConstants.minPlayersPerTeam)
    }
}
