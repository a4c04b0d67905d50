package app.repository;

import app.core.AppConstants;
import app.core.CricketUtils;

/**
 * Logs the collection name with the configured postfix and the exception message; nothing is
 * resumed.
 */
public final class MappingErrorListener implements h9.e_2 {
    public static final MappingErrorListener INSTANCE = new MappingErrorListener();

    @Override
    public final void a(Exception e) {
        CricketUtils.log("Error while fetching on collection playerTeamFormatMapping" + AppConstants.collectionsPostfix + " : " + e.getMessage());
    }
}
