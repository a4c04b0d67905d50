package app.cricket.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import app.core.CricketUtils;
import app.databinding.CustomDialogBinding2;
import app.listeners.ClickListener;
import app.ui.adapter.SeriesClickListener2;
import app.ui.adapter.SelectionClickListener;

import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Offers the medical-kit choice in a dialog that has no title bar, is docked at the bottom of the
 * screen and closes on a touch outside. It reads the kit count and a recovery flag from its
 * arguments. Both decide the message and which click listener the body row gets. With one kit or
 * more, the row uses SeriesClickListener2 to recover the players. With none, it shows a coin icon
 * and "Buy Now" and uses SelectionClickListener. In every case the positive button is shown and
 * wired to ClickListener.
 */
public final class MedicalKitDialog
        extends ShopRedirectDialog {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        this.setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, which places the dialog window at the foot of the screen.
                window.setGravity(80);
            }
            Dialog currentDialog = this.getDialog();
            Intrinsics.checkNotNull(currentDialog);
            currentDialog.setCanceledOnTouchOutside(true);
        }
        // The container is passed only so layout parameters resolve. The view is not attached to
        // it.
        return layoutInflater.inflate(R.layout.custom_dialog_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        CustomDialogBinding2 customDialogLayoutBinding = CustomDialogBinding2.inflate(view);
        Bundle medicalKitArg = this.getArguments();
        // Missing arguments or a missing key give 0 kits, which leads to the "Buy Now" branch
        // below.
        int numberOfMedicalKits = medicalKitArg != null ? medicalKitArg.getInt("arg_medical_kits", 0) : 0;
        Bundle recoveryArg = this.getArguments();
        // Missing arguments give null, which Intrinsics.areEqual treats like false.
        Boolean recoverMedicalButton = recoveryArg != null ? Boolean.valueOf(recoveryArg.getBoolean("arg_recover_medical_btn", false)) : null;
        CricketUtils.logDebug("The number of Medical Kits are : " + numberOfMedicalKits);
        Fragment targetFragment = this.getTargetFragment();
        customDialogLayoutBinding.titleText.setText("Medical Kit");
        customDialogLayoutBinding.messageText.setText("Recover all injured players");
        // When true, the message says no one is injured and bottomPanel is hidden (8 is GONE).
        // Otherwise bottomPanel is shown (0 is VISIBLE).
        if (Intrinsics.areEqual(recoverMedicalButton, true)) {
            customDialogLayoutBinding.messageText.setText("There are no injured players");
            customDialogLayoutBinding.positiveButton.setText("Continue");
            customDialogLayoutBinding.bottomPanel.setVisibility(8);
        } else {
            customDialogLayoutBinding.bottomPanel.setVisibility(0);
            customDialogLayoutBinding.positiveButton.setText("Continue with other players");
        }
        // This runs after the flag branch, so with zero kits "Insufficient medical Kits" replaces
        // whichever message was set above. For example, a true flag with 0 kits still ends on that
        // text.
        if (numberOfMedicalKits >= 1) {
            customDialogLayoutBinding.labelFour.setText("Use Med kit & recover all players");
            customDialogLayoutBinding.imageD.setImageResource(R.drawable.icon_medical_kit);
            customDialogLayoutBinding.imageD.setVisibility(0);
            customDialogLayoutBinding.bodyLayout.setContentDescription("Use Med kit & recover all players");
            customDialogLayoutBinding.bodyLayout.setOnClickListener(new SeriesClickListener2(this, targetFragment));
        } else {
            customDialogLayoutBinding.messageText.setText("Insufficient medical Kits");
            customDialogLayoutBinding.labelFour.setText("Buy Now");
            customDialogLayoutBinding.imageD.setImageResource(R.drawable.menu_icon_coin);
            customDialogLayoutBinding.imageD.setVisibility(0);
            customDialogLayoutBinding.bodyLayout.setContentDescription("Go to shop and purchase medical kits");
            customDialogLayoutBinding.bodyLayout.setOnClickListener(new SelectionClickListener(this, targetFragment));
        }
        // Shown in both cases. Only its text, set above, depends on the recovery flag.
        customDialogLayoutBinding.positiveButton.setVisibility(0);
        customDialogLayoutBinding.positiveButton.setContentDescription("Continue with un-injured Players");
        customDialogLayoutBinding.positiveButton.setOnClickListener(new ClickListener(this));
        // requireContext throws if the fragment is not attached. That cannot happen in
        // onViewCreated under normal lifecycle order.
        customDialogLayoutBinding.positiveButton.setBackground(this.requireContext().getDrawable(R.drawable.percentage_score_button_background));
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "view.context");
        ImageView imageView = customDialogLayoutBinding.imageA;
        Intrinsics.checkNotNullExpressionValue(imageView, "customDialogLayoutBinding.ivIconCustomDialog");
        // The kit icon goes into imageA whatever the kit count. Only imageD switches to the coin
        // icon.
        CricketUtils.loadImageResource(context, R.drawable.icon_medical_kit, imageView);
    }
}
