/*
 * Click listener whose onClick does nothing; instance and INSTANCE hold the same shared object.
 */
package app.calbedex;

import android.view.View;


public final class EmptyClickListener implements View.OnClickListener {
    public static final EmptyClickListener instance = new EmptyClickListener();
    public static final EmptyClickListener INSTANCE = instance;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
    }
}
