/*
 * Shared failure listener that only logs the exception's toString through CricketUtils.log, in the
 * same way as ExceptionLogListener.
 */
package app.repository;

import app.core.CricketUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class ToStringLogListener implements OnFailureListener {
    public static final ToStringLogListener INSTANCE = new ToStringLogListener();

    @Override
    public final void onFailure(Exception e) {
        CricketUtils.log(e.toString());
    }
}
