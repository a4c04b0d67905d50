/*
 * Holding the lock on the worker's y object, calls worker.b() when worker.z is true and otherwise
 * passes the callback to worker.A.m.
 */
package app.work;

import androidx.work.impl.workers.ConstraintTrackingWorker;

import bb.b_2;

public class ConstraintWorkerRunnable implements Runnable {
    public final b_2 callback;
    public final ConstraintTrackingWorker worker;

    public ConstraintWorkerRunnable(ConstraintTrackingWorker worker, b_2 callback) {
        this.worker = worker;
        this.callback = callback;
    }
    @Override
    public void run() {
        synchronized (worker.y) {
            if (worker.z) {
                worker.b();
            } else {
                worker.A.m(callback);
            }
        }
    }
}
