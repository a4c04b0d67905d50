package app.career

import com.syrolio.clickcrick.model.Format

/**
 * One career record of a slot (table CareerRecordScores). A recordId of 0 lets the database assign
 * the next id. The constructor's parameter names are the ones its Kotlin caller passes by name.
 */
class CareerRecordScores(
    recordId: Long = 0L,
    gameSlotID: Long,
    recordName: String,
    format: Format,
    recordValue: Int,
    otherRecordDetail: String,
    combinationRecordName: String,
    gameDate: String
) {
    @JvmField var recordId: Long = recordId
    @JvmField var slotNumber: Long = gameSlotID
    @JvmField var recordType: String = recordName
    @JvmField var format: Format = format
    @JvmField var score: Int = recordValue
    @JvmField var name: String = otherRecordDetail
    @JvmField var teamId: String = combinationRecordName
    @JvmField var info: String = gameDate
}
