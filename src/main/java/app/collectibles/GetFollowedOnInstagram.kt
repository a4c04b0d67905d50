/*
 * Reads the collectibles record and returns its Instagram-follow flag, with a top-level function
 * that does the same for a given repository.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.getFollowedOnInstagram() : Boolean {
    val collectibles = fetchCollectibles()
    return collectibles.followedOnInstagram
}

internal suspend fun GetFollowedOnInstagram(repository: CollectiblesRepository): Boolean = repository.getFollowedOnInstagram()
