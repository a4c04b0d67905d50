package app.ui.adapter;

import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.SeriesSelector;

import xe.r_2;

/**
 * Holds the callback used both to resume a series and for team clicks from PlayerClickListener.
 */
public final class ResumeListenerHolder {
    public final r_2<String, String, Format, Long, pe.i_2> listener;

    // Every kind stores the same callback.
    public ResumeListenerHolder (r_2 listener, int kind) {
        if (kind != 1) {
            this.listener = listener;
            return;
        }
        this.listener = listener;
    }

    /**
     * Passes series name, type, format and id, in that order.
     */
    public void resume(SeriesSelector series) {
        listener.k(series.getSeriesName(), series.getSeriesType(), series.getFormat(), series.getSeriesId());
    }
}
