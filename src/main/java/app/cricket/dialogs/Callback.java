/*
 * Declares a single action with no arguments and no result, which callers pass around and invoke
 * later.
 */
package app.cricket.dialogs;

public interface Callback {

    void run();

}
