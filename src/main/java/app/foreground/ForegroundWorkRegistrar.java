/*
 * Runnable that looks up one stored work record by id and, if it exists and
 * isForegroundCandidate() is true, records it in the given processor. The constructor only stores
 * its arguments, and all the work happens in run().
 */
package app.foreground;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.foreground.a_2;

import app.work.data.WorkRecordDao;
import app.work.data.WorkRecordDaoImpl;
import app.work.data.WorkSpecRecord;

public class ForegroundWorkRegistrar implements Runnable {

    public final a_2 processor;
    public final WorkDatabase workDatabase;
    public final String workSpecId;

    public ForegroundWorkRegistrar(a_2 processor, WorkDatabase workDatabase, String workSpecId) {
        this.processor = processor;
        this.workDatabase = workDatabase;
        this.workSpecId = workSpecId;
    }

    @Override
    public void run() {
        WorkRecordDao workRecordDao = this.workDatabase.u();
        WorkSpecRecord workSpecRecord = ((WorkRecordDaoImpl) workRecordDao).getWorkSpecRecord(this.workSpecId);
        if (workSpecRecord != null && workSpecRecord.isForegroundCandidate()) {
            // The put, the add and the call on processor.A all happen under one lock on
            // processor.v, so code synchronizing on that object sees either all three or none.
            synchronized (this.processor.v) {
                this.processor.y.put(this.workSpecId, workSpecRecord);
                this.processor.z.add(workSpecRecord);
                this.processor.A.b(this.processor.z);
            }
        }
    }
}
