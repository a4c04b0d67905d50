/*
 * Shows a bottom-aligned fall-of-wicket card built from fragment arguments: the dismissed
 * batsman's runs and balls, the dismissal text, and an icon picked from the DismissalType. When
 * the user's team is batting it offers "Select Next Batsman" and "Continue". For an LBW with
 * revival allowed, it adds a "Watch Ad & Take DRS Review" button with a Lottie countdown that
 * ReviveAnimationListener hides when it stops, and it hides "Continue". When the opponent is
 * batting it shows the next batsman, if named, and only "Continue". Clicks go to
 * SelectionClickListener, SeriesClickListener2 and DismissClickListener, which all receive this
 * dialog.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import app.core.CricketUtils;
import app.databinding.ResultDialogBindingBase;
import kotlin.NoWhenBranchMatchedException;
import app.ui.adapter.SelectionClickListener;
import app.ui.adapter.SeriesClickListener2;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Objects;

public final class FallOfWicketDialog extends BatsmanReviveDialog {
    public static final int DEFAULT_VALUE = 0;
    public Map<Integer, View> viewCache;

    public FallOfWicketDialog() {
        viewCache = new LinkedHashMap<>();
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // 80 is Gravity.BOTTOM, so the card sits at the bottom of the screen.
                window.setGravity(80);
            }
        }
        return layoutInflater.inflate(R.layout.custom_dialog_fall_of_wicket_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        // LBW is the only dismissal type that can bring up the review button; both checks below
        // compare against it.
        DismissalType DISMISSAL_TYPE_LBW = DismissalType.LBW;
        ResultDialogBindingBase binding = (ResultDialogBindingBase) androidx.databinding.DataBindingUtil.bind(view);
        Bundle args = this.getArguments();
        String batsmanName = args != null ? args.getString("batsmanName") : null;
        Bundle args2 = this.getArguments();
        String batsmanImgUrl = args2 != null ? args2.getString("batsmanImgUrl") : null;
        Bundle args3 = this.getArguments();
        String bowlerName = args3 != null ? args3.getString("bowlerName") : null;
        Bundle args4 = this.getArguments();
        // A missing key reads as 0 through getInt's default; only absent arguments yield null,
        // which then prints as "null" in the score text.
        Integer runsScored = args4 != null ? args4.getInt("runsScored") : null;
        Bundle args5 = this.getArguments();
        Integer ballsFaced = args5 != null ? args5.getInt("ballsFaced") : null;
        Bundle args6 = this.getArguments();
        String nextBatsmanName = args6 != null ? args6.getString("nextBatsmanName") : null;
        Bundle args7 = this.getArguments();
        String nextBatsmanImgUrl = args7 != null ? args7.getString("nextBatsmanImgUrl") : null;
        Bundle args8 = this.getArguments();
        // A missing boolean key reads as false, and absent arguments give null; Objects.equals
        // treats both as not TRUE, so either case takes the opponent-batting branch.
        Boolean isUserTeamBatting = args8 != null ? args8.getBoolean("isUserTeamBatting") : null;
        Bundle args9 = this.getArguments();
        Boolean showRevivalOption = args9 != null ? args9.getBoolean("showRevivalOption") : null;
        Bundle args10 = this.getArguments();
        String dismissalType = args10 != null ? args10.getString("dismissalType") : null;
        // A missing "dismissalType" throws NullPointerException here, and valueOf throws
        // IllegalArgumentException unless the string exactly matches a DismissalType constant
        // name.
        Objects.requireNonNull(dismissalType);
        DismissalType dismissalTypes = DismissalType.valueOf(dismissalType);
        Bundle args11 = this.getArguments();
        String dismissalTypeText = args11 != null ? args11.getString("dismissalTypeText") : null;
        binding.titleText.setText("Fall Of Wicket");
        Fragment fragmentManager = getTargetFragment();
        // Renders the batsman's name in bold grey followed by the score; for example, 34 runs off
        // 20 balls gives the name followed by " - 34(20)".
        binding.messageText.setText(Html.fromHtml("<font><font color=#636363><b>" + batsmanName + "</b></font> - <b>" + runsScored + "(" + ballsFaced + ")</b></font>"));
        binding.secondMessageText.setText(Html.fromHtml("<font><font color=#636363><b>" + dismissalTypeText + "<b></font></font>"));
        Context context = view.getContext();
        ImageView imageView = binding.fallOfWicketPlayerIcon;
        CricketUtils.loadPlayerPlaceholder(context, imageView);
        if (Objects.equals(isUserTeamBatting, Boolean.TRUE)) {
            // Screen readers get the score spelled out, for example "scored 34 runs off 20 balls",
            // instead of the compact 34(20).
            binding.messageText.setContentDescription(batsmanName + " scored " + runsScored + " runs off " + ballsFaced + " balls");
            // The review button appears only when revival is allowed and the dismissal is LBW; the
            // same test later hides Continue.
            if (Objects.equals(showRevivalOption, Boolean.TRUE) && dismissalTypes == DISMISSAL_TYPE_LBW) {
                binding.neutralButtonRelativeLayout.setVisibility(View.VISIBLE);
                binding.neutralButtonText.setText("Watch Ad & Take DRS Review");
                binding.neutralButtonIcon.setImageResource(R.drawable.icon_watch_ad);
                binding.neutralButtonIcon.setVisibility(View.VISIBLE);
                binding.neutralButtonLayout.setContentDescription("Watch Ad & Take DRS Review Button");
                binding.neutralButtonLayout.setBackground(getResources().getDrawable(R.drawable.primary_button_background));
                SelectionClickListener reviewClickListener = new SelectionClickListener(this, fragmentManager);
                binding.neutralButtonLayout.setOnClickListener(reviewClickListener);
                Context context1 = view.getContext();
                // With touch exploration on, no countdown plays and no listener is attached, so
                // the review button stays visible until the user acts.
                if (!CricketUtils.isTouchExplorationEnabled(context1)) {
                    binding.neutralCounterAnimation.setVisibility(View.VISIBLE);
                    // A remote config flag picks the countdown speed; at 0.5 the same segment
                    // takes twice as long to play.
                    if (FirebaseRemoteConfig.getInstance().getBoolean(getString(R.string.short_loader_player_revive))) {
                        binding.neutralCounterAnimation.setSpeed(1.0f);
                    } else {
                        binding.neutralCounterAnimation.setSpeed(0.5f);
                    }
                    // Playback stops at half the composition. With a 10 s animation, the countdown
                    // lasts 5 s at speed 1.0 and 10 s at speed 0.5.
                    binding.neutralCounterAnimation.setMaxProgress(0.5f);
                    binding.neutralCounterAnimation.playAnimation();
                    LottieAnimationView lottieAnimationView = binding.neutralCounterAnimation;
                    ReviveAnimationListener counterAnimationListener = new ReviveAnimationListener(binding);
                    // When the countdown ends or is cancelled, the listener hides the animation
                    // and the review button.
                    lottieAnimationView.addAnimatorListener(counterAnimationListener);
                }
            }
            binding.postNeutralButton.setVisibility(View.VISIBLE);
            binding.postNeutralButton.setBackground(getResources().getDrawable(R.drawable.percentage_score_button_background));
            binding.postNeutralButton.setText("Select Next Batsman");
            SeriesClickListener2 nextBatsmanClickListener = new SeriesClickListener2(fragmentManager, this);
            binding.postNeutralButton.setOnClickListener(nextBatsmanClickListener);
            binding.positiveButtonRelativeLayout.setVisibility(View.VISIBLE);
            // Hiding Continue while the review is offered leaves the user with either the review
            // or Select Next Batsman.
            if (Objects.equals(showRevivalOption, Boolean.TRUE) && dismissalTypes == DISMISSAL_TYPE_LBW) {
                binding.positiveButtonRelativeLayout.setVisibility(View.GONE);
            }
            binding.positiveButtonLayout.setContentDescription("Okay Button");
            binding.positiveButtonText.setText("Continue");
            // DismissClickListener receives 0 here and 1 in the opponent branch; what each value
            // does is decided inside that listener.
            DismissClickListener continueClickListener = new DismissClickListener(this, DEFAULT_VALUE);
            binding.positiveButtonLayout.setOnClickListener(continueClickListener);
        } else {
            binding.messageText.setContentDescription(batsmanName + " scored " + runsScored + " runs off " + ballsFaced + " balls");
            // The next-batsman row appears only for a non-null, non-empty name.
            if (!(nextBatsmanName == null || nextBatsmanName.length() == 0)) {
                binding.nextBatsmanLayout.setVisibility(View.VISIBLE);
                binding.nextTitleText.setText("Next batsman -");
                binding.nextMessageText.setText(nextBatsmanName);
                Context context2 = view.getContext();
                ImageView imageView2 = binding.nextBatsmanIcon;
                CricketUtils.loadPlayerPlaceholder(context2, imageView2);
            }
            binding.positiveButtonRelativeLayout.setVisibility(View.VISIBLE);
            binding.positiveButtonLayout.setContentDescription("Okay Button");
            binding.positiveButtonText.setText("Continue");
            DismissClickListener continueClickListener = new DismissClickListener(this, 1);
            binding.positiveButtonLayout.setOnClickListener(continueClickListener);
        }
        Context context3 = view.getContext();
        int imageId;
        // Icons follow DismissalType's declaration order: ordinals 0, 1 and 2 map to
        // icon_catch_out, icon_lbw_out and icon_wicket_down. Reordering or adding constants
        // changes the mapping, and any ordinal above 2 throws NoWhenBranchMatchedException.
        switch (dismissalTypes.ordinal()) {
            case 0:
                imageId = R.drawable.icon_catch_out;
                break;
            case 1:
                imageId = R.drawable.icon_lbw_out;
                break;
            case 2:
                imageId = R.drawable.icon_wicket_down;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        ImageView imageView3 = binding.fallOfWicketIcon;
        CricketUtils.loadImageResource(context3, imageId, imageView3);
    }
}
