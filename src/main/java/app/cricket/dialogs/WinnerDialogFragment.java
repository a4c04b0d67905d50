/*
 * Bottom-anchored result dialog for a finished series, driven entirely by its arguments.
 * onViewCreated hides the default icon and message. It then shows either a tie title, or the
 * winner's name with a team image loaded by Glide over a flag placeholder. It adds a
 * man-of-the-series section when that name is given and ends with a Close button handled by
 * ClickListener.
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
import com.bumptech.glide.Glide;

import app.core.AppConstants;
import app.core.CricketUtils;
import app.databinding.CustomDialogBinding2;
import app.listeners.ClickListener;
import kotlin.jvm.internal.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WinnerDialogFragment extends DialogFragment {
  public static final int DEFAULT_CODE = 0;

  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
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
        // 80 is Gravity.BOTTOM; an outside tap cancels the dialog.
        window.setGravity(80);
      }
      Dialog dialog2 = this.getDialog();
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
    getActivity();
    Bundle bundle2 = this.getArguments();
    String string = bundle2 != null ? bundle2.getString("winnerTeamId") : null;
    Bundle bundle3 = this.getArguments();
    String string2 = bundle3 != null ? bundle3.getString("winnerTeamName") : null;
    Bundle bundle4 = this.getArguments();
    String string3 = bundle4 != null ? bundle4.getString("manOfSeries") : null;
    Bundle bundle5 = this.getArguments();
    if (bundle5 != null) {
      bundle5.getString("manOfSeriesImgUrl");
    }
    Bundle bundle6 = this.getArguments();
    // Null, not false, when there are no arguments.
    Boolean valueOf = bundle6 != null ? Boolean.valueOf(bundle6.getBoolean("isMatchDrawn")) : null;
    Bundle bundle7 = this.getArguments();
    String string4 = bundle7 != null ? bundle7.getString("winnerTeamImgUrl") : null;
    inflate.imageA.setVisibility(View.GONE);
    inflate.labelOne.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    // 17 is Gravity.CENTER, that is CENTER_VERTICAL 0x10 plus CENTER_HORIZONTAL 0x01.
    inflate.sectionTwo.setGravity(17);
    inflate.labelOne.setVisibility(View.GONE);

    // areEqual against TRUE treats a null value, meaning no arguments, as not tied, so the winner
    // branch runs.
    if (Intrinsics.areEqual(valueOf, Boolean.TRUE)) {
      inflate.labelSix.setText("Series Tied");

    } else {

      inflate.labelSix.setText("Series Winner : " + string2);
      inflate.iconImage.setVisibility(View.VISIBLE);
      // In this branch winnerTeamId must be present; a null id throws here.
      Intrinsics.checkNotNull(string);
      // A team id absent from teamFlagCodes gives null, which String.valueOf turns into the text
      // null; a code xy yields the name flag_xy.
      String flagCode = String.valueOf(AppConstants.teamFlagCodes.get(string));
      // getIdentifier returns 0 when no drawable of that name exists.
      int identifier = getResources().getIdentifier("flag_" + flagCode, "drawable", requireContext().getPackageName());

      // The flag drawable shows while winnerTeamImgUrl loads, and the loaded image is scaled to
      // fit inside iconImage without cropping.
      Glide.with(requireContext()).asDrawable().load(string4).placeholder(identifier).centerInside().into(inflate.iconImage);

    }
    CharSequence charSequence = string3;
    // A null or empty name skips the section entirely.
    if (!(charSequence == null || charSequence.length() == 0)) {
      inflate.sectionThree.setVisibility(View.VISIBLE);
      inflate.labelSeven.setText("Man of the series");
      inflate.labelTwo.setText(string3);
      Context context = requireContext();
      ImageView imageView = inflate.imageB;
      Intrinsics.checkNotNullExpressionValue(imageView, "customDialogLayoutBindin\u2026smanOrManOfTheMatchSeries");
      // Only a generic player placeholder is loaded into imageB here.
      CricketUtils.loadPlayerPlaceholder(context, imageView);

    }
    inflate.positiveButton.setVisibility(View.VISIBLE);
    inflate.positiveButton.setText("Close");
    // ClickListener receives this dialog; Close is the only button the dialog adds.
    inflate.positiveButton.setOnClickListener(new ClickListener(this));
  }
}
