package app.repository;

import app.career.CareerRecordScores;
import app.core.AppConstants;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlin.ResultKt;

/**
 * Saves the given record: while its slot, record type and format hold fewer than maxOvers scores it
 * is inserted, and after that it takes the place of the highest stored score that it does not
 * exceed.
 */
@DebugMetadata(c = "com.syrolio.clickcrick.repository.CareerRecordScoresRepo$saveCareerAscendingRecord$2", f = "CareerRecordScoresRepo.kt", l = {}, m = "invokeSuspend")
public final class SaveAscendingRecordSuspend extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final CareerRecordScores $record;
    public final CareerRecordScoresRepo this$0;

    public SaveAscendingRecordSuspend(CareerRecordScoresRepo careerRecordScoresRepo, CareerRecordScores careerRecordScores, Continuation<? super SaveAscendingRecordSuspend> continuation) {
        super(2, (Continuation) continuation);
        this.this$0 = careerRecordScoresRepo;
        this.$record = careerRecordScores;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new SaveAscendingRecordSuspend(this.this$0, this.$record, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((SaveAscendingRecordSuspend) (Continuation) create(coroutineScope, continuation))
                .invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        Integer storedCount = this.this$0.dao.countScoresForSlot(this.$record.slotNumber, this.$record.recordType, this.$record.format);
        // A null count is read as zero, which takes the insert branch whenever maxOvers is
        // positive.
        int scoreCount = storedCount != null ? storedCount.intValue() : 0;
        CareerRecordScores scoreForSlot = this.this$0.dao.getScoreForSlot(this.$record.slotNumber, this.$record.recordType, this.$record.format);
        // Below maxOvers stored scores, the record is always inserted.
        if (scoreCount < AppConstants.maxOvers) {
            this.this$0.dao.insertScore(this.$record);
        } else if (scoreForSlot != null && this.$record.score <= scoreForSlot.score) {
            // The insert runs before the delete, so a failing insert leaves the stored score in
            // place.
            this.this$0.dao.insertScore(this.$record);
            this.this$0.dao.deleteScore(scoreForSlot);
        }
        return Unit.INSTANCE;
    }
}
