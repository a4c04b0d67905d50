/*
 * Keeps one controller for each of seven work constraints: battery charging, battery not low,
 * storage not low, and four network states. It answers whether a given work spec id is currently
 * held back by any of them. replaceWorkSpecs hands every controller the new spec list under one
 * shared lock, and it detaches and then reattaches this tracker as each controller's callback
 * around the swap. reset empties each controller's matching ids and unregisters it from its
 * tracker. isUnconstrained reads the controllers' last known values under the same lock.
 */
package app.work.constraints;

import android.content.Context;

import app.work.Logger;
import app.work.constraints.controllers.BatteryChargingController;
import app.work.constraints.controllers.BatteryNotLowController;
import app.work.constraints.controllers.ConstraintController;
import app.work.constraints.controllers.NetworkConnectedController;
import app.work.constraints.controllers.NetworkMeteredController;
import app.work.constraints.controllers.NetworkNotRoamingController;
import app.work.constraints.controllers.NetworkUnmeteredController;
import app.work.constraints.controllers.StorageNotLowController;
import app.work.model.WorkSpecRecord;
import app.work.taskexecutor.TaskExecutor;

public class WorkConstraintsTracker implements ConstraintController.OnConstraintUpdatedCallback {

  public static final String TAG = Logger.tagWithPrefix("WorkConstraintsTracker");

  public final LayoutInflaterHelper callback;

  public final ConstraintController[] controllers;

  /**
   * Guards the controllers' work spec sets and callbacks, and each method holds it while it
   * touches the controllers.
   */
  public final Object lock;

  public WorkConstraintsTracker(Context context, TaskExecutor taskExecutor, LayoutInflaterHelper callback) {
    // Controllers get the application context, so they keep no reference to the context the caller
    // passed in.
    Context appContext = context.getApplicationContext();

    this.callback = callback;

    controllers =
      new ConstraintController[] {
        new BatteryChargingController(appContext, taskExecutor),
        new BatteryNotLowController(appContext, taskExecutor),
        new StorageNotLowController(appContext, taskExecutor),
        new NetworkConnectedController(appContext, taskExecutor),
        new NetworkUnmeteredController(appContext, taskExecutor),
        new NetworkNotRoamingController(appContext, taskExecutor),
        new NetworkMeteredController(appContext, taskExecutor)
      };
    lock = new Object();
  }

  public boolean isUnconstrained(String workSpecId) {
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        Object currentValue = controller.currentValue;
        // A controller with no value yet never blocks work. One blocks only when its value is
        // constrained and the spec id is in its matching set. The first such controller ends the
        // loop with false, so a spec that needs charging while the device is unplugged returns
        // false.
        if (currentValue != null
            && controller.isConstrained(currentValue)
            && controller.matchingWorkSpecIds.contains(workSpecId)) {
          Logger.get()
            .debug(
              TAG,
              String.format(
                "Work %s constrained by %s", workSpecId, controller.getClass().getSimpleName()));
          return false;
        }
      }
    }
    return true;
  }

  public void replaceWorkSpecs(Iterable<WorkSpecRecord> workSpecs) {
    synchronized (lock) {
      // Detach callbacks while the work specs are replaced.
      for (ConstraintController controller : controllers) {
        // Callbacks are cleared first so that updates fired while the spec sets change are not
        // delivered to this tracker halfway through.
        if (controller.callback != null) {
          controller.callback = null;
          controller.updateCallback(null, controller.currentValue);
        }
      }
      // Now, set the new work specs.
      for (ConstraintController controller : controllers) {
        controller.replace(workSpecs);
      }
      // Now that WorkSpecs are set, we can allow added listeners to run.
      for (ConstraintController controller : controllers) {
        if (controller.callback != this) {
          controller.callback = this;
          controller.updateCallback(this, controller.currentValue);
        }
      }
    }
  }

  public void reset() {
    synchronized (lock) {
      for (ConstraintController controller : controllers) {
        // Only controllers that had matching ids are cleared and unregistered, so a reset with
        // nothing tracked does nothing.
        if (!controller.matchingWorkSpecIds.isEmpty()) {
          controller.matchingWorkSpecIds.clear();
          controller.tracker.removeListener(controller);
        }
      }
    }
  }
}
