/*
 * Builds selectable player cards for a series from SeriesPlayerSelector rows: name, batting and
 * bowling style, and four ratings computed by CricketUtils from average, strike rate or economy
 * together with the format and innings counts. Each rating shows a short label on screen and a
 * longer one for screen readers. Injured players get an Injured tag and the no-op listener, while
 * other players get a PlayerClickListener tied to the UnlockListenerHolder. Selection switches
 * icons, text colour, elevation and accessibility wording. SeriesPlayerDiffCallback keys rows by
 * player id.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import com.bumptech.glide.Glide;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CricketUtils;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.SeriesPlayerSelector;

import app.databinding.MatchResultBaseBinding;

public final class SeriesPlayerAdapter extends ListAdapter {
    /**
     * Shared by every non-injured row; each bind wraps it with that row's item and adapter
     * position.
     */
    public final UnlockListenerHolder clickListener;

    public SeriesPlayerAdapter(UnlockListenerHolder unlockListenerHolder) {
        super(new SeriesPlayerDiffCallback());
        this.clickListener = unlockListenerHolder;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        MatchResultBaseBinding inflate = (MatchResultBaseBinding) DataBindingUtil.inflate(from, R.layout.list_item_series_player_selector, parent, false);
        return new SeriesPlayerViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        SeriesPlayerViewHolder holder = (SeriesPlayerViewHolder) viewHolder;
        SeriesPlayerSelector item = (SeriesPlayerSelector) getItem(i);
        UnlockListenerHolder clickListener = this.clickListener;
        Resources resources = holder.itemView.getContext().getResources();
        MatchResultBaseBinding matchResultBaseBinding = holder.binding;
        matchResultBaseBinding.viewScorecardText.setText(item.getName());
        matchResultBaseBinding.matchInfoText.setText(item.getBattingStyle());
        // Batting ratings pass batting innings before bowling innings; the bowling ratings below
        // pass them the other way round. Each rating is computed twice per bind, once for the
        // visible text and once for its content description.
        matchResultBaseBinding.team1NameText.setText(new StringBuilder("RUN: ")
                .append(CricketUtils.getChaseChance(item.getBatAvg(), item.getFormat(), item.getBatInnings(),
                item.getBowlInnings())).toString());
        matchResultBaseBinding.team1NameText.setContentDescription(new StringBuilder("Run Scoring: ")
                .append(CricketUtils.getChaseChance(item.getBatAvg(), item.getFormat(), item.getBatInnings(),
                item.getBowlInnings())).toString());
        matchResultBaseBinding.team1ScoreDelimiterText.setText(new StringBuilder("STR: ")
                .append(CricketUtils.getPressureChance(item.getBatStrikeRate(), item.getFormat(), item.getBatInnings(),
                item.getBowlInnings())).toString());
        matchResultBaseBinding.team1ScoreDelimiterText.setContentDescription(new StringBuilder("Striking: ")
                .append(CricketUtils.getPressureChance(item.getBatStrikeRate(), item.getFormat(), item.getBatInnings(),
                item.getBowlInnings())).toString());
        matchResultBaseBinding.team2NameText.setText(item.getBowlingStyle());
        // On the bowling side, the style sits in its own text view and the two bowling ratings use
        // bowling average and economy.
        matchResultBaseBinding.team2ScoreDelimiterText.setText(new StringBuilder("WKT: ")
                .append(CricketUtils.getDefendChance(item.getBowlAvg(), item.getFormat(), item.getBowlInnings(),
                item.getBatInnings())).toString());
        matchResultBaseBinding.team2ScoreDelimiterText.setContentDescription(new StringBuilder("Wicket Taking: ")
                .append(CricketUtils.getDefendChance(item.getBowlAvg(), item.getFormat(), item.getBowlInnings(),
                item.getBatInnings())).toString());
        matchResultBaseBinding.team1ScoreText.setText(new StringBuilder("ECO: ")
                .append(CricketUtils.getWinChance(item.getBowlEcon(), item.getFormat(), item.getBowlInnings(),
                item.getBatInnings())).toString());
        matchResultBaseBinding.team1ScoreText.setContentDescription(new StringBuilder("Economically: ")
                .append(CricketUtils.getWinChance(item.getBowlEcon(), item.getFormat(), item.getBowlInnings(),
                item.getBatInnings())).toString());
        Context context = holder.itemView.getContext();
        String playerImgUrl = item.getPlayerImgUrl();
        ImageView playerImg = matchResultBaseBinding.resultImage5;
        // A placeholder goes in first; both selection branches below then load a player drawable
        // into the same view with Glide.
        CricketUtils.loadPlayerPlaceholder(context, playerImg);
        // Both branches set the tag text and the card listener, so a recycled card of an injured
        // player never keeps a selecting listener and a fit player never keeps the Injured tag.
        if (item.isInjured()) {
            matchResultBaseBinding.matchResultText.setText("Injured");
            matchResultBaseBinding.scorecardCard.setOnClickListener(NoOpClickListener.INSTANCE);
        } else {
            // Captures this row's item and its position at bind time.
            matchResultBaseBinding.scorecardCard.setOnClickListener(new PlayerClickListener(clickListener, item, i));
            matchResultBaseBinding.matchResultText.setText("");
        }
        // An injured player is always drawn as unselected, even if isSelected is true; for
        // example, injured and selected gives the grey icons and the Injured description.
        if (!item.isInjured() && item.isSelected()) {
            matchResultBaseBinding.resultImage4.setImageResource(R.drawable.ic_check_circle_blue_24dp);
            matchResultBaseBinding.viewScorecardText.setContentDescription(new StringBuilder("Selected ").append(item.getName())
                    .toString());
            View itemView = holder.itemView;
            // The accessibility label names what a tap will do: selected rows say Unselect, others
            // Select.
            CricketUtils.setAccessibilityLabel(itemView, "Unselect");
            // Selected cards are raised to elevation 10 and use the main black text colour; the
            // other branch flattens them to 0 and greys the name.
            matchResultBaseBinding.scorecardCard.setCardElevation(10.0f);
            matchResultBaseBinding.viewScorecardText.setTextColor(resources.getColor(R.color.colorBlackMain));
            // Three bat icons and three ball icons switch together between coloured and grey
            // drawables, so each branch must set all six.
            matchResultBaseBinding.aiVsAiImage.setImageResource(R.drawable.icon_bat);
            matchResultBaseBinding.team1FlagImage.setImageResource(R.drawable.icon_bat);
            matchResultBaseBinding.team2FlagImage.setImageResource(R.drawable.icon_bat);
            matchResultBaseBinding.resultImage1.setImageResource(R.drawable.icon_ball);
            matchResultBaseBinding.resultImage2.setImageResource(R.drawable.icon_ball);
            matchResultBaseBinding.resultImage3.setImageResource(R.drawable.icon_ball);
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_player_img).into(matchResultBaseBinding.resultImage5);
        } else {
            matchResultBaseBinding.resultImage4.setImageResource(R.drawable.ic_check_circle_grey_24dp);
            TextView viewScorecardText = matchResultBaseBinding.viewScorecardText;
            StringBuilder builder;
            String label;
            // Unselected rows explain why in the content description: Injured for injured players
            // and Not Selected otherwise, each followed by the name.
            if (item.isInjured()) {
                builder = new StringBuilder();
                label = "Injured ";
            } else {
                builder = new StringBuilder();
                label = "Not Selected ";
            }
            viewScorecardText.setContentDescription(builder.append(label).append(item.getName()).toString());
            View itemView2 = holder.itemView;
            CricketUtils.setAccessibilityLabel(itemView2, "Select");
            matchResultBaseBinding.scorecardCard.setCardElevation(0.0f);
            matchResultBaseBinding.viewScorecardText.setTextColor(resources.getColor(R.color.colorGrey));
            matchResultBaseBinding.aiVsAiImage.setImageResource(R.drawable.icon_bat_grey);
            matchResultBaseBinding.team1FlagImage.setImageResource(R.drawable.icon_bat_grey);
            matchResultBaseBinding.team2FlagImage.setImageResource(R.drawable.icon_bat_grey);
            matchResultBaseBinding.resultImage1.setImageResource(R.drawable.icon_ball_grey);
            matchResultBaseBinding.resultImage2.setImageResource(R.drawable.icon_ball_grey);
            matchResultBaseBinding.resultImage3.setImageResource(R.drawable.icon_ball_grey);
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_player_img_dark).into(matchResultBaseBinding.resultImage5);
        }
    }

    public static final class SeriesPlayerViewHolder extends RecyclerView.ViewHolder {
        public static final int viewType = 0;
        public final MatchResultBaseBinding binding;

        public SeriesPlayerViewHolder(MatchResultBaseBinding matchResultBaseBinding) {
            super(matchResultBaseBinding.getRoot());
            this.binding = matchResultBaseBinding;
        }
    }
}
