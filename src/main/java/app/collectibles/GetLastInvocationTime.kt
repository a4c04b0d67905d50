/*
 * Returns lastCoinsAdInvocation from the collectibles record, either as a repository extension or
 * through a function taking the repository.
 */
package app.collectibles

internal suspend fun CollectiblesRepository.getLastInvocationTime() : Long {
    val collectibles = fetchCollectibles()
    return collectibles.lastCoinsAdInvocation
}

internal suspend fun GetLastInvocationTime(repository: CollectiblesRepository): Long = repository.getLastInvocationTime()
