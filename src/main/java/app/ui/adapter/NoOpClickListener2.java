package app.ui.adapter;

import android.view.View;

// Listener for rows that cannot be clicked.
public final class NoOpClickListener2 implements View.OnClickListener {
    /**
     * Shared instance. Setting it replaces any listener a recycled row kept from an earlier bind.
     */
    public static final NoOpClickListener2 INSTANCE = new NoOpClickListener2();

    @Override public final void onClick(android.view.View view) {
    }
}
