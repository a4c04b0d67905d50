/*
 * Observer that shows the action button for true and removes it for false; a null value changes
 * nothing.
 */
package app.cricket.dialogs;

import android.view.View;

import app.databinding.PlayerListBinding;

public final class PlayerSelectVisibilityObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerListBinding binding;

    public PlayerSelectVisibilityObserver(PlayerListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        Boolean show = (Boolean) value;
        if (show != null) {
            show.booleanValue();
            if (show) {
                binding.actionButton.setVisibility(View.VISIBLE);
            } else {
                // GONE also frees the button's space in the layout, unlike INVISIBLE.
                binding.actionButton.setVisibility(View.GONE);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
