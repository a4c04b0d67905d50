/*
 * Bottom-anchored dialog without buttons that tells the user a simulation is running, using its
 * own layout rather than the shared custom one. onCreateView positions the window and inflates
 * that layout, and onViewCreated binds it through data binding, sets the two texts and loads the
 * icon_ai image. Nothing in this class dismisses it.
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

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;

import com.syrolio.clickcrick.R;

import app.core.CricketUtils;
import app.databinding.CustomDialogBindingBase;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class SimulationDialogFragment extends DialogFragment {
  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE.
    setStyle(1, R.style.Custom_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    Dialog dialog = this.getDialog();
    if (dialog != null) {
      Intrinsics.checkNotNull(dialog);
      Window window = dialog.getWindow();
      if (window != null) {
        // 80 is Gravity.BOTTOM.
        window.setGravity(80);
      }
      Dialog dialog2 = this.getDialog();
      Intrinsics.checkNotNull(dialog2);
      // Outside taps cannot close it; other ways of cancelling keep the dialog's defaults.
      dialog2.setCanceledOnTouchOutside(false);
    }
    return layoutInflater.inflate(R.layout.simulation_running_dialog_layout, viewGroup, false);
  }

  @Override
  public void onDestroyView() {
    super.onDestroyView();
    this.viewCache.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    Intrinsics.checkNotNullParameter(view, "view");
    // The cast requires simulation_running_dialog_layout to be a data-binding layout whose
    // generated binding is CustomDialogBindingBase.
    CustomDialogBindingBase inflate = (CustomDialogBindingBase) androidx.databinding.DataBindingUtil.bind(view);
    inflate.subtitleText.setText("Simulation Running, please wait");
    inflate.titleText.setVisibility(View.VISIBLE);
    inflate.titleText.setText("It can sometimes take up to a minute");

    Context context = view.getContext();
    Intrinsics.checkNotNullExpressionValue(context, "view.context");
    ImageView imageView = inflate.iconImage;
    Intrinsics.checkNotNullExpressionValue(imageView, "customDialogLayoutBinding.ivIconCustomDialog");
    CricketUtils.loadImageResource(context, R.drawable.icon_ai, imageView);
  }
}
