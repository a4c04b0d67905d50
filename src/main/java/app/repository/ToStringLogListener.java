package app.repository;

import app.core.CricketUtils;

/**
 * Logs toString, which carries the exception class as well as its message.
 */
public final class ToStringLogListener implements h9.e_2 {
    public static final ToStringLogListener INSTANCE = new ToStringLogListener();

    @Override
    public final void a(Exception e) {
        CricketUtils.log(e.toString());
    }
}
