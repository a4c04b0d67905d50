/*
 * Turns a scoring tap into a Ball record and applies each delivery to the in-memory innings,
 * batting stats and bowling stats, with helpers for overs, limits and margins. A caller builds a
 * ball with buildBall and passes it to handleNextBall, which mutates the Inning, both stats lists
 * and currentOver. On a wicket it asks PlayerRepo for the incoming batsman, and at the end of each
 * over it asks PlayerRepo for a refresh on the IO dispatcher. Inning.batsmanOnStrike and
 * currentBowler are 0/1 indices shared by the player lists and the stats lists. One instance is
 * shared through getInstance.
 */
package app.repository

import android.app.Application
import app.core.AppConstants
import app.dao.AggressionDao
import com.syrolio.clickcrick.database.GameDatabase
import com.syrolio.clickcrick.model.Ball
import com.syrolio.clickcrick.model.BallType
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Player
import com.syrolio.clickcrick.model.PlayerInningStats
import com.syrolio.clickcrick.model.Series
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.math.max
import kotlin.math.min

class GameRepo(application: Application) {
    /**
     * The DAO comes from the database singleton built for this application.
     */
    private val dao: AggressionDao = GameDatabase.FACTORY.getDatabase(application).aggressionDao()
    /**
     * PlayerRepo supplies the incoming batsman after a wicket and the per-over refresh.
     */
    private val store: PlayerRepo =PlayerRepo.getInstance(application)




    /**
     * Every case fills the same fields and differs only in runs, dismissal flag and running total.
     * The over number is completed legal balls divided by six, plus one, so 13 legal balls gives
     * over 3. The ball number is one more than the deliveries already in currentOver, wides
     * included. The `!!` operators throw if the series or a player has no id.
     */
    fun buildBall(
        type: BallType, series: Series, match: Match, inning: Inning,
      batsmen:List<Player>, bowlers:List<Player>, currentOver: List<Ball>
    ): Ball {
        val ball= when (type) {
            BallType.DOT -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,0,false,inning.score.runs+0)

            BallType.ONE -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,1,false,inning.score.runs+1)

            BallType.TWO -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,2,false,inning.score.runs+2)

            BallType.THREE -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,3,false,inning.score.runs+3)

            BallType.FOUR -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,4,false,inning.score.runs+4)

            BallType.SIX -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,6,false,inning.score.runs+6)

            // A wicket adds no runs, so the running total is carried over unchanged.
            BallType.WICKET -> Ball(series.seriesId!!,match.matchNo,inning.inningNo,inning.score.balls/6+1,currentOver.size+1,bowlers[inning.currentBowler].info.playerId!!,batsmen[inning.batsmanOnStrike].info.playerId!!,0,true,inning.score.runs)
        }


        return ball

    }

    suspend fun handleNextBall(ball: Ball, series: Series, match: Match, inning: Inning, currentOver: MutableList<Ball>, batsmanStats: List<PlayerInningStats>, bowlerStats: List<PlayerInningStats>): String?{
        // Example: a no-ball with total 5 and noballRuns 1 gives runs 4, runBat 4 and runBowl 5,
        // because the bowler is charged everything except byes and leg byes.
        val runs= ball.totalRuns-ball.wideRuns-ball.noballRuns
        val runBat = runs - ball.byeRuns - ball.legbyeRuns
        val runBowl = ball.totalRuns-ball.byeRuns-ball.legbyeRuns
        val wideReward = ball.wideRuns>0
        // true for a wide or no-ball, which does not count as a delivery
        val legal = ball.wideRuns>0||ball.noballRuns>0
        val wicket = isWicketFallen(ball)
        var name:String?=null

        inning.score.runs+=ball.totalRuns
        // Because legal is inverted, wides and no-balls add no ball to the score, while ballLife
        // counts every delivery.
        inning.score.balls+=if(legal)0 else 1
        inning.ballLife+=1
        batsmanStats[inning.batsmanOnStrike].battingStats.runsScored+=runBat
        // No-balls count as a ball faced; wides do not.
        batsmanStats[inning.batsmanOnStrike].battingStats.ballsFaced+=if(wideReward)0 else 1
        // Odd runs swap the strike by toggling the index between 0 and 1.
        if(runs%2!=0)inning.batsmanOnStrike=(inning.batsmanOnStrike+1)%2
        // Boundary bookkeeping uses the on-strike index after any swap above.
        if(runBat>=4){
            batsmanStats[inning.batsmanOnStrike].energyLevel=max(0,batsmanStats[inning.batsmanOnStrike].energyLevel-2)
            when(runBat){
                4-> batsmanStats[inning.batsmanOnStrike].battingStats.numFours+=1
                6-> batsmanStats[inning.batsmanOnStrike].battingStats.numSixes+=1
            }
        }

        bowlerStats[inning.currentBowler].bowlingStats.runsGiven+=runBowl
        bowlerStats[inning.currentBowler].bowlingStats.ballsBowled+=if(legal) 0 else 1
        bowlerStats[inning.currentBowler].bowlingStats.wicketsTaken+=if(wicket)1 else 0
        if(wicket){

            inning.score.wickets+=1
            // z is the incoming batsman's name, or null, in which case the current name is kept.
            val z=store.getNextBatsman(series.seriesId!!,match.matchNo,inningNo = inning.inningNo,
                team = inning.teamBatting,inning.batsman1,inning.batsman2, series.format!!)

            // the incoming batsman replaces whoever was on strike
            if(inning.batsmanOnStrike!=0){
                name = z?:inning.batsman2
                inning.batsman2=z?:inning.batsman2
            }else{
                name = z?:inning.batsman1
                inning.batsman1=z?:inning.batsman1
            }
            batsmanStats[inning.batsmanOnStrike].battingStats.dismissed=true

        }
        // isOverComplete counts exactly six legal balls, so this list must hold only the current
        // over.
        currentOver.add(ball)

        if(isOverComplete(currentOver)){

            // A level of exactly 1 drops to 0. Higher levels lose getEnergyDrain, stopping at 0:
            // 10 becomes 6 in T20 and 8 otherwise.
            if(bowlerStats[inning.currentBowler].energyLevel>=1){
                if(bowlerStats[inning.currentBowler].energyLevel==1)bowlerStats[inning.currentBowler].energyLevel=0
                else bowlerStats[inning.currentBowler].energyLevel=max(0,bowlerStats[inning.currentBowler].energyLevel-getEnergyDrain(match))
            }
            // Both bowlers' ids and this format's drain are sent to the refresh, which runs on the
            // IO dispatcher.
            withContext(Dispatchers.IO){ store.refreshAfterOver(inning = inning, bowlerOne = bowlerStats[0].playerId,bowlerTwo = bowlerStats[1].playerId,getEnergyDrain(currentMatch = match))}
            // batsmen recover a little energy every second over
            if((inning.score.balls/6)%2==0){
                batsmanStats[0].energyLevel=min(20,batsmanStats[0].energyLevel+1)
                batsmanStats[1].energyLevel=min(20,batsmanStats[1].energyLevel+1)
            }
            // At the end of an over the bowler changes and the batsmen swap ends.
            inning.currentBowler=(inning.currentBowler+1)%2
            inning.batsmanOnStrike=(inning.batsmanOnStrike+1)%2


        }
        // Returns null unless a wicket fell on this ball.
        return name
    }


    /**
     * True only when completed overs equal overCount × matchLength and the current over is
     * complete or empty.
     */
    fun isSessionOver(completedOvers: Int, currentOver: MutableList<Ball>):Boolean{
        return completedOvers==(AppConstants.overCount* AppConstants.matchLength)&&isOverComplete(currentOver)
    }

    // an over is complete after six deliveries that are neither wides nor no-balls
    fun isOverComplete(currentOver: List<Ball>):Boolean{
        val n = currentOver.filter{it.wideRuns==0&&it.noballRuns==0}.size
        return currentOver.isEmpty() || n==6
    }
    /**
     * A null ball, or a dismissal on a free hit, is not counted as a wicket.
     */
    fun isWicketFallen(ball: Ball?):Boolean{
        return ball!=null && ball.playerDismissed && !ball.isFreeHit
    }
    /**
     * Compares completed whole overs of this innings with the format limit; any format other than
     * ODI and T20 gets a 50000-over limit.
     */
    fun isInningsOverLimit(inning: Inning, currentMatch: Match): Boolean{
        val maxOvers=getMaxOvers(currentMatch.format)

        return inning.score.balls/6==maxOvers
    }
    /**
     * True when this is the last innings or later and the remaining count is above zero.
     */
    fun isMatchOver(currentMatch: Match, currentInning: Inning, remaining:Int): Boolean{
        return (currentInning.inningNo>=currentMatch.inningsTotal && remaining>0)
    }
    /**
     * The count is in whole overs. For TEST it is the session total minus completed overs of all
     * innings; otherwise it is the format limit minus the last innings' overs, e.g. T20 after 74
     * balls gives 20 − 12 = 8. last() throws on an empty list.
     */
    fun getBallsRemaining(innings: MutableList<Inning>, match: Match): Int{
        val maxOvers = getMaxOvers(match.format)
        val inning = innings.last()

        if (match.format==Format.TEST){
            return AppConstants.overCount* AppConstants.matchLength- getCompletedOvers(innings)
        }

        return maxOvers-inning.score.balls/6

    }

    /**
     * Partial overs are dropped per innings, so innings of 10 and 11 balls give 1 + 1 = 2.
     */
    fun getCompletedOvers(innings: MutableList<Inning>):Int{
        var balls=0
        innings.forEach { balls+=it.score.balls/6 }
        return balls


    }

    /**
     * T20 drains 4 per over and every other format drains 2.
     */
    fun getEnergyDrain(currentMatch: Match):Int{
        val drain = when(currentMatch.format){
            Format.T20-> 4
            else-> 2
        }
        return drain
    }

    fun getMaxOvers(format: Format):Int{
        if(format==Format.ODI)return 50
        if(format==Format.T20)return 20
        return 50000
    }
    /**
     * ODI allows 10 overs per bowler and T20 allows 4; any other format gets 1000.
     */
    fun getMaxOversPerBowler(format: Format):Int{
        if(format==Format.ODI)return 10
        if(format==Format.T20)return 4
        return 1000
    }

    /**
     * Sums runs by the team batting last and by everyone else across all innings. A positive
     * result means the last batting team is ahead, e.g. 150 against 120 gives 30.
     */
    fun runMargin(innings: List<Inning>): Int{
        val lastInning = innings.last()
        var rt = 0
        var ro = 0
        for(i in innings){
            if(i.teamBatting==lastInning.teamBatting)rt += if (i.inningNo == lastInning.inningNo)lastInning.score.runs else i.score.runs
            else ro += if (i.inningNo == lastInning.inningNo)lastInning.score.runs else i.score.runs
        }

        return rt-ro
    }


    companion object{
        @Volatile
        private var instance: GameRepo?=null

        fun getInstance (application: Application):GameRepo=
            instance?:synchronized(this){
                instance ?: GameRepo(application).also{
                    instance=it
                }
            }
    }

}
