package app.callbacks;

/**
 * Holds the callback of a series card's new-series button: a Function8 taking name, type, id,
 * format, reward per match, reward per series, entry coins and user coins.
 */
public final class NewSeriesClickListener {
    public final Object callback;

    public NewSeriesClickListener(Object callback) {
        this.callback = callback;
    }
}
