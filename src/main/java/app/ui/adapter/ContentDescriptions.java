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
}
