package app.cricket.dialogs;

import app.databinding.PlayerListBinding;

/**
 * Shows the selector title in titleText. Null keeps the text already shown.
 */
public final class PlayerSelectTitleObserver extends ye.h_2 implements xe.l_2 {
    public final PlayerListBinding binding;

    public PlayerSelectTitleObserver(PlayerListBinding binding) {
        super(1);
        this.binding = binding;
    }

    @Override
    public Object i(Object value) {
        String selectorTitle = (String) value;
        if (selectorTitle != null) {
            binding.titleText.setText((CharSequence) selectorTitle);
        }
        return pe.i_2.a;
    }
}
