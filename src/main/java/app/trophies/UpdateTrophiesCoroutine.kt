package app.trophies

internal suspend fun UserTrophiesViewModel.updateTrophiesCoroutine() {
    val userTrophies = repository.getUserTrophies()
    // An empty list returns before userId is read, so userId may still be unset then.
    if (userTrophies.isEmpty()) return

    // Push the locally stored trophies to the network
    for (trophy in userTrophies) {
        repository.saveTrophy(userId!!, trophy.seriesType, trophy)
    }
}
