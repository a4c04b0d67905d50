package app.repository;

import app.core.CricketUtils;

/**
 * Shared stateless listener that only logs the exception's toString.
 */
public final class ExceptionLogListener implements h9.e_2 {
    public static final ExceptionLogListener INSTANCE = new ExceptionLogListener();

    @Override
    public final void a(Exception e) {
        CricketUtils.log(e.toString());
    }
}
