/*
 * One click listener shared by several screens and dialogs: each constructor stores a type code
 * plus three untyped references, and onClick switches on that code, casts the references back and
 * runs the matching action. The actions step through the how-to-play slides, handle the remove-ads
 * buy button, validate a new player name, close the energy bottle dialog, handle the locked-series
 * buy button, show a result and dismiss an info dialog. Several log analytics events and play
 * sounds through singletons created on first use, and most report to the fragment only when it
 * implements the matching listener interface.
 */
package app.ui.actions;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

import app.core.AnalyticsLogger;
import app.core.CricketUtils;
import app.core.SoundManager;
import app.cricket.dialogs.EditPlayerNameDialog;
import app.cricket.dialogs.EditPlayerNameDialog2;
import app.cricket.dialogs.EnergyBottleDialogFragment;
import app.cricket.dialogs.DialogResultListener;
import app.cricket.dialogs.InfoDialogFragment;
import app.cricket.dialogs.InfoListener;
import app.cricket.dialogs.MessageListener;
import app.cricket.dialogs.PlayerNameListener;
import app.cricket.dialogs.SeriesLockedDialogFragment;
import app.cricket.dialogs.SeriesResultListener;
import app.databinding.BaseHowToPlayBinding;
import app.databinding.BaseSignInBinding;
import app.ui.adapter.HowToPlayAdapter;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.screens.howtoplay.HowToPlayFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Selects the onClick branch, 0 to 6; the constructor used fixes it, and 6 is handled by the
     * default branch.
     */
    public final int type;

    /**
     * Type 5: on click, shows the loading animation and passes the name dialog to a
     * SeriesResultListener fragment.
     */
    public ClickHandler(Fragment v, BaseSignInBinding b, EditPlayerNameDialog t) {
        this.type = 5;
        this.target = v;
        this.payload = b;
        this.host = t;
    }

    /**
     * Type 2: on click, validates the name typed into the binding's input and forwards it to a
     * PlayerNameListener fragment.
     */
    public ClickHandler(Fragment v, BaseSignInBinding b, EditPlayerNameDialog2 t) {
        this.type = 2;
        this.target = v;
        this.payload = b;
        this.host = t;
    }

    /**
     * Type 4: on click, reports the series type to a MessageListener fragment, logs the purchase
     * tap and closes the dialog.
     */
    public ClickHandler(Fragment v, String s, SeriesLockedDialogFragment t) {
        this.type = 4;
        this.target = v;
        this.payload = s;
        this.host = t;
    }

    /**
     * Type 0: advances the how-to-play pager, or leaves the screen after the last slide.
     */
    public ClickHandler(BaseHowToPlayBinding b, HowToPlayAdapter a, HowToPlayFragment t) {
        this.type = 0;
        this.target = b;
        this.payload = a;
        this.host = t;
    }

    /**
     * Type 3: closes the energy dialog and, when the flag is false, confirms to the fragment.
     */
    public ClickHandler(EnergyBottleDialogFragment d, Boolean b, Fragment v) {
        this.type = 3;
        this.target = d;
        this.payload = b;
        this.host = v;
    }

    /**
     * Type 6: dismisses the info dialog and notifies an InfoListener fragment.
     */
    public ClickHandler(String s, InfoDialogFragment d, Fragment v) {
        this.type = 6;
        this.target = s;
        this.payload = d;
        this.host = v;
    }

    /**
     * Type 1: runs the purchase callback, logs the tap with the given bundle and dismisses the
     * alert.
     */
    public ClickHandler(Function0 f, Bundle b, AlertDialog a) {
        this.type = 1;
        this.target = f;
        this.payload = b;
        this.host = a;
    }

    /**
     * The three slots hold different types per type code; each onClick branch casts them back in
     * the order its constructor stored them, so a slot of the wrong type fails with
     * ClassCastException.
     */
    public final Object host;
    public final Object payload;
    public final Object target;

    /**
     * The Kotlin null checks in each branch throw at once if a required reference is null.
     */
    public void onClick(View v) {
        switch (this.type) {
            case 0:
                BaseHowToPlayBinding binding = (BaseHowToPlayBinding) this.target;
                HowToPlayAdapter adapter = (HowToPlayAdapter) this.payload;
                HowToPlayFragment howToPlayFragment = (HowToPlayFragment) this.host;
                Intrinsics.checkNotNullParameter(binding, "$binding");
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                Intrinsics.checkNotNullParameter(howToPlayFragment, "this$0");
                Bundle b = new Bundle();
                // The slide index is logged before the pager moves, so the event records the slide
                // the user was on.
                b.putInt("slide", binding.slidePager.getCurrentItem());
                // The analytics and sound singletons are created here on first use rather than
                // assumed to exist.
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger logger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(logger);
                logger.logEvent("how_to_play_next_clicked", b);
                // Not yet on the last slide, so advance one page. With 4 slides and the pager at
                // index 2, it moves to 3, which equals 4 - 1, so the button text changes to done.
                if (binding.slidePager.getCurrentItem() < adapter.getItemCount() - 1) {
                    if (SoundManager.instance == null) {
                        SoundManager.instance = new SoundManager(null);
                    }
                    SoundManager soundManager = SoundManager.instance;
                    Intrinsics.checkNotNull(soundManager);
                    soundManager.playSound("btnClick");
                    binding.slidePager.setCurrentItem(binding.slidePager.getCurrentItem() + 1);
                    if (binding.slidePager.getCurrentItem() == adapter.getItemCount() - 1) {
                        binding.nextButton.setText(howToPlayFragment.getString(R.string.done));
                        return;
                    }
                    return;
                }
                // On the last slide the click plays the transition sound and navigates with the
                // action from the how-to-play screen to home instead of advancing.
                if (SoundManager.instance == null) {
                    SoundManager.instance = new SoundManager(null);
                }
                SoundManager transitionSoundManager = SoundManager.instance;
                Intrinsics.checkNotNull(transitionSoundManager);
                transitionSoundManager.playSound("transition");
                CricketUtils.navigate(NavHostFragment.findNavController(howToPlayFragment), new ActionOnlyNavDirections(R.id.action_howToPlayFragment_to_homeFragment));
                return;
            case 1:
                Function0 onAdPurchased = (Function0) this.target;
                Bundle purchaseBundle = (Bundle) this.payload;
                AlertDialog dialog = (AlertDialog) this.host;
                Intrinsics.checkNotNullParameter(onAdPurchased, "$onAdPurchased");
                Intrinsics.checkNotNullParameter(purchaseBundle, "$bundle");
                Intrinsics.checkNotNullParameter(dialog, "$dialog");
                // The purchase callback runs before the event is logged and the dialog dismissed.
                onAdPurchased.invoke();
                CricketUtils.logDebug("Btn CTA No Ads Clicked");
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger purchaseLogger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(purchaseLogger);
                purchaseLogger.logEvent("remove_ad_dialog_buy_now", purchaseBundle);
                dialog.dismiss();
                return;
            case 2:
                Fragment target = (Fragment) this.target;
                BaseSignInBinding nameBinding = (BaseSignInBinding) this.payload;
                EditPlayerNameDialog2 nameDialog = (EditPlayerNameDialog2) this.host;
                Intrinsics.checkNotNullParameter(nameDialog, "this$0");
                // A null target also fails instanceof, so the listener is called only for a
                // fragment implementing PlayerNameListener.
                if (target != null && (target instanceof PlayerNameListener)) {
                    boolean valid = true;
                    String nameInput = String.valueOf(nameBinding.inputField.getText());
                    // An empty or blank name sets the field error; a name over 20 characters is
                    // rejected without one, so 21 characters leave the dialog open with no
                    // message.
                    if (nameInput.length() != 0 && !StringsKt.isBlank(nameInput)) {
                        if (nameInput.length() > 20) {
                            valid = false;
                        }
                    } else {
                        valid = false;
                        nameBinding.inputLayout.setError("Name cannot be empty");
                    }
                    // Only a valid name dismisses the dialog and reaches the listener, in that
                    // order.
                    if (valid) {
                        nameDialog.dismiss();
                        ((PlayerNameListener) target).onPlayerNameChanged(nameInput);
                        return;
                    }
                    return;
                }
                return;
            case 3:
                EnergyBottleDialogFragment energyDialog = (EnergyBottleDialogFragment) this.target;
                Boolean backPressable = (Boolean) this.payload;
                Fragment energyTarget = (Fragment) this.host;
                Intrinsics.checkNotNullParameter(energyDialog, "this$0");
                // The dialog closes on every click, whatever the flag.
                energyDialog.dismiss();
                // areEqual is null-safe, so a null flag behaves like true and skips the callback.
                if (Intrinsics.areEqual((Object) backPressable, (Object) false)) {
                    if (energyTarget != null && (energyTarget instanceof DialogResultListener)) {
                        ((DialogResultListener) energyTarget).onConfirmed();
                        return;
                    }
                    return;
                }
                return;
            case 4:
                Fragment seriesTarget = (Fragment) this.target;
                String seriesType = (String) this.payload;
                SeriesLockedDialogFragment seriesDialog = (SeriesLockedDialogFragment) this.host;
                Intrinsics.checkNotNullParameter(seriesType, "$seriesType");
                Intrinsics.checkNotNullParameter(seriesDialog, "this$0");
                // The listener call is optional, but the analytics event and the dismissal happen
                // on every click.
                if (seriesTarget instanceof MessageListener) {
                    ((MessageListener) seriesTarget).onMessage(seriesType);
                }
                if (AnalyticsLogger.instance == null) {
                    AnalyticsLogger.instance = new AnalyticsLogger(null);
                }
                AnalyticsLogger seriesLogger = AnalyticsLogger.instance;
                Intrinsics.checkNotNull(seriesLogger);
                Bundle bundle = new Bundle();
                bundle.putString("seriesType", seriesType);
                seriesLogger.logEvent("series_buy_now", bundle);
                seriesDialog.dismiss();
                return;
            case 5:
                Fragment resultTarget = (Fragment) this.target;
                BaseSignInBinding resultBinding = (BaseSignInBinding) this.payload;
                EditPlayerNameDialog playerNameDialog = (EditPlayerNameDialog) this.host;
                Intrinsics.checkNotNullParameter(playerNameDialog, "this$0");
                if (resultTarget != null && (resultTarget instanceof SeriesResultListener)) {
                    // Visibility 0 is View.VISIBLE; this branch does not dismiss the dialog
                    // itself.
                    resultBinding.loadingAnimation.setVisibility(0);
                    ((SeriesResultListener) resultTarget).onResultShown(playerNameDialog);
                    return;
                }
                return;
            // Reached only with type 6; the dialog is dismissed before the listener is told, and
            // dismissal happens even without a listener.
            default:
                String player = (String) this.target;
                InfoDialogFragment infoDialog = (InfoDialogFragment) this.payload;
                Fragment infoTarget = (Fragment) this.host;
                Intrinsics.checkNotNullParameter(infoDialog, "this$0");
                infoDialog.dismiss();
                if (infoTarget != null && (infoTarget instanceof InfoListener)) {
                    ((InfoListener) infoTarget).onInfoAcknowledged();
                    return;
                }
                return;
        }
    }
}
