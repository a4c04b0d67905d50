/*
 * Handles taps on both series cards and match cards with one listener type. A kind set by the
 * constructor picks the action. Kinds 2 and 3 pass a match to a select handler or to a
 * one-argument callback. Kinds 0 and 1 run the same code: a resumable series is resumed, any other
 * is selected.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.syrolio.clickcrick.model.SeriesSelector;
import com.syrolio.clickcrick.model.SeriesMatchSelector;

import selection.SelectionHandler;

public final class SeriesClickListener implements View.OnClickListener {
    /**
     * 0 and 1 come from the series constructor; 2 and 3 come from the two match constructors.
     */
    public final int kind;
    public final SeriesSelector series;
    public final ResumeListenerHolder resumeListener;
    public final SelectionHandler clickListener;

    /**
     * In series mode the match fields are null.
     */
    public SeriesClickListener(SeriesSelector series, ResumeListenerHolder resumeListener, SelectionHandler clickListener, int kind) {
        this.kind = kind;
        this.series = series; this.resumeListener = resumeListener; this.clickListener = clickListener;
        this.matchTarget = null;
        this.match = null;
    }

    /** The match card's scorecard click (kind 2) and simulate click (kind 3) pass the match on. */
    public final Object matchTarget;
    public final SeriesMatchSelector match;

    /**
     * Both match constructors delegate to the private one and leave the series fields null.
     */
    public SeriesClickListener(SelectorClickHandler clickListener, SeriesMatchSelector match) {
        this(null, null, null, 2, clickListener, match);
    }

    public SeriesClickListener(SeriesMatchClickHolder clickListener, SeriesMatchSelector match) {
        this(null, null, null, 3, clickListener, match);
    }

    private SeriesClickListener(SeriesSelector series, ResumeListenerHolder resumeListener, SelectionHandler clickListener, int kind, Object matchTarget, SeriesMatchSelector match) {
        this.kind = kind;
        this.series = series; this.resumeListener = resumeListener; this.clickListener = clickListener;
        this.matchTarget = matchTarget;
        this.match = match;
    }

    @Override public final void onClick(android.view.View view) {
        switch (kind) {
            // Match kinds return before the series checks, which would throw on their null series
            // fields.
            case 2:
                ((SelectorClickHandler) matchTarget).select(match);
                return;
            case 3:
                ((SeriesMatchClickHolder) matchTarget).listener.invoke(match);
                return;
            // A resumable series goes to the resume callback with its name, type, format and id;
            // any other goes to the selection handler.
            case 0: {
                SeriesSelector series = this.series;
                ResumeListenerHolder clickListenerResume = this.resumeListener;
                SelectionHandler clickListener = this.clickListener;
                Intrinsics.checkNotNullParameter(series, "$series");

                Intrinsics.checkNotNullParameter(clickListenerResume, "$clickListenerResume");

                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");

                if (series.getResumable()) {
                    clickListenerResume.resume(series);
                } else {
                    clickListener.select(series);
                }
                break;
            }
            default: {
                SeriesSelector series = this.series;
                ResumeListenerHolder clickListenerResume = this.resumeListener;
                SelectionHandler clickListener = this.clickListener;
                Intrinsics.checkNotNullParameter(series, "$series");

                Intrinsics.checkNotNullParameter(clickListenerResume, "$clickListenerResume");

                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");

                if (series.getResumable()) {
                    clickListenerResume.resume(series);
                } else {
                    clickListener.select(series);
                }
                break;
            }
        }
    }
}
