/*
 * Live validator for a name field that shows an error on the bound input layout while the text is
 * longer than 20 characters.
 */
package app.cricket.dialogs;

import android.text.Editable;
import android.text.TextWatcher;

import app.databinding.BaseSignInBinding;

import java.util.Objects;

public final class NameLengthWatcher implements TextWatcher {
    public final BaseSignInBinding binding;

    public NameLengthWatcher(BaseSignInBinding binding) {
        this.binding = binding;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // No implementation needed
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        Objects.requireNonNull(s);
        // The limit is inclusive: 20 characters pass and 21 show the error. The text itself is
        // never trimmed, and shortening it clears the error again.
        if (s.length() > 20) {
            binding.inputLayout.setError("Name cannot be more than 20 characters");
        } else {
            binding.inputLayout.setError(null);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // No implementation needed
    }
}
