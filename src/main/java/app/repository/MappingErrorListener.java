/*
 * Shared failure listener for a playerTeamFormatMapping collection fetch. It logs the collection
 * name, with AppConstants.collectionsPostfix appended, and the exception message, and it resumes
 * no waiting coroutine.
 */
package app.repository;

import app.core.AppConstants;
import app.core.CricketUtils;
import com.google.android.gms.tasks.OnFailureListener;

public final class MappingErrorListener implements OnFailureListener {
    public static final MappingErrorListener INSTANCE = new MappingErrorListener();

    @Override
    public final void onFailure(Exception e) {
        CricketUtils.log("Error while fetching on collection playerTeamFormatMapping" + AppConstants.collectionsPostfix + " : " + e.getMessage());
    }
}
