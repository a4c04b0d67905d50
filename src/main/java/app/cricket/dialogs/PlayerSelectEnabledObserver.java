/*
 * Observer that enables or disables the dialog's action button from a Boolean LiveData value; a
 * null value leaves the button's state unchanged.
 */
package app.cricket.dialogs;

import app.databinding.PlayerListBinding;

public final class PlayerSelectEnabledObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerListBinding binding;

    public PlayerSelectEnabledObserver(PlayerListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        Boolean enable = (Boolean) value;
        if (enable != null) {
            enable.booleanValue();
            binding.actionButton.setEnabled(enable);
        }
        return kotlin.Unit.INSTANCE;
    }
}
