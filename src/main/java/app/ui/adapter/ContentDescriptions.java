package app.ui.adapter;

import android.widget.TextView;

public final class ContentDescriptions {
    /**
     * Joins with no separator, so state carries its own trailing space: "selected " + "Name" gives
     * "selected Name".
     */
    static public void setStateDescription(String state,String originalDescription, TextView errorView) {
        String s = state + originalDescription;

        errorView.setContentDescription(s);
    }

    /** The prefix names the figure: "Runs scored " + "45" reads "Runs scored 45". */
    static public void setWithPrefix(String prefix, String value, TextView view) {
        view.setContentDescription(prefix + value);
    }
}
