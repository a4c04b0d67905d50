/*
 * A single shared Runnable, INSTANCE, whose run changes no state and returns at once.
 */
package app.listeners;

import com.syrolio.clickcrick.MainActivity;

public final class EmptyRunnable implements Runnable {

    public static final EmptyRunnable INSTANCE = new EmptyRunnable();

    @Override
    public final void run() {
        int n = MainActivity.defaultValue;
    }
}
