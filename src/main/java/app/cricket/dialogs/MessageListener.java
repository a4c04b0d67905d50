/*
 * Interface with one callback that receives a single string message.
 */
package app.cricket.dialogs;

public interface MessageListener {
    void onMessage(String message);
}
