/*
 * Bottom-anchored dialog that explains a locked series and, when the showBuyOption argument is
 * true, also offers to buy it. onViewCreated reads the arguments and fills the shared custom
 * layout in one of two ways: a single Okay button that only dismisses, or Unlock Now plus Cancel.
 * Unlock Now hands the target fragment, the series type and this dialog to ClickHandler, and
 * Cancel logs before dismissing. Both ways end by loading the lock icon.
 */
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

import com.syrolio.clickcrick.R;

import app.core.CricketUtils;
import app.databinding.CustomDialogBinding2;
import app.ui.actions.ClickHandler;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SeriesLockedDialogFragment extends DialogFragment {
  public static final int DEFAULT_CODE = 0;

  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE; it is set in onCreate so it applies when the
    // dialog is built.
    setStyle(1, R.style.Custom_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    Dialog dialog = getDialog();
    if (dialog != null) {
      Intrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      if (window != null) {
        // 80 is Gravity.BOTTOM; the line below lets a tap outside cancel this dialog.
        window.setGravity(80);
      }
      Dialog dialog2 = getDialog();
      Intrinsics.checkNotNull(dialog2);
      dialog2.setCanceledOnTouchOutside(true);
    }
    return layoutInflater.inflate(R.layout.custom_dialog_layout, viewGroup, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.viewCache.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    CustomDialogBinding2 inflate = CustomDialogBinding2.inflate(view);
    Bundle bundle2 = getArguments();
    // Missing arguments or a missing key read as false, which gives the plain locked message.
    boolean z = bundle2 != null ? bundle2.getBoolean("showBuyOption") : false;
    Bundle bundle3 = getArguments();
    String string = bundle3 != null ? bundle3.getString("seriesType") : null;
    // A null or absent seriesType becomes the empty string, so ClickHandler never receives null.
    if (string == null) {
      string = "";
    }
    // Null when no target fragment was set; passed to ClickHandler as it is.
    androidx.fragment.app.Fragment activity = getTargetFragment();
    if (!z) {
      inflate.labelSix.setText("Series Locked");
      inflate.labelOne.setText("Everytime user wins a new series, next series is unlocked.\nKeep winning to unlock all series.");
      inflate.actionPanel.setVisibility(View.VISIBLE);
      inflate.footerLayout.setContentDescription("Okay Button");
      inflate.labelFive.setText("Okay");
      // DialogClickListener mode 0 only dismisses.
      inflate.footerLayout.setOnClickListener(new DialogClickListener(this, 0));
    } else {
      inflate.labelSix.setText("Unlock Series");
      inflate.labelOne.setText("Win previous series to unlock new series\n\nYou can also purchase this series at a minimal price to unlock now");
      inflate.topPanel.setVisibility(View.VISIBLE);
      inflate.imageC.setVisibility(View.VISIBLE);
      inflate.imageC.setImageResource(R.drawable.icon_dollar);
      inflate.headerLayout.setContentDescription("Unlock Now Button");
      inflate.labelThree.setText("Unlock Now");
      inflate.headerLayout.setOnClickListener(new ClickHandler(activity, string, this));
      inflate.actionPanel.setVisibility(View.VISIBLE);
      inflate.footerLayout.setContentDescription("Cancel Button");
      inflate.labelFive.setText("Cancel");
      // Mode 1 logs Series_buy_cancel, then dismisses.
      inflate.footerLayout.setOnClickListener(new DialogClickListener(this, 1));
      inflate.footerLayout.setBackground(getResources().getDrawable(R.drawable.percentage_score_button_background));
    }
    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.context");
    ImageView imageView = inflate.imageA;
    Intrinsics.checkNotNullExpressionValue(imageView, "customDialogLayoutBinding.ivIconCustomDialog");
    // Runs after both branches, so the lock icon is set in every case.
    CricketUtils.loadImageResource(context, R.drawable.ic_lock_24, imageView);
  }
}
