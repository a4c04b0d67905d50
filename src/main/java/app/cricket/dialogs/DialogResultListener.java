/*
 * Two callbacks; ConfirmClickListener in this package calls only onCancelled.
 */
package app.cricket.dialogs;

public interface DialogResultListener {
    void onConfirmed();
    void onCancelled();
}
