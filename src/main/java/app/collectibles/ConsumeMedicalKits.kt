/*
 * Subtracts amount from the stored medical kits, saves the record, then pushes the new count; for
 * example, 5 kits minus 2 stores and pushes 3.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.consumeMedicalKits(amount: Int) {
    val current = fetchCollectibles()
    current.medicalKits -= amount
    collectiblesDao.update(current)
    pushMedicalKits(current.medicalKits)
}
