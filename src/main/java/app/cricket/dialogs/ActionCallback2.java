/*
 * Interface with one method, onAction, which takes no arguments and returns nothing.
 */
package app.cricket.dialogs;

public interface ActionCallback2 {
    void onAction();
}
