/*
 * Six top-level suspend functions, each passing the view model, slot id and format unchanged to
 * one fetch extension and returning that call's result. These names add no logic of their own.
 */
package app.stats.viewmodel

import com.syrolio.clickcrick.model.Format

// The view model calls each record fetch by these names; each runs the matching extension.
suspend fun Fastest50PlayerFetch(vm: CareerPlayerFormatStatsViewModel, slotId: Long, format: Format) = vm.fetchFastest50Player(slotId, format)
suspend fun Fastest100PlayerFetch(vm: CareerPlayerFormatStatsViewModel, slotId: Long, format: Format) = vm.fetchFastest100Player(slotId, format)
suspend fun MostWicketInningFetch(vm: CareerPlayerFormatStatsViewModel, slotId: Long, format: Format) = vm.fetchMostWicketInning(slotId, format)
/**
 * The team records go through the same player-format view model as the player records.
 */
suspend fun TeamHighestScoreFetch(vm: CareerPlayerFormatStatsViewModel, slotId: Long, format: Format) = vm.fetchTeamHighestScore(slotId, format)
suspend fun TeamLowestScoreFetch(vm: CareerPlayerFormatStatsViewModel, slotId: Long, format: Format) = vm.fetchTeamLowestScore(slotId, format)
suspend fun PlayerHighestScoreFetch(vm: CareerPlayerFormatStatsViewModel, slotId: Long, format: Format) = vm.fetchPlayerHighestScore(slotId, format)
