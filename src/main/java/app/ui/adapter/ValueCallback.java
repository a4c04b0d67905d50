/*
 * Holds a Kotlin callback taking a String and an Integer; the type argument does not change what
 * is stored.
 */
package app.ui.adapter;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
public final class ValueCallback {
    public final Function2<String, Integer, Unit> callback;

    public ValueCallback(Function2 callback, int type) {
        if (type != 1) {
            this.callback = callback;
        } else {
            this.callback = callback;
        }
    }
}
