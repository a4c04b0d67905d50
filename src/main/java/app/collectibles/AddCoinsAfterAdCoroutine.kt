package app.collectibles

/**
 * Adds the coins earned from a rewarded ad and stores the time of that ad.
 */
suspend fun AddCoinsAfterAdCoroutine(repository: CollectiblesRepository, coins: Int, timestamp: Long) =
    repository.addUserCoinsAfterAd(coins, timestamp)
