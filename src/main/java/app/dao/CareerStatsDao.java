/*
 * Declares the reads and writes of per-format career player stats. It covers inserting and
 * updating one row, looking one up by slot, format and player id, and listing batting and bowling
 * series scores for a slot and format, in plain and ranked forms.
 */
package app.dao;

import com.syrolio.clickcrick.model.BatsmanSeriesScore;
import com.syrolio.clickcrick.model.BowlerSeriesScore;
import com.syrolio.clickcrick.model.CareerPlayerFormatStats;
import com.syrolio.clickcrick.model.Format;

import java.util.List;

/**
 * Room DAO of the CareerPlayerFormatStats table.
 */
public interface CareerStatsDao {

    void insertCareerPlayerFormatStats(CareerPlayerFormatStats formatStats);

    void updateCareerPlayerFormatStats(CareerPlayerFormatStats formatStats);

    CareerPlayerFormatStats getCareerPlayerFormatStats(long slotNumber, Format format, String playerId);

    List<BowlerSeriesScore> getBowlerSeriesScores(long slotNumber, Format format);

    List<BatsmanSeriesScore> getBatsmanSeriesScores(long slotNumber, Format format);

    List<BatsmanSeriesScore> getBatsmanSeriesScoresRanked(long slotNumber, Format format);

    List<BowlerSeriesScore> getBowlerSeriesScoresRanked(long slotNumber, Format format);
}
