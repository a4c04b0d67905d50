/*
 * Sets the WhatsApp-share flag to true, persists it, then pushes it. The class lets callers invoke
 * this as a suspend operator on the repository.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.setSharedOnWhatsapp() {
    val current = fetchCollectibles()
    current.sharedOnWhatsapp = true
    collectiblesDao.update(current)
    pushSharedOnWhatsapp(current.sharedOnWhatsapp)
}

internal class SetSharedOnWhatsapp(private val repository: CollectiblesRepository) {
    suspend operator fun invoke() = repository.setSharedOnWhatsapp()
}
