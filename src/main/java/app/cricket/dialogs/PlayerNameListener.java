/*
 * Interface with one callback that is passed a player name string.
 */
package app.cricket.dialogs;

public interface PlayerNameListener {
    void onPlayerNameChanged(String playerName);
}
