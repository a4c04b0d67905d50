/*
 * Returns the WhatsApp-share flag from the current collectibles record, as an extension and as a
 * wrapper taking a repository.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.getSharedOnWhatsapp() : Boolean {
    val collectibles = fetchCollectibles()
    return collectibles.sharedOnWhatsapp
}

internal suspend fun GetSharedOnWhatsapp(repository: CollectiblesRepository): Boolean = repository.getSharedOnWhatsapp()
