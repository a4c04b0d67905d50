/*
 * Observer that writes a non-null selector title into the dialog's title text view; null values
 * leave the current text in place.
 */
package app.cricket.dialogs;

import app.databinding.PlayerListBinding;

public final class PlayerSelectTitleObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final PlayerListBinding binding;

    public PlayerSelectTitleObserver(PlayerListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object invoke(Object value) {
        String selectorTitle = (String) value;
        if (selectorTitle != null) {
            binding.titleText.setText(selectorTitle);
        }
        return kotlin.Unit.INSTANCE;
    }
}
