package app.gameplay.coroutines

import androidx.lifecycle.LiveData
import app.repository.CareerRecordScoresRepo
import app.repository.InningRepo
import app.repository.OversRepository
import app.repository.PlayerRepo
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel

// Names the game's coroutines use for members that the models and repositories hold otherwise.

// The user's team of the match's series, recorded when the game screen loads the series.
val Match.userTeam: String? get() = GamePlayViewModel.userTeams[seriesId]

var Match.matchFinished: Boolean
    get() = isMatchFinished
    set(value) { isMatchFinished = value }

var Match.matchReplayed: Boolean
    get() = isMatchReplayed
    set(value) { isMatchReplayed = value }

var LiveData<Inning>.followOnEnforced: Boolean
    get() = value!!.isFollowOnEnforced
    set(v) { value!!.isFollowOnEnforced = v }

suspend fun InningRepo.updateInning(inning: LiveData<Inning>) = updateInning(inning.value!!)

// Runs one of the repositories' suspend jobs, written as SuspendLambda classes, in the context.
@Suppress("UNCHECKED_CAST")
suspend fun withContext(context: kotlin.coroutines.CoroutineContext, job: app.repository.DrsUsedUpdate): Any? =
    kotlinx.coroutines.withContext(context, job as suspend kotlinx.coroutines.CoroutineScope.() -> Any?)

suspend fun OversRepository.resetBallsSuspend(matchNo: Int, seriesId: Long) = dao.resetBalls(seriesId, matchNo)

suspend fun PlayerRepo.resetPlayerInningStats(seriesId: Long, matchNo: Int) = dao.resetPlayerInningStats(seriesId, matchNo)

suspend fun InningRepo.resetInningJob(seriesId: Long, matchNo: Int) = dao.resetInning(seriesId, matchNo)

// A fastest-50/100 record of the career slot; a series without a format records under T20.
suspend fun CareerRecordScoresRepo.recordScore(slot: Long, format: Format?, recordType: Int, team: String, playerName: String, runs: Int, detail: String) =
    recordScore(slot, format ?: Format.T20, recordType, team, playerName, runs, detail)
