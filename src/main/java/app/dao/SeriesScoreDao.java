/*
 * Declares storage operations for CareerRecordScores: insert, delete, a count, and several
 * single-row and list reads. Each read and the count filter by slot number, record type and
 * format.
 */
package app.dao;

import com.syrolio.clickcrick.model.Format;

import app.career.CareerRecordScores;

import java.util.List;

public interface SeriesScoreDao {

    void insertScore(CareerRecordScores careerRecordScores);

    void deleteScore(CareerRecordScores careerRecordScores);

    CareerRecordScores getScoreForSlot(long slotNumber, String recordType, Format format);

    List<CareerRecordScores> getScoresForSlot(long slotNumber, String recordType, Format format);

    CareerRecordScores getFirstScoreForSlot(long slotNumber, String recordType, Format format);

    Integer countScoresForSlot(long slotNumber, String recordType, Format format);

    List<CareerRecordScores> getAllScoresForSlot(long slotNumber, String recordType, Format format);
}
