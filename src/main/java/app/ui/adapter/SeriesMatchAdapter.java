/*
 * Renders series match cards from SeriesMatchSelector rows: team short names and flags, optional
 * scores and result, an info line, and action controls picked from the match state. A team whose
 * short name equals AppConstants.tbdLabel gets a question-mark icon and every action is hidden.
 * Otherwise AI-vs-AI matches show only a status or scorecard line, while user matches show start,
 * resume or scorecard. ListAdapter diffs lists with SeriesMatchDiffCallback, keyed by match
 * number. A partial bind refreshes just the scores when the first payload is
 * ScoreChangeType.TEAM_SCORE_CHANGE.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppConstants;
import app.core.CricketUtils;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.SeriesMatchSelector;

import app.databinding.MatchCardBaseBinding;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class SeriesMatchAdapter extends ListAdapter {
    /**
     * Passed to MatchClickListener for the scorecard and start controls, and to
     * SeriesClickListener for a user match's scorecard text.
     */
    public final SelectorClickHandler clickListener;
    /**
     * Attached to the skip button of every row through SelectionClickListener.
     */
    public final SelectorClickHandler seriesSkipMatchListener;
    /**
     * Attached to the simulate button of user matches through SeriesClickListener.
     */
    public final SeriesMatchClickHolder simulateMatchListener;

    /**
     * The argument order differs from the field order: the second argument is the simulate handler
     * and the third is the skip handler.
     */
    public SeriesMatchAdapter(SelectorClickHandler selectorClickHandler, SeriesMatchClickHolder imp, SelectorClickHandler selectorClickHandler2) {
        super(new SeriesMatchDiffCallback());
        this.clickListener = selectorClickHandler;
        this.simulateMatchListener = imp;
        this.seriesSkipMatchListener = selectorClickHandler2;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView attaches the inflated card itself.
        MatchCardBaseBinding inflate = (MatchCardBaseBinding) DataBindingUtil.inflate(from, R.layout.list_item_series_match_selector, parent, false);
        return new SeriesMatchViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SeriesMatchViewHolder holder = (SeriesMatchViewHolder) viewHolder;
        SeriesMatchSelector item = (SeriesMatchSelector) getItem(i);
        SelectorClickHandler clickListener = this.clickListener;
        SeriesMatchClickHolder simulateMatchListener = this.simulateMatchListener;
        SelectorClickHandler seriesSkipMatchListener = this.seriesSkipMatchListener;
        Resources resources = holder.itemView.getContext().getResources();
        MatchCardBaseBinding matchCardBaseBinding = holder.binding;
        matchCardBaseBinding.team1NameText.setText(item.getTeam1ShortName());
        matchCardBaseBinding.team2NameText.setText(item.getTeam2ShortName());
        // Screen readers get the full team names while the visible text shows the short names.
        matchCardBaseBinding.team1NameText.setContentDescription(item.getTeam1Name());
        matchCardBaseBinding.team2NameText.setContentDescription(item.getTeam2Name());
        // A team whose short name equals AppConstants.tbdLabel gets a fixed question-mark icon
        // instead of a flag load. Both branches set the image, so a recycled card never keeps the
        // previous match's flag.
        if (!Intrinsics.areEqual(item.getTeam1ShortName(), AppConstants.tbdLabel)) {
            Context context = holder.itemView.getContext();
            String team1Id = item.getTeam1Id();
            String team1ImgUrl = item.getTeam1ImgUrl();
            ImageView imageView = matchCardBaseBinding.imgTeam1Flag;
            CricketUtils.loadTeamFlag(context, team1Id, team1ImgUrl, imageView);
        } else {
            matchCardBaseBinding.imgTeam1Flag.setImageResource(R.drawable.ic_question_mark_24);
        }
        if (!Intrinsics.areEqual(item.getTeam2ShortName(), AppConstants.tbdLabel)) {
            Context context2 = holder.itemView.getContext();
            String team2Id = item.getTeam2Id();
            String team2ImgUrl = item.getTeam2ImgUrl();
            ImageView imageView2 = matchCardBaseBinding.imgTeam2Flag;
            CricketUtils.loadTeamFlag(context2, team2Id, team2ImgUrl, imageView2);
        } else {
            matchCardBaseBinding.imgTeam2Flag.setImageResource(R.drawable.ic_question_mark_24);
        }
        // Visibility for the scorecard text: it starts at 0 (View.VISIBLE) and becomes 8
        // (View.GONE) only when the item says the scorecard should not show.
        int i2 = 0;
        // An empty score string hides both the score and its delimiter, so a card with no score
        // shows just the team name; 0 and 8 here are View.VISIBLE and View.GONE.
        if (!Intrinsics.areEqual(item.getTeam1Score(), "")) {
            matchCardBaseBinding.team1ScoreText.setText(item.getTeam1Score());
            matchCardBaseBinding.team1ScoreText.setContentDescription(item.getTeam1ScoreA11y());
            matchCardBaseBinding.team1ScoreDelimiterText.setVisibility(0);
            matchCardBaseBinding.team1ScoreText.setVisibility(0);
        } else {
            matchCardBaseBinding.team1ScoreDelimiterText.setVisibility(8);
            matchCardBaseBinding.team1ScoreText.setVisibility(8);
        }
        if (!Intrinsics.areEqual(item.getTeam2Score(), "")) {
            matchCardBaseBinding.team2ScoreText.setText(item.getTeam2Score());
            matchCardBaseBinding.team2ScoreText.setContentDescription(item.getTeam2ScoreA11y());
            matchCardBaseBinding.team2ScoreDelimiterText.setVisibility(0);
            matchCardBaseBinding.team2ScoreText.setVisibility(0);
        } else {
            matchCardBaseBinding.team2ScoreDelimiterText.setVisibility(8);
            matchCardBaseBinding.team2ScoreText.setVisibility(8);
        }
        // The result line shows only when there is result text, and is hidden again when a
        // recycled card had one.
        if (!Intrinsics.areEqual(item.getMatchResultText(), "")) {
            matchCardBaseBinding.matchResultText.setText(item.getMatchResultText());
            matchCardBaseBinding.matchResultText.setVisibility(0);
        } else {
            matchCardBaseBinding.matchResultText.setVisibility(8);
        }
        matchCardBaseBinding.matchInfoText.setText(item.getMatchInfoText());
        CricketUtils.log("is AiVsAi: " + item.getMatchNo() + " -> " + item.isAiVsAi());
        // If either team still has the tbdLabel short name, all four controls are hidden. The only
        // listener this branch leaves is the skip listener set after the branches.
        if (Intrinsics.areEqual(item.getTeam1ShortName(), AppConstants.tbdLabel) || Intrinsics.areEqual(item.getTeam2ShortName(), AppConstants.tbdLabel)) {
            matchCardBaseBinding.startMatchButton.setVisibility(8);
            matchCardBaseBinding.simulateMatchLayout.setVisibility(8);
            matchCardBaseBinding.skipMatchButton.setVisibility(8);
            matchCardBaseBinding.viewScorecardText.setVisibility(8);
        } else {
            // AI-vs-AI matches offer no start, simulate or skip control; the scorecard text
            // doubles as a status line.
            if (item.isAiVsAi()) {
                matchCardBaseBinding.startMatchButton.setVisibility(8);
                matchCardBaseBinding.simulateMatchLayout.setVisibility(8);
                matchCardBaseBinding.skipMatchButton.setVisibility(8);
                if (item.isFinished()) {
                    // Once finished, the text links to the scorecard through MatchClickListener
                    // with 0, while a user match's start button uses 1.
                    matchCardBaseBinding.viewScorecardText.setOnClickListener(new MatchClickListener(clickListener, item, 0));
                    matchCardBaseBinding.viewScorecardText.setText("View Scorecard");
                    if (!item.getShowViewScoreCard()) {
                        i2 = 8;
                    }
                    // Example: a finished match whose getShowViewScoreCard is false leaves i2 at
                    // 8, so the link stays hidden even though its text and listener are set.
                    matchCardBaseBinding.viewScorecardText.setVisibility(i2);
                    TextView viewScorecardText = matchCardBaseBinding.viewScorecardText;
                    // Underline the scorecard link
                    viewScorecardText.setPaintFlags(viewScorecardText.getPaintFlags() | 8);
                } else {
                    // While the AI match runs, the text is a visible, non-clickable status.
                    // Clearing the listener and masking out the underline flag (8) undo what a
                    // recycled finished card may have set.
                    matchCardBaseBinding.viewScorecardText.setText("Simulating, please wait ...");
                    matchCardBaseBinding.viewScorecardText.setOnClickListener(null);
                    matchCardBaseBinding.viewScorecardText.setPaintFlags(matchCardBaseBinding.viewScorecardText.getPaintFlags() & ~8);
                    matchCardBaseBinding.viewScorecardText.setVisibility(0);
                }
            } else {
                // User matches get all three listeners on every bind; the state checks below only
                // decide which controls are visible.
                matchCardBaseBinding.viewScorecardText.setOnClickListener(new SeriesClickListener(clickListener, item));
                matchCardBaseBinding.startMatchButton.setOnClickListener(new MatchClickListener(clickListener, item, 1));
                matchCardBaseBinding.simulateMatchButton.setOnClickListener(new SeriesClickListener(simulateMatchListener, item));
                // A finished user match offers only the scorecard link, again subject to
                // getShowViewScoreCard.
                if (item.isFinished()) {
                    matchCardBaseBinding.startMatchButton.setVisibility(8);
                    matchCardBaseBinding.simulateMatchLayout.setVisibility(8);
                    matchCardBaseBinding.skipMatchButton.setVisibility(8);
                    matchCardBaseBinding.viewScorecardText.setText("View Scorecard");
                    if (!item.getShowViewScoreCard()) {
                        i2 = 8;
                    }
                    matchCardBaseBinding.viewScorecardText.setVisibility(i2);
                    TextView viewScorecardText2 = matchCardBaseBinding.viewScorecardText;
                    // Underline the scorecard link
                    viewScorecardText2.setPaintFlags(viewScorecardText2.getPaintFlags() | 8);
                } else if (!item.isStarted()) {
                    matchCardBaseBinding.viewScorecardText.setVisibility(8);
                    matchCardBaseBinding.simulateMatchLayout.setVisibility(8);
                    matchCardBaseBinding.skipMatchButton.setVisibility(8);
                    matchCardBaseBinding.startMatchButton.setText(item.getStartMatchText());
                    matchCardBaseBinding.startMatchButton.setVisibility(0);
                } else {
                    matchCardBaseBinding.viewScorecardText.setVisibility(8);
                    matchCardBaseBinding.startMatchButton.setText("Resume Match");
                    matchCardBaseBinding.startMatchButton.setVisibility(0);
                    matchCardBaseBinding.simulateMatchLayout.setVisibility(8);
                    matchCardBaseBinding.skipMatchButton.setVisibility(8);
                }
            }
        }
        // This is set after all branches, so every row carries a skip listener for its current
        // item; whether it can be tapped depends on the visibility set above.
        matchCardBaseBinding.skipMatchButton.setOnClickListener(new SelectionClickListener(seriesSkipMatchListener, item));
    }

    /**
     * Partial bind, used when RecyclerView passes payloads. Only the first payload is checked:
     * TEAM_SCORE_CHANGE updates the two scores and delimiters with the same empty-string rule as
     * the full bind and leaves flags, texts and listeners untouched. Any other non-empty payload
     * changes nothing, and an empty list falls through to the full bind.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i, List payloads) {
        SeriesMatchViewHolder holder = (SeriesMatchViewHolder) viewHolder;
        SeriesMatchSelector item = (SeriesMatchSelector) getItem(i);
        if (!payloads.isEmpty()) {
            if (payloads.get(0) == ScoreChangeType.TEAM_SCORE_CHANGE) {
                String team1ScoreText = item.getTeam1Score();
                String team2ScoreText = item.getTeam2Score();
                MatchCardBaseBinding matchCardBaseBinding = holder.binding;
                if (!Intrinsics.areEqual(team1ScoreText, "")) {
                    matchCardBaseBinding.team1ScoreText.setText(team1ScoreText);
                    matchCardBaseBinding.team1ScoreText.setContentDescription(item.getTeam1ScoreA11y());
                    matchCardBaseBinding.team1ScoreDelimiterText.setVisibility(0);
                    matchCardBaseBinding.team1ScoreText.setVisibility(0);
                } else {
                    matchCardBaseBinding.team1ScoreDelimiterText.setVisibility(8);
                    matchCardBaseBinding.team1ScoreText.setVisibility(8);
                }
                if (!Intrinsics.areEqual(team2ScoreText, "")) {
                    matchCardBaseBinding.team2ScoreText.setText(team2ScoreText);
                    matchCardBaseBinding.team2ScoreText.setContentDescription(item.getTeam2ScoreA11y());
                    matchCardBaseBinding.team2ScoreDelimiterText.setVisibility(0);
                    matchCardBaseBinding.team2ScoreText.setVisibility(0);
                } else {
                    matchCardBaseBinding.team2ScoreDelimiterText.setVisibility(8);
                    matchCardBaseBinding.team2ScoreText.setVisibility(8);
                }
            }
        } else {
            // No payload means the whole row must be redrawn.
            onBindViewHolder(holder, i);
        }
    }

    public static final class SeriesMatchViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int viewType = 0;
        public final MatchCardBaseBinding binding;

        public SeriesMatchViewHolder(MatchCardBaseBinding matchCardBaseBinding) {
            super(matchCardBaseBinding.getRoot());
            this.binding = matchCardBaseBinding;
        }
    }
}
