/*
 * Returns the medical kit count from the collectibles record, as an extension and as a wrapper
 * taking the repository.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.getMedicalKits() : Int {
    val collectibles = fetchCollectibles()
    return collectibles.medicalKits
}

internal suspend fun GetMedicalKits(repository: CollectiblesRepository): Int = repository.getMedicalKits()
