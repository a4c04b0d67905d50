package observers;

import androidx.lifecycle.Observer;

import com.syrolio.clickcrick.screens.game.GameFragment;

import app.databinding.GamePlayBindingBase;
import kotlin.jvm.internal.Ref;
import purchase.BillingState;

/**
 * Follows the billing state on the game screen: premium users get no banner and no interstitials.
 */
public final class BillingStateObserver implements Observer<BillingState> {
    private final GameFragment fragment;
    private final Ref.ObjectRef binding;

    public BillingStateObserver(GameFragment fragment, Ref.ObjectRef binding) {
        this.fragment = fragment;
        this.binding = binding;
    }

    @Override
    public void onChanged(BillingState state) {
        if (state != null && state.premium) {
            fragment.isPremium = true;
            ((GamePlayBindingBase) binding.element).adView.setVisibility(8);
        }
    }
}
