/*
 * Reports a chosen match setup as overs, difficulty and question index, or a cancellation.
 */
package app.cricket.dialogs;

import com.syrolio.clickcrick.model.Difficulty;

public interface DifficultyCallback {
    void onDifficultySelected(int overs, Difficulty difficulty, long questionIndex);
    void onCancel();
}
