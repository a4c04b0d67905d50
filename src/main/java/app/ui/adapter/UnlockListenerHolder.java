package app.ui.adapter;

/**
 * Holds the callback that PlayerClickListener kinds 1 and 3 call with a player id and row
 * position.
 */
public final class UnlockListenerHolder {
    public final xe.p_2<String, Integer, pe.i_2> listener;

    // Every kind stores the same callback.
    public UnlockListenerHolder(xe.p_2 listener, int kind) {
        if (kind != 1) {
            if (kind != 2) {
                this.listener = listener;
                return;
            }
            this.listener = listener;
            return;
        }
        this.listener = listener;
    }
}
