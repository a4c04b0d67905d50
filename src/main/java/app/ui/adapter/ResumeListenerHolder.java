/*
 * Wraps a four-argument callback that resumes a series; resume unpacks a series row into its
 * arguments.
 */
package app.ui.adapter;

import kotlin.Unit;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.SeriesSelector;

import kotlin.jvm.functions.Function4;

public final class ResumeListenerHolder {
    public final Function4<String, String, Format, Long, Unit> listener;

    // Every kind stores the same callback.
    public ResumeListenerHolder (Function4 listener, int kind) {
        if (kind != 1) {
            this.listener = listener;
            return;
        }
        this.listener = listener;
    }

    /**
     * Passes name, type, format and id in that order.
     */
    public void resume(SeriesSelector series) {
        listener.invoke(series.getSeriesName(), series.getSeriesType(), series.getFormat(), series.getSeriesId());
    }
}
