/*
 * Simulates the outcome of one delivery and can then add extras to it. predictBall builds two
 * outcome distributions per 100 balls, one from the striker's career batting rates and one from
 * the current bowler's career strike rate and economy, and blends them by experience. It scales
 * them by form, stamina, pitch, weather and the opponent's aggression, then boosts the intended
 * shot by a multiplier set by difficulty and format, zeroing competing shots for most intended
 * types. The rounded weights fill a pool of BallType entries; one entry is drawn at random and
 * returned with the intended shot's chance, the wicket chance and a text summary.
 * applyRunAdjustments takes an already built Ball and may turn it into a wide or no-ball, or move
 * its runs to leg byes or byes, depending on bowler stamina, format and how many wides or no-balls
 * ballHistory already holds. Both methods are static and keep no state of their own between calls.
 */
package app.match;

import app.core.CricketUtils;

import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.Ball;
import com.syrolio.clickcrick.model.BallPredictorResult;
import com.syrolio.clickcrick.model.BallType;
import com.syrolio.clickcrick.model.Difficulty;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Inning;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Player;
import com.syrolio.clickcrick.model.PlayerInfo;
import com.syrolio.clickcrick.model.PlayerInningStats;
import com.syrolio.clickcrick.model.Weather;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import kotlin.NoWhenBranchMatchedException;

import util.MathUtils;

public final class BallPredictor {
    /**
     * Left null; both methods are static and are called through the class itself.
     */
    public static final BallPredictor INSTANCE = null;

    static {
        new HashMap<>();
    }

    /**
     * Returns the simulated result of the next ball for the batsman at strikerPosition facing the
     * inning's current bowler. The lists are read in pairs: strikerPosition indexes both
     * batsmanInfo and batsmenAtCreaseStats, and the current bowler index reads both bowlerInfo and
     * bowlersInSpellStats, so each pair must share one order. In the result, the second value is
     * the intended shot's percentage and the third the wicket percentage, both taken from the
     * final pool.
     */
    public static final BallPredictorResult predictBall(
        Inning inning,
        int strikerPosition,
        List<Player> batsmanInfo,
        List<Player> bowlerInfo,
        List<PlayerInningStats> batsmenAtCreaseStats,
        List<PlayerInningStats> bowlersInSpellStats,
        List<? extends AggressionType> userAggressionMapping,
        BallType predictedBallType,
        String venue,
        boolean isUser,
        Pitch pitch,
        Weather weather,
        Format format,
        Difficulty difficulty,
        boolean isLastInning
    ) {
        // Throws IndexOutOfBoundsException when strikerPosition or the current bowler index falls
        // outside its list.
        Player batsman = batsmanInfo.get(strikerPosition);
        Player bowler = bowlerInfo.get(inning.getCurrentBowler());
        PlayerInningStats battingTeamPlayerStats = batsmenAtCreaseStats.get(strikerPosition);
        PlayerInningStats bowlingTeamPlayerStats = bowlersInSpellStats.get(inning.getCurrentBowler());
        int ballsBowled = inning.getBallLife();
        // Integer division gives completed overs, e.g. 47 balls bowled gives 7.
        int runLastOver = ballsBowled / 6;
        int batsmanStamina = battingTeamPlayerStats.getEnergyLevel();
        int bowlerStamina = bowlingTeamPlayerStats.getEnergyLevel();
        // Both series totals are unboxed with intValue() below, so a null value throws
        // NullPointerException.
        Integer batsmanSeriesRuns = battingTeamPlayerStats.getSeriesRuns();
        int batsmanRuns = battingTeamPlayerStats.getBattingStats().getRunsScored();
        Integer bowlerSeriesWickets = bowlingTeamPlayerStats.getSeriesWickets();
        int bowlerWickets = bowlingTeamPlayerStats.getBowlingStats().getWicketsTaken();
        AggressionType opponentMatchup;
        AggressionType batsmanAggression;
        // The two branches read userAggressionMapping at different indices: with current bowler 1
        // and striker 0, the user branch reads index 1 and the other branch reads index 2. Each
        // branch takes the other side's aggression from getOppTeamAggression.
        if (isUser) {
            batsmanAggression = (AggressionType)userAggressionMapping.get(inning.getCurrentBowler() + 2 * strikerPosition);
            opponentMatchup = inning.getOppTeamAggression();
        } else {
            batsmanAggression = inning.getOppTeamAggression();
            opponentMatchup = (AggressionType)userAggressionMapping.get(2 * inning.getCurrentBowler() + strikerPosition);
        }

        // Without an explicit prediction, the batsman's aggression picks the intended shot
        BallType evaluatedBallType;
        if (predictedBallType != null) {
            evaluatedBallType = predictedBallType;
        } else {
            // Each listed pair is picked with equal chance; a null aggression makes the switch
            // throw NullPointerException.
            switch(batsmanAggression) {
                case ATTACK:
                    evaluatedBallType = Arrays.asList(BallType.TWO, BallType.FOUR).get((new Random()).nextInt(2));
                    break;
                case DEFENCE:
                    evaluatedBallType = Arrays.asList(BallType.DOT, BallType.ONE).get((new Random()).nextInt(2));
                    break;
                case INSANE:
                    evaluatedBallType = Arrays.asList(BallType.FOUR, BallType.SIX).get((new Random()).nextInt(2));
                    break;
                case NORMAL:
                    evaluatedBallType = Arrays.asList(BallType.ONE, BallType.TWO).get((new Random()).nextInt(2));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Stamina is divided by 20 and form ratios are capped at 1, e.g. 250 series runs gives
        // pfBat 0.5 and 3 wickets taken gives pfBallTotal 0.6.
        float psBat = (float)batsmanStamina / (float)20;
        float pfBat = Math.min((float)batsmanSeriesRuns.intValue() / 500.0F, 1.0F);
        float pfBall = Math.min((float)bowlerSeriesWickets.intValue() / 20.0F, 1.0F);
        float pfBatTotal = Math.min((float)batsmanRuns / 100.0F, 1.0F);
        float pfBallTotal = Math.min((float)bowlerWickets / 5.0F, 1.0F);
        float psBall = (float)bowlerStamina / (float)20;
        // The int cast truncates, so fFormat is 1 only while no over is complete (fewer than 6
        // balls) and 0 afterwards.
        int fFormat = (int)(1.0F - Math.min((float)runLastOver / 90.0F, 1.0F));
        int fPitch = pitch == Pitch.Cracked ? 1 : 0;
        int fWeather = weather == Weather.Overcast ? 1 : 0;
        // Example: pfBat 0.5, psBat 1.0 and pfBatTotal 0.3 give (1 + 1 + 1.5) / 8 = 0.4375. The
        // bowler score works the same way over 18, and the format, pitch and weather flags add 1
        // each.
        float batsmanScore = (pfBat * (float)2 + psBat + pfBatTotal * (float)5) / (float)8;
        float bowlerScore = (psBall * (float)5 + (pfBallTotal * (float)5 + pfBall * (float)5) + (float)fFormat + (float)fPitch + (float)fWeather) / (float)18;
        ArrayList<BallType> ballPool = new ArrayList<>();
        int battingInnings = batsman.getStats().getBattingCareerStats().getInningsBatting();
        int bowlingInnings = bowler.getStats().getBowlingCareerStats().getInningsBowling();
        double rate4s = batsman.getStats().getBattingCareerStats().getRate4s();
        double rate6s = batsman.getStats().getBattingCareerStats().getRate6s();
        double rateDismissal = batsman.getStats().getBattingCareerStats().getRateDismissal();
        double oneWeight = 0.0D;
        double batterWicketRate;
        // The career dismissal rate is used only after 5 innings and only when non-zero, which
        // keeps the division away from zero; e.g. rateDismissal 25 gives 4. Otherwise a format
        // default from CricketUtils is used.
        if (battingInnings >= 5 && !Double.valueOf(rateDismissal).equals(0.0D)) {
            batterWicketRate = 100 / rateDismissal;
        } else {
            batterWicketRate = CricketUtils.getOversFactor(format, bowlingInnings);
        }

        double strikeRateBatting = batsman.getStats().getBattingCareerStats().getStrikeRateBatting();
        // With fewer than 5 batting innings, the strike rate also comes from a CricketUtils format
        // default.
        double batterStrikeRate = battingInnings < 5 ? CricketUtils.getMaxRunRate(format, bowlingInnings) : strikeRateBatting;

        // Batter distribution: non-boundary runs split in 36:14:4:0 shares for dot, one, two, three
        double batterRunFactor = (batterStrikeRate - (6.0D * rate6s + 4.0D * rate4s)) / (double)25;
        // What is left of 100 after fours, sixes and wickets is shared among dot, one, two and
        // three. It goes negative if those rates add up to more than 100.
        double rateDot = 100 - rate4s - rate6s - batterWicketRate;
        // batterRunFactor cancels out of every share, so each share is its weight times rateDot
        // over 54: rateDot 84 gives dot 56, one about 21.78, two about 6.22 and three 0. A zero
        // factor turns every share into 0/0, which is NaN.
        double balls1 = 54 * batterRunFactor;
        double batterThreeShare = batterRunFactor * 0 * rateDot / balls1;
        double batterTwoShare = batterRunFactor * 4.0D * rateDot / balls1;
        double batterOneShare = batterRunFactor * 14 * rateDot / balls1;
        double batterDotShare = batterRunFactor * 36 * rateDot / balls1;
        // The four shares add up to rateDot, so the first denominator is rateDot plus fours, sixes
        // and wickets, which is exactly 100, and each probability equals its share. Every later
        // denominator swaps a share for an equal probability and stays 100. Example: 10 fours, 2
        // sixes and a wicket rate of 4 give dot 56, one 21.78, two 6.22, four 10, six 2 and wicket
        // 4.
        double batterDotProb = batterDotShare * (double)100 / (batterDotShare + batterOneShare + batterTwoShare + batterThreeShare + rate4s + rate6s + batterWicketRate);
        double batterOneProb = batterOneShare * (double)100 / (batterDotProb + batterOneShare + batterTwoShare + batterThreeShare + rate4s + rate6s + batterWicketRate);
        double batterTotalAfterOne = batterDotProb + batterOneProb;
        double batterTwoProb = batterTwoShare * (double)100 / (batterTotalAfterOne + batterTwoShare + batterThreeShare + rate4s + rate6s + batterWicketRate);
        double batterTotalAfterTwo = batterTotalAfterOne + batterTwoProb;
        double batterThreeProb = batterThreeShare * (double)100 / (batterTotalAfterTwo + batterThreeShare + rate4s + rate6s + batterWicketRate);
        double batterTotalAfterThree = batterTotalAfterTwo + batterThreeProb;
        double batterFourProb = rate4s * (double)100 / (batterTotalAfterThree + rate4s + rate6s + batterWicketRate);
        double batterTotalAfterFour = batterTotalAfterThree + batterFourProb;
        double batterSixProb = rate6s * (double)100 / (batterTotalAfterFour + rate6s + batterWicketRate);
        double batterWicketProb = batterWicketRate * (double)100 / (batterTotalAfterFour + batterSixProb + batterWicketRate);

        double bowlingSR = bowler.getStats().getBowlingCareerStats().getStrikeRateBowling();
        double bowlerWicketRate;
        // A bowling strike rate of 20 gives a wicket rate of 5. With fewer than 5 innings or a
        // zero strike rate, a CricketUtils format default is used instead.
        if (bowlingInnings >= 5 && !Double.valueOf(bowlingSR).equals(0.0)) {
            bowlerWicketRate = (double)100 / bowlingSR;
        } else {
            bowlerWicketRate = CricketUtils.getWicketFactor(format, battingInnings);
        }

        // Bowler distribution: non-wicket balls split in 36:14:4:0:5:1 shares for dot, one, two, three, four, six
        double bowlerRunFactor = (bowlingInnings >= 5 ? bowler.getStats().getBowlingCareerStats().getEconomy() / 6.0D * 100 : CricketUtils.getTargetRate(format, battingInnings)) / (double)51;
        double bowlerRemainingRate = 100 - bowlerWicketRate;
        double bowlerBalls = 60 * bowlerRunFactor;
        // With a wicket rate of 5, each share is its weight times 95 over 60: dot 57, one about
        // 22.17, two about 6.33, three 0, four about 7.92 and six about 1.58.
        double bowlerSixShare = bowlerRunFactor * 1 * bowlerRemainingRate / bowlerBalls;
        double bowlerFourShare = bowlerRunFactor * 5 * bowlerRemainingRate / bowlerBalls;
        double bowlerThreeShare = 0 * bowlerRunFactor * bowlerRemainingRate / bowlerBalls;
        double bowlerTwoShare = (double)4 * bowlerRunFactor * bowlerRemainingRate / bowlerBalls;
        double bowlerOneShare = 14 * bowlerRunFactor * bowlerRemainingRate / bowlerBalls;
        double bowlerDotShare = bowlerRunFactor * (double)36 * bowlerRemainingRate / bowlerBalls;
        // The shares plus the wicket rate total 100, so each chained probability again equals its
        // share.
        double bowlerDotProb = bowlerDotShare * (double)100 / (bowlerDotShare + bowlerOneShare + bowlerTwoShare + bowlerThreeShare + bowlerFourShare + bowlerSixShare + bowlerWicketRate);
        double bowlerOneProb = bowlerOneShare * (double)100 / (bowlerOneShare + bowlerDotProb + bowlerTwoShare + bowlerThreeShare + bowlerFourShare + bowlerSixShare + bowlerWicketRate);
        double bowlerTotalAfterOne = bowlerDotProb + bowlerOneProb;
        double bowlerTwoProb = bowlerTwoShare * (double)100 / (bowlerTotalAfterOne + bowlerTwoShare + bowlerThreeShare + bowlerFourShare + bowlerSixShare + bowlerWicketRate);
        double bowlerTotalAfterTwo = bowlerTotalAfterOne + bowlerTwoProb;
        double bowlerThreeProb = bowlerThreeShare * (double)100 / (bowlerTotalAfterTwo + bowlerThreeShare + bowlerFourShare + bowlerSixShare + bowlerWicketRate);
        double bowlerTotalAfterThree = bowlerTotalAfterTwo + bowlerThreeProb;
        double bowlerFourProb = bowlerFourShare * (double)100 / (bowlerTotalAfterThree + bowlerFourShare + bowlerSixShare + bowlerWicketRate);
        double bowlerTotalAfterFour = bowlerTotalAfterThree + bowlerFourProb;
        double bowlerSixProb = bowlerSixShare * (double)100 / (bowlerTotalAfterFour + bowlerSixShare + bowlerWicketRate);
        double bowlerWicketProb = (double)100 * bowlerWicketRate / (bowlerTotalAfterFour + bowlerSixProb + bowlerWicketRate);

        // Blend both distributions, weighted by each player's experience
        int battingGames = battingInnings / 30 + 1;
        int bowlingGames = bowlingInnings / 30 + 1;
        double totalGames = (double)(battingGames + bowlingGames);
        double threeWeight = (bowlerThreeProb * (double)bowlingGames + batterThreeProb * (double)battingGames) / totalGames;
        double dotWeight = (bowlerDotProb * (double)bowlingGames + batterDotProb * (double)battingGames) / totalGames;
        // Wickets grow with the bowler's score, e.g. bowlerScore 0.5 multiplies them by 1.0625.
        // Dots and threes get no form factor at all.
        double wicketWeight = (bowlerWicketProb * (double)bowlingGames + (double)battingGames * batterWicketProb) / totalGames * (bowlerScore / (float)8 + (float)1);
        // A batsman score of 0.4375 gives 1.21875, which scales sixes, fours, ones and twos.
        double batsmanFormFactor = batsmanScore / (float)2 + (float)1;
        double sixWeight = (bowlerSixProb * (double)bowlingGames + batterSixProb * (double)battingGames) / totalGames * batsmanFormFactor;
        double fourWeight = (bowlerFourProb * (double)bowlingGames + batterFourProb * (double)battingGames) / totalGames * batsmanFormFactor;
        double oneBaseWeight = (bowlerOneProb * (double)bowlingGames + batterOneProb * (double)battingGames) / totalGames * batsmanFormFactor;
        double twoWeight = (bowlerTwoProb * (double)bowlingGames + batterTwoProb * (double)battingGames) / totalGames * batsmanFormFactor;
        // Only ATTACK and DEFENCE change the weights; any other opponent aggression leaves them
        // unchanged, and sixes, dots and wickets are never touched here.
        if (opponentMatchup == AggressionType.ATTACK) {
            fourWeight *= 1.3D;
            oneBaseWeight *= 0.9D;
            twoWeight *= 0.8D;
        } else if (opponentMatchup == AggressionType.DEFENCE) {
            fourWeight *= 0.5D;
            oneBaseWeight *= 2.0D;
            twoWeight *= 1.5D;
        }

        // Multipliers for the intended shot, by difficulty and format
        int sixMultiplier;
        int fourMultiplier;
        int twoMultiplier;
        int oneMultiplier;
        int dotMultiplier;
        // Every branch assigns all five multipliers before they are used. In EASY and MEDIUM, the
        // larger value applies only when isUser is true and isLastInning is false. HARD ignores
        // both flags. A format other than TEST, ODI or T20 throws NoWhenBranchMatchedException.
        if (difficulty == Difficulty.EASY) {
            switch(format) {
                case TEST:
                    sixMultiplier = isUser && !isLastInning ? 18 : 13;
                    break;
                case ODI:
                    sixMultiplier = isUser && !isLastInning ? 14 : 10;
                    break;
                case T20:
                    sixMultiplier = isUser && !isLastInning ? 14 : 10;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    fourMultiplier = isUser && !isLastInning ? 6 : 4;
                    break;
                case ODI:
                    fourMultiplier = isUser && !isLastInning ? 6 : 4;
                    break;
                case T20:
                    fourMultiplier = isUser && !isLastInning ? 8 : 5;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    twoMultiplier = isUser && !isLastInning ? 7 : 5;
                    break;
                case ODI:
                    twoMultiplier = isUser && !isLastInning ? 9 : 6;
                    break;
                case T20:
                    twoMultiplier = isUser && !isLastInning ? 9 : 7;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    oneMultiplier = isUser && !isLastInning ? 5 : 3;
                    break;
                case ODI:
                    oneMultiplier = isUser && !isLastInning ? 7 : 5;
                    break;
                case T20:
                    oneMultiplier = isUser && !isLastInning ? 7 : 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    dotMultiplier = isUser && !isLastInning ? 3 : 2;
                    break;
                case ODI:
                case T20:
                    dotMultiplier = 4;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (difficulty == Difficulty.MEDIUM) {
            switch(format) {
                case TEST:
                    sixMultiplier = isUser && !isLastInning ? 16 : 15;
                    break;
                case ODI:
                    sixMultiplier = isUser && !isLastInning ? 14 : 12;
                    break;
                case T20:
                    sixMultiplier = isUser && !isLastInning ? 14 : 12;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    fourMultiplier = isUser && !isLastInning ? 6 : 5;
                    break;
                case ODI:
                    fourMultiplier = isUser && !isLastInning ? 6 : 5;
                    break;
                case T20:
                    fourMultiplier = isUser && !isLastInning ? 8 : 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    twoMultiplier = isUser && !isLastInning ? 6 : 5;
                    break;
                case ODI:
                    twoMultiplier = isUser && !isLastInning ? 7 : 6;
                    break;
                case T20:
                    twoMultiplier = isUser && !isLastInning ? 8 : 7;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    oneMultiplier = isUser && !isLastInning ? 4 : 3;
                    break;
                case ODI:
                    oneMultiplier = isUser && !isLastInning ? 6 : 5;
                    break;
                case T20:
                    oneMultiplier = 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    dotMultiplier = isUser && !isLastInning ? 4 : 2;
                    break;
                case ODI:
                    dotMultiplier = isUser && !isLastInning ? 5 : 4;
                    break;
                case T20:
                    dotMultiplier = 4;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else if (difficulty == Difficulty.HARD) {
            switch(format) {
                case TEST:
                    sixMultiplier = 15;
                    break;
                case ODI:
                case T20:
                    sixMultiplier = 12;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                case ODI:
                    fourMultiplier = 5;
                    break;
                case T20:
                    fourMultiplier = 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    twoMultiplier = 5;
                    break;
                case ODI:
                    twoMultiplier = 6;
                    break;
                case T20:
                    twoMultiplier = 7;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    oneMultiplier = 3;
                    break;
                case ODI:
                    oneMultiplier = 5;
                    break;
                case T20:
                    oneMultiplier = 6;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    dotMultiplier = 2;
                    break;
                case ODI:
                case T20:
                    dotMultiplier = 4;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        } else {
            // Reached for any difficulty other than the three above. It keys on isUser alone and
            // gives the non-user side 1 for every shot except sixes, e.g. TEST sixes get 15 for
            // the user and 5 otherwise.
            switch(format) {
                case TEST:
                    sixMultiplier = isUser ? 15 : 5;
                    break;
                case ODI:
                    sixMultiplier = isUser ? 12 : 2;
                    break;
                case T20:
                    sixMultiplier = isUser ? 12 : 2;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    fourMultiplier = isUser ? 5 : 1;
                    break;
                case ODI:
                    fourMultiplier = isUser ? 5 : 1;
                    break;
                case T20:
                    fourMultiplier = isUser ? 6 : 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    twoMultiplier = isUser ? 5 : 1;
                    break;
                case ODI:
                    twoMultiplier = isUser ? 6 : 1;
                    break;
                case T20:
                    twoMultiplier = isUser ? 7 : 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    oneMultiplier = isUser ? 3 : 1;
                    break;
                case ODI:
                    oneMultiplier = isUser ? 5 : 1;
                    break;
                case T20:
                    oneMultiplier = isUser ? 6 : 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            switch(format) {
                case TEST:
                    dotMultiplier = isUser ? 2 : 1;
                    break;
                case ODI:
                    dotMultiplier = isUser ? 4 : 1;
                    break;
                case T20:
                    dotMultiplier = isUser ? 4 : 1;
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        // Only the intended shot's weight gets its multiplier. oneWeight starts at 0 and is set
        // only for ONE, THREE and types with no branch of their own, so intended SIX, FOUR, TWO
        // and DOT leave no singles in the pool. For SIX the pool holds only dots, sixes and
        // wickets, with wickets five times their earlier weight.
        if (evaluatedBallType == BallType.SIX) {
            sixWeight *= sixMultiplier;
            if (format == Format.TEST) {
                dotWeight *= 0.5D;
            } else {
                dotWeight *= 0.85D;
            }
            wicketWeight *= 5.0D;
            twoWeight = 0.0D;
            threeWeight = 0.0D;
            fourWeight = 0.0D;
        } else {
            if (evaluatedBallType != BallType.FOUR) {
                if (evaluatedBallType != BallType.THREE) {
                    // An intended two keeps only dots, twos and wickets. Dots rise by 1.2 in TEST,
                    // are unchanged in ODI and drop to 0.8 otherwise.
                    if (evaluatedBallType == BallType.TWO) {
                        if (format == Format.TEST) {
                            twoWeight *= twoMultiplier;
                            dotWeight *= 1.2D;
                        } else if (format == Format.ODI) {
                            twoWeight *= twoMultiplier;
                            dotWeight *= 1.0D;
                        } else {
                            twoWeight *= twoMultiplier;
                            dotWeight *= 0.8D;
                        }

                        wicketWeight *= 1.0D;
                        fourWeight = 0.0D;
                        threeWeight = 0.0D;
                        sixWeight = 0.0D;
                    } else if (evaluatedBallType == BallType.ONE) {
                        if (format == Format.TEST) {
                            wicketWeight *= 0.85D;
                            oneWeight = oneMultiplier * oneBaseWeight;
                            dotWeight *= 1.2D;
                        } else {
                            wicketWeight *= 0.85D;
                            if (format == Format.ODI) {
                                oneWeight = oneMultiplier * oneBaseWeight;
                                dotWeight *= 0.8D;
                            } else {
                                oneWeight = oneMultiplier * oneBaseWeight;
                                dotWeight *= 0.5D;
                            }
                        }

                        twoWeight = 0.0D;
                        threeWeight = 0.0D;
                        fourWeight = 0.0D;
                        sixWeight = 0.0D;
                    } else if (evaluatedBallType != BallType.DOT) {
                        oneWeight = oneBaseWeight;
                    } else {
                        // An intended dot cuts wickets to 80% in TEST or 67% elsewhere and leaves
                        // a pool of dots and wickets only.
                        wicketWeight *= format == Format.TEST ? 0.8D : 0.67D;
                        dotWeight *= dotMultiplier;
                        twoWeight = 0.0D;
                        fourWeight = 0.0D;
                        threeWeight = 0.0D;
                        sixWeight = 0.0D;
                    }
                } else {
                    // An intended three only brings in the unscaled ones weight; there is no
                    // multiplier for threes, and all other weights stay as they are.
                    oneWeight = oneBaseWeight;
                }
            } else {
                // An intended four keeps only dots, fours and wickets, with wickets multiplied by
                // 3.5.
                if (format == Format.TEST) {
                    fourWeight *= fourMultiplier;
                    dotWeight *= 0.8D;
                } else if (format == Format.ODI) {
                    fourWeight *= fourMultiplier;
                    dotWeight *= 1.0D;
                } else {
                    fourWeight *= fourMultiplier;
                    dotWeight *= 0.75D;
                }

                wicketWeight *= 3.5D;
                twoWeight = 0.0D;
                threeWeight = 0.0D;
                sixWeight = 0.0D;
            }
        }

        // NaN weights, which come from a zero run factor, fall back to fixed scores of 36, 12, 5,
        // 1, 5, 1 and 1. Weights set to 0 above are not NaN and stay 0.
        int batDotScore = Double.isNaN(dotWeight) ? 36 : MathUtils.roundToInt(dotWeight);
        int bat1Score = Double.isNaN(oneWeight) ? 12 : MathUtils.roundToInt(oneWeight);
        int bat2Score = Double.isNaN(twoWeight) ? 5 : MathUtils.roundToInt(twoWeight);
        int bat3Score = Double.isNaN(threeWeight) ? 1 : MathUtils.roundToInt(threeWeight);
        int bat4Score = Double.isNaN(fourWeight) ? 5 : MathUtils.roundToInt(fourWeight);
        int bat6Score = Double.isNaN(sixWeight) ? 1 : MathUtils.roundToInt(sixWeight);
        int batWktScore = Double.isNaN(wicketWeight) ? 1 : MathUtils.roundToInt(wicketWeight);
        PlayerInfo batsmanDetails = batsman.getInfo();
        String bowlerName = "";
        String playerName;
        // A missing info object or name leaves an empty string, so the summary text can still be
        // built.
        if (batsmanDetails == null || (playerName = batsmanDetails.getName()) == null) {
            playerName = "";
        }
        PlayerInfo bowlerDetails = bowler.getInfo();
        if (bowlerDetails != null) {
            String name = bowlerDetails.getName();
            if (name != null) {
                bowlerName = name;
            }
        }

        // Fill the pool with one entry per weight point, then draw from it
        for (int count = 0, limit = Math.max(batDotScore, 0); count < limit; count++) {
            ballPool.add(BallType.DOT);
        }

        for (int count = 0, limit = Math.max(bat1Score, 0); count < limit; count++) {
            ballPool.add(BallType.ONE);
        }

        for (int count = 0, limit = Math.max(bat2Score, 0); count < limit; count++) {
            ballPool.add(BallType.TWO);
        }

        for (int count = 0, limit = Math.max(bat3Score, 0); count < limit; count++) {
            ballPool.add(BallType.THREE);
        }

        for (int count = 0, limit = Math.max(bat4Score, 0); count < limit; count++) {
            ballPool.add(BallType.FOUR);
        }

        for (int count = 0, limit = Math.max(bat6Score, 0); count < limit; count++) {
            ballPool.add(BallType.SIX);
        }

        for (int count = 0, limit = Math.max(batWktScore, 0); count < limit; count++) {
            ballPool.add(BallType.WICKET);
        }

        // When every score is zero or below, a type is picked uniformly from six types that leave
        // out SIX. Both chances are reported as 0, and the text marks the ball as undetermined.
        if (ballPool.size() == 0) {
            List<BallType> possibleList = Arrays.asList(BallType.DOT, BallType.ONE, BallType.TWO, BallType.THREE, BallType.FOUR, BallType.WICKET);
            BallType randomBallType = possibleList.get((new Random()).nextInt(possibleList.size()));
            return new BallPredictorResult(randomBallType, 0.0F, 0.0F, playerName + " facing " + bowlerName + ":: undetermined returning " + randomBallType);
        }

        Collections.shuffle(ballPool);
        // Each entry is equally likely, so a type's chance is its score over the pool size: 30
        // twos in 80 entries gives 37.5%.
        BallType batsmanPredictedBallType = ballPool.get((new Random()).nextInt(ballPool.size()));
        // Locale.US keeps a dot as the decimal separator, so Float.parseFloat can read these
        // strings back. %.0f rounds to a whole percent, e.g. 37.5 prints as 38.
        String batDotOut = String.format(Locale.US, "%.0f", (float)(batDotScore * 100) / (float)ballPool.size());
        String bat1Out = String.format(Locale.US, "%.0f", (float)(bat1Score * 100) / (float)ballPool.size());
        String bat2Out = String.format(Locale.US, "%.0f", (float)(bat2Score * 100) / (float)ballPool.size());
        String bat3Out = String.format(Locale.US, "%.0f", (float)(bat3Score * 100) / (float)ballPool.size());
        String bat4Out = String.format(Locale.US, "%.0f", (float)(bat4Score * 100) / (float)ballPool.size());
        String bat6Out = String.format(Locale.US, "%.0f", (float)(bat6Score * 100) / (float)ballPool.size());
        String batWOut = String.format(Locale.US, "%.0f", (float)(batWktScore * 100) / (float)ballPool.size());
        // For the 45, 30 and 5 example this yields the two names followed by ":: 0:56% 1:0% 2:38%
        // 3:0% 4:0% 6:0% W:6%".
        StringBuilder summary = (new StringBuilder()).append(playerName).append(" facing ").append(bowlerName).append(":: 0:").append(batDotOut);
        summary.append("% 1:").append(bat1Out).append("% 2:").append(bat2Out);
        summary.append("% 3:").append(bat3Out).append("% 4:").append(bat4Out);
        summary.append("% 6:").append(bat6Out).append("% W:").append(batWOut);
        String outcome = summary.append('%').toString();
        // The reported chance is that of the intended shot, not of the drawn outcome
        switch(evaluatedBallType) {
            case DOT:
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(batDotOut), Float.parseFloat(batWOut), outcome);
            case ONE:
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(bat1Out), Float.parseFloat(batWOut), outcome);
            case TWO:
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(bat2Out), Float.parseFloat(batWOut), outcome);
            case THREE:
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(bat3Out), Float.parseFloat(batWOut), outcome);
            case FOUR:
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(bat4Out), Float.parseFloat(batWOut), outcome);
            case SIX:
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(bat6Out), Float.parseFloat(batWOut), outcome);
            default:
                // Any other intended type, such as WICKET, reports the dot percentage as its
                // chance.
                return new BallPredictorResult(batsmanPredictedBallType, Float.parseFloat(batDotOut), Float.parseFloat(batWOut), outcome);
        }
    }

    /**
     * Changes ball in place and applies at most one change per call: a wide, a no-ball, leg byes
     * or byes. Only balls with at most 4 runs and no dismissal qualify, and nothing changes once
     * ballHistory already holds two balls with wide or no-ball runs.
     */
    public static final void applyRunAdjustments(Inning inning, List<PlayerInningStats> bowlingTeamStats, List<? extends AggressionType> userAggressionMapping, boolean isUser, Format format, Ball ball, List<Ball> ballHistory) {
        // Throws IndexOutOfBoundsException if the current bowler index is outside
        // bowlingTeamStats.
        int bowlerStamina = bowlingTeamStats.get(inning.getCurrentBowler()).getEnergyLevel();
        // Looked up but not used by the adjustments below
        AggressionType batsmanAggression;
        if (isUser) {
            batsmanAggression = inning.getOppTeamAggression();
        } else {
            batsmanAggression = userAggressionMapping.get(2 * inning.getCurrentBowler() + inning.getBatsmanOnStrike());
        }

        float maxBallsInOver;
        // This value feeds the wide and no-ball bound and is itself the leg bye and bye bound, so
        // a larger value makes every extra rarer.
        if (format == Format.TEST) {
            maxBallsInOver = 60.0F;
        } else if (format == Format.ODI) {
            maxBallsInOver = 36.0F;
        } else {
            maxBallsInOver = 30.0F;
        }

        // Higher stamina raises the bound and so lowers the chance of a wide or no-ball. Example:
        // stamina 10 in an ODI gives 6 + 0.5 × 36 = 24; in a TEST it gives (6 + 30) × 4 = 144.
        float baseProbNoBall = (float)6 + (float)bowlerStamina / (float)20 * maxBallsInOver;
        if (format == Format.TEST) {
            baseProbNoBall *= 4.0F;
        }

        if (ball.getTotalRuns() <= 4 && !ball.getPlayerDismissed()) {
            int wideNoballCount = 0;
            // Each earlier ball with wide or no-ball runs counts once, even if it has both.
            for (Ball previousBall : ballHistory) {
                if (previousBall.getWideRuns() > 0 || previousBall.getNoballRuns() > 0) {
                    wideNoballCount++;
                }
            }

            // At most two wides or no-balls are generated
            if (wideNoballCount >= 2) {
                return;
            }

            // nextInt(n) == 1 has a chance of 1 in n, e.g. 1 in 24 for a bound of 24, and
            // Random.nextInt throws if the bound is not positive. Four-run balls get no wide, and
            // a wide adds one run to the total.
            if ((new Random()).nextInt(MathUtils.toIntBound(baseProbNoBall)) == 1 && ball.getTotalRuns() != 4) {
                ball.setWideRuns(1);
                ball.setTotalRuns(ball.getTotalRuns() + 1);
                return;
            }

            // Tried only after the wide misses, with double the bound, so about half as likely: 1
            // in 48 for a base bound of 24.
            if ((new Random()).nextInt(MathUtils.toIntBound(baseProbNoBall) * 2) == 1 && ball.getTotalRuns() != 4) {
                ball.setNoballRuns(1);
                ball.setTotalRuns(ball.getTotalRuns() + 1);
                return;
            }

            // A scoreless ball cannot become a bye or a leg bye.
            if (ball.getTotalRuns() == 0) {
                return;
            }

            // Leg byes take over the whole run total without changing it, with a chance of 1 in 36
            // for a bound of 36. Byes are tried only after that misses, at 1 in 72.
            if ((new Random()).nextInt(MathUtils.toIntBound(maxBallsInOver)) == 1) {
                ball.setLegbyeRuns(ball.getTotalRuns());
                return;
            }

            if ((new Random()).nextInt(MathUtils.toIntBound(maxBallsInOver) * 2) == 1) {
                ball.setByeRuns(ball.getTotalRuns());
            }
        }
    }
}
