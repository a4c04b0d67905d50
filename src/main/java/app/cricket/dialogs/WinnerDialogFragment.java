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
import app.core.ImageRequestManager;
import app.core.TypedRequestBuilder;
import app.databinding.CustomDialogBinding2;
import app.listeners.ClickListener;
import z6.v_2;

import java.util.LinkedHashMap;
import java.util.Map;

public final class WinnerDialogFragment extends DialogFragment {
  public static final int DEFAULT_CODE = 0;

  public Map<Integer, View> viewCache = new LinkedHashMap();

  @Override
  public void j0(Bundle bundle) {
    super.j0(bundle);
    // Style 1 is DialogFragment.STYLE_NO_TITLE; the custom theme supplies the rest of the look.
    setStyle(1, R.style.Custom_Dialog);
  }

  @Override
  public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
    v_2.g(layoutInflater, "inflater");
    Dialog dialog = this.A0;
    if (dialog != null) {
      v_2.d(dialog);
      Window window = dialog.getWindow();
      if (window != null) {
        // 80 is Gravity.BOTTOM, so the dialog sits at the bottom of the screen like the other
        // dialogs here.
        window.setGravity(80);
      }
      Dialog dialog2 = this.A0;
      v_2.d(dialog2);
      dialog2.setCanceledOnTouchOutside(true);
    }
    return layoutInflater.inflate(R.layout.custom_dialog_layout, viewGroup, false);
  }

  @Override
  public void m0() {
    super.m0();
    this.viewCache.clear();
  }

  @Override
  public void onViewCreated(View view, Bundle bundle) {
    v_2.g(view, "view");
    CustomDialogBinding2 inflate = CustomDialogBinding2.inflate(view);
    Z();
    Bundle bundle2 = this.x;
    // Without arguments every value stays null, and Bundle.getBoolean gives false for a missing
    // key.
    String string = bundle2 != null ? bundle2.getString("winnerTeamId") : null;
    Bundle bundle3 = this.x;
    String string2 = bundle3 != null ? bundle3.getString("winnerTeamName") : null;
    Bundle bundle4 = this.x;
    String string3 = bundle4 != null ? bundle4.getString("manOfSeries") : null;
    Bundle bundle5 = this.x;
    if (bundle5 != null) {
      bundle5.getString("manOfSeriesImgUrl");
    }
    Bundle bundle6 = this.x;
    Boolean valueOf = bundle6 != null ? Boolean.valueOf(bundle6.getBoolean("isMatchDrawn")) : null;
    Bundle bundle7 = this.x;
    String string4 = bundle7 != null ? bundle7.getString("winnerTeamImgUrl") : null;
    inflate.imageA.setVisibility(View.GONE);
    inflate.labelOne.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
    // 17 is Gravity.CENTER.
    inflate.sectionTwo.setGravity(17);
    inflate.labelOne.setVisibility(View.GONE);

    // Only a draw flag equal to TRUE takes the tie path, and then the winner icon stays hidden.
    if (v_2.a(valueOf, Boolean.TRUE)) {
      inflate.labelSix.setText("Series Tied");

    } else {

      inflate.labelSix.setText("Series Winner : " + string2);
      inflate.iconImage.setVisibility(View.VISIBLE);
      v_2.d(string);
      // String.valueOf turns a missing map entry into "null". A code such as "ab" gives the
      // resource name "flag_ab", and getIdentifier returns 0 when no such drawable exists.
      String flagCode = String.valueOf(AppConstants.teamFlagCodes.get(string));
      int identifier = X().getIdentifier("flag_" + flagCode, "drawable", E0().getPackageName());

      ((TypedRequestBuilder) ((ImageRequestManager) Glide.d(E0())).asDrawable().load(string4)).placeholder(identifier).centerInside().into(inflate.iconImage);

    }
    CharSequence charSequence = string3;
    // A null name and an empty name both leave the man-of-the-series section hidden.
    if (!(charSequence == null || charSequence.length() == 0)) {
      inflate.sectionThree.setVisibility(View.VISIBLE);
      inflate.labelSeven.setText("Man of the series");
      inflate.labelTwo.setText(string3);
      Context context = E0();
      ImageView imageView = inflate.imageB;
      v_2.f(imageView, "customDialogLayoutBindin\u2026smanOrManOfTheMatchSeries");
      CricketUtils.loadPlayerPlaceholder(context, imageView);

    }
    inflate.positiveButton.setVisibility(View.VISIBLE);
    inflate.positiveButton.setText("Close");
    inflate.positiveButton.setOnClickListener(new ClickListener(this));
  }
}
