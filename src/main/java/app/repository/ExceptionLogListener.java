/*
 * Shared failure listener that logs the exception's toString through CricketUtils.log; the single
 * INSTANCE can be reused for any task.
 */
package app.repository;

import app.core.CricketUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class ExceptionLogListener implements OnFailureListener {
    public static final ExceptionLogListener INSTANCE = new ExceptionLogListener();

    @Override
    public final void onFailure(Exception e) {
        CricketUtils.log(e.toString());
    }
}
