/*
 * Single-method callback, onConfirm, for reporting that the user confirmed an action.
 */
package app.cricket.dialogs;

public interface ConfirmCallback {
    void onConfirm();
}
