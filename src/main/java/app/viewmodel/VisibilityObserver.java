/*
 * LiveData observer that drives the action button of a FabBinding from Boolean values. The mode
 * given at construction picks the behaviour: mode 0 shows or hides the button, and any other mode
 * enables or disables it. A null value leaves the button unchanged in both modes.
 */
package app.viewmodel;

import androidx.lifecycle.Observer;

import app.databinding.FabBinding;

import kotlin.jvm.internal.Intrinsics;

public final class VisibilityObserver implements Observer {
    public final int mode;
    public final FabBinding binding;

    public VisibilityObserver(FabBinding fabBinding, int mode) {
        this.mode = mode;
        this.binding = fabBinding;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        switch (this.mode) {
            case 0:
                FabBinding fabBinding = this.binding;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fabBinding, "$binding");
                if (bool != null) {
                    bool.booleanValue();
                    if (bool.booleanValue()) {
                        // 0 is View.VISIBLE.
                        fabBinding.actionButton.setVisibility(0);
                        return;
                    } else {
                        // 8 is View.GONE, so the hidden button also gives up its layout space,
                        // unlike INVISIBLE.
                        fabBinding.actionButton.setVisibility(8);
                        return;
                    }
                }
                return;
            // Any mode other than 0, such as 1, lands here and toggles only the enabled state.
            default:
                FabBinding fabBinding2 = this.binding;
                Boolean bool2 = (Boolean) obj;
                Intrinsics.checkNotNullParameter(fabBinding2, "$binding");
                if (bool2 != null) {
                    bool2.booleanValue();
                    fabBinding2.actionButton.setEnabled(bool2.booleanValue());
                    return;
                }
                return;
        }
    }
}
