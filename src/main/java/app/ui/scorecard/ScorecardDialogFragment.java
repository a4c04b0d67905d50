/*
 * Shows a match scorecard as a full-width, centred, untitled dialog with a transparent background.
 * onCreateView reads the series id and match number from the arguments, inflates the layout,
 * obtains a fragment-scoped ScorecardViewModel and starts it. It then wires four inning score
 * observers to the header views and eight adapters, batting and bowling for each of four innings,
 * to the RecyclerViews. onResume starts the view model again with the same ids, and
 * bindInningScore is the shared formatter the score observers call back into.
 */
package app.ui.scorecard;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Ref;
import app.core.AnalyticsLogger;
import app.core.ImageUtils;
import app.databinding.HomeScreenBinding2;
import app.ui.adapter.BatsmanScoreAdapter;
import app.ui.adapter.BowlerScoreAdapter;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.TeamScore;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

public final class ScorecardDialogFragment extends DialogFragment {

    /**
     * Type passed to the odd and even score observers to select the first inning of their pair (1
     * or 2); 1 selects the third or fourth.
     */
    public static final int DEFAULT_INDEX = 0;

    /**
     * Assigned in onCreateView; the null checks before each use throw if it is read before that.
     */
    public ScorecardViewModel viewModel;

    /**
     * This and matchNo are null only when the fragment has no arguments bundle; a bundle missing
     * the key yields 0.
     */
    public Long seriesId;

    public Integer matchNo;

    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog dialog = super.onCreateDialog(bundle);
        dialog.setCanceledOnTouchOutside(true);
        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 is Window.FEATURE_NO_TITLE, which must be requested before the dialog's
            // content is set, hence here while the dialog is built.
            window.requestFeature(1);
        }
        Window window2 = dialog.getWindow();
        if (window2 != null) {
            // ColorDrawable(0) is fully transparent, so only the layout's own background is
            // visible.
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
        Window window3 = dialog.getWindow();
        WindowManager.LayoutParams attributes = window3 != null ? window3.getAttributes() : null;
        // Gravity 17 is Gravity.CENTER and width -1 is MATCH_PARENT: the dialog is centred and
        // spans the screen width.
        if (attributes != null) {
            attributes.gravity = 17;
        }
        if (attributes != null) {
            attributes.width = -1;
        }
        Window window4 = dialog.getWindow();
        if (window4 != null) {
            // If the window is missing, attributes is null as well and nothing is applied.
            window4.setAttributes(attributes);
        }
        return dialog;
    }

    /**
     * Fills one inning's header. score receives the team name, and detail receives runs, wickets
     * and overs plus a spoken form for accessibility. ImageUtils loads the flag from the team id
     * and image URL. requireContext throws if the fragment is detached when a score arrives.
     */
    public final void bindInningScore(TextView score, TextView detail, ImageView image, TeamScore data) {
        int runs = data.getScore().getRuns();
        int wickets = data.getScore().getWickets();
        int balls = data.getScore().getBalls();
        // Overs as "completed overs.balls in the current over"
        String overs = balls / 6 + "." + data.getScore().getBalls() % 6;
        String oversLabel = "(" + overs + " ov)";
        score.setText(data.getTeam());
        // Example: 123 runs, 4 wickets, 47 balls gives 47 / 6 = 7 and 47 % 6 = 5, so the text
        // reads "123/4 (7.5 ov)" and is spoken as "123 for 4 in 7.5 overs".
        detail.setText(runs + "/" + wickets + " " + oversLabel);
        detail.setContentDescription(runs + " for " + wickets + " in " + overs + " overs");
        ImageUtils.loadTeamFlag(requireContext(), data.getTeamId(), data.getTeamImgUrl(), image);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Bundle arguments = getArguments();
        Long l = null;
        // With an arguments bundle both ids are always non-null, so initialize below runs even
        // with ids of 0; only a fragment created without arguments skips it.
        this.seriesId = arguments != null ? Long.valueOf(arguments.getLong("seriesId", 0)) : null;
        Bundle arguments2 = getArguments();
        this.matchNo = arguments2 != null ? Integer.valueOf(arguments2.getInt("matchNo", 0)) : null;
        // One holder shared by all four score observers, so they read the same binding; it is set
        // before any observer is registered.
        final Ref.ObjectRef binding = new Ref.ObjectRef<Object>();
        ViewDataBinding inflate = DataBindingUtil.inflate(inflater, R.layout.fragment_scorecard, container, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, R.layo\u2026recard, container, false)");
        binding.element = inflate;
        // ViewModelProvider(this) scopes the view model to this fragment, so it survives view
        // recreation and configuration changes, and later onCreateView calls get the same
        // instance.
        ScorecardViewModel scorecardViewModel = (ScorecardViewModel) new ViewModelProvider(this).get(ScorecardViewModel.class);
        this.viewModel = scorecardViewModel;
        ((HomeScreenBinding2) binding.element).setViewModel(scorecardViewModel);
        ((HomeScreenBinding2) binding.element).setLifecycleOwner(this);
        Long l2 = this.seriesId;
        if (l2 != null) {
            l = l2;
            Integer num = this.matchNo;
            if (num != null) {
                ScorecardViewModel scorecardViewModel2 = this.viewModel;
                // viewModel was assigned just above, so this throwing branch, like the identical
                // checks below, is not taken here.
                if (scorecardViewModel2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    scorecardViewModel2 = null;
                }
                long longValue = l.longValue();
                Intrinsics.checkNotNull(num);
                scorecardViewModel2.initialize(longValue, num.intValue());
            }
        }
        ScorecardViewModel inning1ScoreModel = this.viewModel;
        if (inning1ScoreModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning1ScoreModel = null;
        }
        ScorecardDialogFragment fragment = this;
        // Observers are bound to the view lifecycle owner, so they are removed when the view is
        // destroyed and do not pile up on the next onCreateView. Type 0 handles innings 1 (odd)
        // and 2 (even); type 1 handles innings 3 and 4.
        inning1ScoreModel.inning1TeamScore.observe(getViewLifecycleOwner(), new OddInningScoreObserver(fragment, binding, DEFAULT_INDEX));
        ScorecardViewModel inning2ScoreModel = this.viewModel;
        if (inning2ScoreModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning2ScoreModel = null;
        }
        inning2ScoreModel.inning2TeamScore.observe(getViewLifecycleOwner(), new EvenInningScoreObserver(fragment, binding, DEFAULT_INDEX));
        ScorecardViewModel inning3ScoreModel = this.viewModel;
        if (inning3ScoreModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning3ScoreModel = null;
        }
        inning3ScoreModel.inning3TeamScore.observe(getViewLifecycleOwner(), new OddInningScoreObserver(fragment, binding, 1));
        ScorecardViewModel inning4ScoreModel = this.viewModel;
        if (inning4ScoreModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning4ScoreModel = null;
        }
        inning4ScoreModel.inning4TeamScore.observe(getViewLifecycleOwner(), new EvenInningScoreObserver(fragment, binding, 1));
        // Each inning gets its own batting and bowling adapter. Batting for innings 1 to 4 goes to
        // the top, second, third and fourth RecyclerViews, and bowling to the fifth to eighth.
        BatsmanScoreAdapter battingInning1Adapter = new BatsmanScoreAdapter();
        ((HomeScreenBinding2) binding.element).topRecyclerView.setAdapter(battingInning1Adapter);
        ScorecardViewModel inning1BattingModel = this.viewModel;
        if (inning1BattingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning1BattingModel = null;
        }
        // The type argument only selects the null-check label: innings 1 to 3 pass 1 to 3 and
        // inning 4 passes 0, for both batting and bowling.
        inning1BattingModel.inning1Batsmen.observe(getViewLifecycleOwner(), new BattingListObserver(battingInning1Adapter, 1));
        BowlerScoreAdapter bowlingInning1Adapter = new BowlerScoreAdapter();
        ((HomeScreenBinding2) binding.element).fifthRecyclerView.setAdapter(bowlingInning1Adapter);
        ScorecardViewModel inning1BowlingModel = this.viewModel;
        if (inning1BowlingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning1BowlingModel = null;
        }
        inning1BowlingModel.inning1Bowlers.observe(getViewLifecycleOwner(), new BowlingListObserver(bowlingInning1Adapter, 1));
        BatsmanScoreAdapter battingInning2Adapter = new BatsmanScoreAdapter();
        ((HomeScreenBinding2) binding.element).secondRecyclerView.setAdapter(battingInning2Adapter);
        ScorecardViewModel inning2BattingModel = this.viewModel;
        if (inning2BattingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning2BattingModel = null;
        }
        inning2BattingModel.inning2Batsmen.observe(getViewLifecycleOwner(), new BattingListObserver(battingInning2Adapter, 2));
        BowlerScoreAdapter bowlingInning2Adapter = new BowlerScoreAdapter();
        ((HomeScreenBinding2) binding.element).sixthRecyclerView.setAdapter(bowlingInning2Adapter);
        ScorecardViewModel inning2BowlingModel = this.viewModel;
        if (inning2BowlingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning2BowlingModel = null;
        }
        inning2BowlingModel.inning2Bowlers.observe(getViewLifecycleOwner(), new BowlingListObserver(bowlingInning2Adapter, 2));
        BatsmanScoreAdapter battingInning3Adapter = new BatsmanScoreAdapter();
        ((HomeScreenBinding2) binding.element).thirdRecyclerView.setAdapter(battingInning3Adapter);
        ScorecardViewModel inning3BattingModel = this.viewModel;
        if (inning3BattingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning3BattingModel = null;
        }
        inning3BattingModel.inning3Batsmen.observe(getViewLifecycleOwner(), new BattingListObserver(battingInning3Adapter, 3));
        BowlerScoreAdapter bowlingInning3Adapter = new BowlerScoreAdapter();
        ((HomeScreenBinding2) binding.element).seventhRecyclerView.setAdapter(bowlingInning3Adapter);
        ScorecardViewModel inning3BowlingModel = this.viewModel;
        if (inning3BowlingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning3BowlingModel = null;
        }
        inning3BowlingModel.inning3Bowlers.observe(getViewLifecycleOwner(), new BowlingListObserver(bowlingInning3Adapter, 3));
        BatsmanScoreAdapter battingInning4Adapter = new BatsmanScoreAdapter();
        ((HomeScreenBinding2) binding.element).fourthRecyclerView.setAdapter(battingInning4Adapter);
        ScorecardViewModel inning4BattingModel = this.viewModel;
        if (inning4BattingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning4BattingModel = null;
        }
        inning4BattingModel.inning4Batsmen.observe(getViewLifecycleOwner(), new BattingListObserver(battingInning4Adapter, 0));
        BowlerScoreAdapter bowlingInning4Adapter = new BowlerScoreAdapter();
        ((HomeScreenBinding2) binding.element).eighthRecyclerView.setAdapter(bowlingInning4Adapter);
        ScorecardViewModel inning4BowlingModel = this.viewModel;
        if (inning4BowlingModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModel");
            inning4BowlingModel = null;
        }
        inning4BowlingModel.inning4Bowlers.observe(getViewLifecycleOwner(), new BowlingListObserver(bowlingInning4Adapter, 0));
        // Lazily create the shared analytics logger
        if (AnalyticsLogger.instance == null) {
            AnalyticsLogger.instance = new AnalyticsLogger(null);
        }
        AnalyticsLogger analyticsLogger = AnalyticsLogger.instance;
        Intrinsics.checkNotNull(analyticsLogger);
        // Logged on every view creation, so recreating or reopening the view logs the event again.
        analyticsLogger.logEvent("view_match_scorecard_tab", (Bundle) null);
        // The inflated binding's root becomes the dialog's content view.
        return ((HomeScreenBinding2) binding.element).getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onResume() {
        // Starts the view model again with the stored ids on every resume. On first display this
        // follows the call already made in onCreateView, so initialize must cope with repeated
        // calls for the same ids.
        Long localSeriesId = this.seriesId;
        if (localSeriesId != null) {
            long id = localSeriesId.longValue();
            Integer localMatchNo = this.matchNo;
            if (localMatchNo != null) {
                int no = localMatchNo.intValue();
                ScorecardViewModel scorecardViewModel = this.viewModel;
                if (scorecardViewModel == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                    scorecardViewModel = null;
                }
                scorecardViewModel.initialize(id, no);
            }
        }
        super.onResume();
    }

    @Override
    public void onStart() {
        // super.onStart shows the dialog, so the window settings below apply to the visible window
        // and are reapplied on every start.
        super.onStart();
        Dialog it = getDialog();
        if (it != null) {
            it.setCanceledOnTouchOutside(true);
            Window window = it.getWindow();
            // Throws if the dialog has no window at this point.
            Intrinsics.checkNotNull(window);
            // -1 is MATCH_PARENT and -2 is WRAP_CONTENT: full width, with height sized to the
            // scorecard content.
            window.setLayout(-1, -2);
            Window window2 = it.getWindow();
            Intrinsics.checkNotNull(window2);
            window2.setBackgroundDrawable(new ColorDrawable(0));
        }
    }
}
