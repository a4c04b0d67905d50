package app.ui.adapter;

public final class ValueCallback {
    public final xe.p_2<String, Integer, pe.i_2> callback;

    /**
     * Holds the callback exactly as given; the type value only picks a branch and is not stored.
     */
    public ValueCallback(xe.p_2 callback, int type) {
        if (type != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }
}
