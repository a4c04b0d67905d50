/*
 * Bottom-anchored, titleless Yes/No dialog asking to declare the inning, built on the shared
 * custom dialog layout. onCreate sets the style, onCreateView anchors the window and inflates the
 * layout, and onViewCreated fills the labels and wires both buttons: Yes hands the target fragment
 * and this dialog to SeriesClickListener2, and No hands this dialog to ClickListener.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.fragment.app.DialogFragment;

import com.syrolio.clickcrick.R;

import app.databinding.CustomDialogBinding2;
import app.listeners.ClickListener;
import app.ui.adapter.SeriesClickListener2;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DeclareInningDialogFragment extends DialogFragment {
  public static final int DEFAULT_CODE = 0;

  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE; it is set in onCreate so it is in place when the
    // dialog is built.
    setStyle(1, R.style.Custom_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
    Dialog dialog = getDialog();
    if (dialog != null) {
      Window window = dialog.getWindow();
      if (window != null) {
        // 80 is Gravity.BOTTOM; getDialog is null when the fragment is not shown as a dialog, so
        // both lookups are guarded and inflation still happens.
        window.setGravity(80);
      }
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
    inflate.labelSix.setText("Declare Inning");
    inflate.labelOne.setText("Do you really want to declare your inning?");
    // Null when no target fragment was set, and passed to SeriesClickListener2 unchanged.
    androidx.fragment.app.Fragment activity = getTargetFragment();
    inflate.actionPanel.setVisibility(View.VISIBLE);
    inflate.footerLayout.setContentDescription("Yes Button");
    inflate.labelFive.setText("Yes");
    inflate.footerLayout.setOnClickListener(new SeriesClickListener2(activity, this));
    inflate.topPanel.setVisibility(View.VISIBLE);
    inflate.headerLayout.setContentDescription("No Button");
    inflate.labelThree.setText("No");
    inflate.headerLayout.setOnClickListener(new ClickListener(this));
  }
}
