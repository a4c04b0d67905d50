/*
 * Sets the Instagram-follow flag to true, saves the record, then pushes the flag. The class
 * exposes this as a callable use case.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.setFollowedOnInstagram() {
    val current = fetchCollectibles()
    current.followedOnInstagram = true
    collectiblesDao.update(current)
    pushFollowedOnInstagram(current.followedOnInstagram)
}

internal class SetFollowedOnInstagram(private val repository: CollectiblesRepository) {
    suspend operator fun invoke() = repository.setFollowedOnInstagram()
}
