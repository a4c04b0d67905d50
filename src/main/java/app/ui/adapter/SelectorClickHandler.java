/*
 * Wraps a one-argument callback with a type tag; every constructor branch stores the same
 * callback, whatever the type.
 */
package app.ui.adapter;

import com.syrolio.clickcrick.model.SeriesMatchSelector;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class SelectorClickHandler {
    public final int type;
    public final Function1<String, Unit> callback;

    public SelectorClickHandler(Function1 lVar, int i) {
        this.type = i;
        if (i != 1) {
            if (i != 2) {
                this.callback = lVar;
                return;
            }
            this.callback = lVar;
            return;
        }
        this.callback = lVar;
    }

    /**
     * Both switch cases hand the item to the callback, so the type does not change what a
     * selection does.
     */
    public void select(SeriesMatchSelector item) {
        switch (this.type) {
            case 1:
                ((Function1) this.callback).invoke(item);
                return;
            default:
                ((Function1) this.callback).invoke(item);
                return;
        }
    }
}
