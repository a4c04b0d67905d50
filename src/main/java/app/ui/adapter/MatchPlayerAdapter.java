/*
 * Shows match players as selectable cards, each with name, batting and bowling styles, four stat
 * lines, an overseas marker and a selected or injured state. Lists are diffed with
 * ItemDiffCallback2 in player-selector mode, so a card keeps its identity by player id and is
 * rebound when the selector changes. Two handlers arrive at construction: a tap on an injured
 * player's card goes to the un-injure holder, any other tap to the selection handler, each wrapped
 * with the item and its position. Visibility, colours, icons and listeners are set in both
 * branches of every choice so recycled cards keep nothing from earlier items.
 */
package app.ui.adapter;

import selection.SelectionHandler;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.MatchPlayerSelector;

import app.databinding.PlayerCardBaseBinding;

import app.core.CricketUtils;

public final class MatchPlayerAdapter extends ListAdapter<MatchPlayerSelector, MatchPlayerAdapter.MatchPlayerViewHolder> {
    /**
     * Receives taps on cards of players who are not injured.
     */
    public final SelectionHandler clickListener;
    /**
     * Receives taps on cards of injured players.
     */
    public final UnlockListenerHolder unInjureListener;

    public static final class MatchPlayerViewHolder extends RecyclerView.ViewHolder {
        public static final int DEFAULT_VALUE = 0;
        public final PlayerCardBaseBinding binding;

        public MatchPlayerViewHolder(PlayerCardBaseBinding playerCardBaseBinding) {
            super(playerCardBaseBinding.getRoot());
            this.binding = playerCardBaseBinding;
        }
    }

    public MatchPlayerAdapter(SelectionHandler clickListener, UnlockListenerHolder unInjureListener) {
        // Mode 0 makes ItemDiffCallback2 compare MatchPlayerSelector items by player id and by
        // equality.
        super(new ItemDiffCallback2(0));
        this.clickListener = clickListener;
        this.unInjureListener = unInjureListener;
    }

    @Override
    public void onBindViewHolder(MatchPlayerViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        MatchPlayerSelector matchPlayerSelector = getItem(position);
        SelectionHandler listener = this.clickListener;
        UnlockListenerHolder unlockListenerHolder = this.unInjureListener;
        Intrinsics.checkNotNullExpressionValue(matchPlayerSelector, "item");
        Intrinsics.checkNotNullParameter(listener, "clickListener");
        Intrinsics.checkNotNullParameter(unlockListenerHolder, "unInjurePLayerSelectorListner");
        Intrinsics.checkNotNullParameter(matchPlayerSelector, "matchPlayer");
        Resources resources = holder.itemView.getContext().getResources();
        holder.binding.txtPlayerName.setText(matchPlayerSelector.getName());
        // Only an explicit TRUE shows the raw stats; null or false shows the computed ratings
        // instead.
        if (Intrinsics.areEqual(matchPlayerSelector.getShowStats(), Boolean.TRUE)) {
            // Each stat is cast to int; for a fractional value the cast drops the fraction, so an
            // average of 34.8 shows as "Avg: 34".
            holder.binding.txtBatAvg.setText("Avg: " + ((int) matchPlayerSelector.getBatAvg()));
            holder.binding.txtBowlAvg.setText("Avg: " + ((int) matchPlayerSelector.getBowlAvg()));
            holder.binding.txtBatStrikeRate.setText("SR: " + ((int) matchPlayerSelector.getBatStrikeRate()));
            holder.binding.txtBowlEcon.setText("Econ: " + ((int) matchPlayerSelector.getBowlEcon()));
            holder.binding.txtBatAvg.setContentDescription("Batting Average: " + ((int) matchPlayerSelector.getBatAvg()));
            holder.binding.txtBowlAvg.setContentDescription("Bowling Average: " + ((int) matchPlayerSelector.getBowlAvg()));
            holder.binding.txtBatStrikeRate.setContentDescription("Strike Rare: " + ((int) matchPlayerSelector.getBatStrikeRate()));
            holder.binding.txtBowlEcon.setContentDescription("Economy Rate: " + ((int) matchPlayerSelector.getBowlEcon()));
        } else {
            // Each rating helper gets the stat, the match format and the two innings counts; the
            // batting lines pass bat innings before bowl innings, and the bowling lines pass them
            // the other way round.
            holder.binding.txtBatAvg.setText("RUN: " + CricketUtils.getChaseChance(matchPlayerSelector.getBatAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBatStrikeRate.setText("STR: " + CricketUtils.getPressureChance(matchPlayerSelector.getBatStrikeRate(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBowlAvg.setText("WKT: " + CricketUtils.getDefendChance(matchPlayerSelector.getBowlAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
            holder.binding.txtBowlEcon.setText("ECO: " + CricketUtils.getWinChance(matchPlayerSelector.getBowlEcon(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
            // The screen-reader texts call the same helpers again with identical arguments, under
            // spoken labels instead of the short prefixes.
            holder.binding.txtBatAvg.setContentDescription("Run Scoring: " + CricketUtils.getChaseChance(matchPlayerSelector.getBatAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBatStrikeRate.setContentDescription("Striking: " + CricketUtils.getPressureChance(matchPlayerSelector.getBatStrikeRate(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBowlAvg.setContentDescription("Wicket Taking: " + CricketUtils.getDefendChance(matchPlayerSelector.getBowlAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
            holder.binding.txtBowlEcon.setContentDescription("Economically: " + CricketUtils.getWinChance(matchPlayerSelector.getBowlEcon(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
        }
        holder.binding.txtBattingStyle.setText(matchPlayerSelector.getBattingStyle());
        holder.binding.txtBowlingStyle.setText(matchPlayerSelector.getBowlingStyle());
        Context context = holder.itemView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
        matchPlayerSelector.getPlayerImgUrl();
        ImageView playerImg = holder.binding.playerImg;
        Intrinsics.checkNotNullExpressionValue(playerImg, "binding.playerImg");
        // The placeholder goes in first; the selection branch below then loads a dark or normal
        // player icon into the same view with Glide.
        CricketUtils.loadPlayerPlaceholder(context, playerImg);
        // Injured players route their click to the un-injure listener
        if (matchPlayerSelector.isInjured()) {
            holder.binding.txtInjured.setText("Injured");
            // Both branches install a fresh listener, so a recycled card never keeps the handler
            // chosen for its previous item.
            holder.binding.cardPlayer.setOnClickListener(new PlayerClickListener(unlockListenerHolder, matchPlayerSelector, position));
            // 0 shows the injured overlay (View.VISIBLE) and 8 removes it (View.GONE).
            holder.binding.layoutInjured.setVisibility(0);
        } else {
            holder.binding.cardPlayer.setOnClickListener(new PlayerClickListener(listener, matchPlayerSelector, position));
            holder.binding.txtInjured.setText("");
            holder.binding.layoutInjured.setVisibility(8);
        }
        // Taken exactly when the player is not selected, injured or not; a selected injured player
        // gets the selected look below.
        if ((matchPlayerSelector.isInjured() && !matchPlayerSelector.isSelected()) || !matchPlayerSelector.isSelected()) {
            // 4 is View.INVISIBLE, so the hidden selection badge still keeps its space and the
            // card layout does not shift.
            holder.binding.layoutSelected.setVisibility(4);
            TextView textView = holder.binding.txtPlayerName;
            // An unselected injured player is described as "Injured " plus the name, any other
            // unselected player as "Not Selected " plus the name.
            StringBuilder description = matchPlayerSelector.isInjured() ? new StringBuilder("Injured ") : new StringBuilder("Not Selected ");
            description.append(matchPlayerSelector.getName());
            textView.setContentDescription(description.toString());
            View view = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            // Unselected cards label the tap action as Select, selected cards as Unselect.
            CricketUtils.setAccessibilityLabel(view, "Select");
            holder.binding.cardPlayer.setCardElevation(0.0f);
            // The grey name and grey icons mark the card as unselected; the selected branch
            // restores the dark colour and normal icons.
            holder.binding.txtPlayerName.setTextColor(resources.getColor(R.color.colorGrey));
            holder.binding.imgBatAvg.setImageResource(R.drawable.icon_bat_grey);
            holder.binding.imgBowlAvg.setImageResource(R.drawable.icon_ball_grey);
            holder.binding.imgBatStrikeRate.setImageResource(R.drawable.icon_bat_grey);
            holder.binding.imgBowlEcon.setImageResource(R.drawable.icon_ball_grey);
            holder.binding.imgBatStyle.setImageResource(R.drawable.icon_bat_grey);
            holder.binding.imgBowlStyle.setImageResource(R.drawable.icon_ball_grey);
            holder.binding.imgOverseas.setImageResource(R.drawable.ic_baseline_flight_24_grey);
            // Replaces the placeholder with the dark player icon; selected cards load the normal
            // icon instead.
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_player_img_dark).into(holder.binding.playerImg);
        } else {
            holder.binding.layoutSelected.setVisibility(0);
            // The selection order number is both the badge text and, for screen readers, the
            // batting order.
            holder.binding.txtSelectionOrder.setText(String.valueOf(matchPlayerSelector.getSelectionOrder()));
            holder.binding.txtSelectionOrder.setContentDescription("Batting Order " + matchPlayerSelector.getSelectionOrder());
            holder.binding.txtPlayerName.setContentDescription("Selected " + matchPlayerSelector.getName());
            View view2 = holder.itemView;
            Intrinsics.checkNotNullExpressionValue(view2, "itemView");
            CricketUtils.setAccessibilityLabel(view2, "Unselect");
            holder.binding.cardPlayer.setCardElevation(0.0f);
            holder.binding.txtPlayerName.setTextColor(resources.getColor(R.color.colorBlackMain));
            holder.binding.imgBatAvg.setImageResource(R.drawable.icon_bat);
            holder.binding.imgBowlAvg.setImageResource(R.drawable.icon_ball);
            holder.binding.imgBatStrikeRate.setImageResource(R.drawable.icon_bat);
            holder.binding.imgBowlEcon.setImageResource(R.drawable.icon_ball);
            holder.binding.imgBatStyle.setImageResource(R.drawable.icon_bat);
            holder.binding.imgBowlStyle.setImageResource(R.drawable.icon_ball);
            holder.binding.imgOverseas.setImageResource(R.drawable.ic_baseline_flight_black_24);
            Glide.with(holder.itemView.getContext()).load(R.drawable.icon_player_img).into(holder.binding.playerImg);
        }
        // Overseas marker for players from outside the series' home nation
        String seriesNationality = matchPlayerSelector.getSeriesNationality();
        // The marker shows only when the nationality is non-empty and differs from the series
        // nationality, so an empty nationality never counts as overseas. length() is called
        // directly, so getNationality must not return null; the hidden state uses INVISIBLE to
        // keep its space.
        if (!(matchPlayerSelector.getNationality().length() == 0) && !Intrinsics.areEqual(matchPlayerSelector.getNationality(), seriesNationality)) {
            holder.binding.imgOverseas.setVisibility(0);
        } else {
            holder.binding.imgOverseas.setVisibility(4);
        }
    }

    @Override
    public MatchPlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        // attachToRoot is false because RecyclerView attaches the card itself.
        PlayerCardBaseBinding playerCardBaseBinding = (PlayerCardBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_match_player_selector, parent, false);
        Intrinsics.checkNotNullExpressionValue(playerCardBaseBinding, "inflate(layoutInflater, parent, false)");
        return new MatchPlayerViewHolder(playerCardBaseBinding);
    }
}
