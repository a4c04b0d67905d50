/*
 * Interface with one method, onCancel, which takes no arguments and returns nothing.
 */
package app.cricket.dialogs;

public interface CancelListener {
    void onCancel();
}
