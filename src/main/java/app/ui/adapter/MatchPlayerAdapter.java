package app.ui.adapter;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.y_2;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.MatchPlayerSelector;

import app.databinding.PlayerCardBaseBinding;

import app.core.CricketUtils;

/**
 * Lists players for selection. Clicks on injured players go to the un-injure listener, and clicks
 * on all others go to the click listener.
 */
public final class MatchPlayerAdapter extends y_2<MatchPlayerSelector, MatchPlayerAdapter.MatchPlayerViewHolder> {
    public final ud.d_2 clickListener;
    public final UnlockListenerHolder unInjureListener;

    public static final class MatchPlayerViewHolder extends RecyclerView.b0_2 {
        public final PlayerCardBaseBinding binding;

        public MatchPlayerViewHolder(PlayerCardBaseBinding playerCardBaseBinding) {
            super(playerCardBaseBinding.e);
            this.binding = playerCardBaseBinding;
        }
    }

    public MatchPlayerAdapter(ud.d_2 clickListener, UnlockListenerHolder unInjureListener) {
        // Type 0 makes the diff match MatchPlayerSelector rows by player id and compare them as
        // whole items.
        super(new ItemDiffCallback2(0));
        this.clickListener = clickListener;
        this.unInjureListener = unInjureListener;
    }

    @Override
    public void g(MatchPlayerViewHolder holder, int position) {
        z6.v_2.g(holder, "holder");
        MatchPlayerSelector matchPlayerSelector = c.f.get(position);
        ud.d_2 listener = this.clickListener;
        UnlockListenerHolder unlockListenerHolder = this.unInjureListener;
        z6.v_2.f(matchPlayerSelector, "item");
        z6.v_2.g(listener, "clickListener");
        z6.v_2.g(unlockListenerHolder, "unInjurePLayerSelectorListner");
        z6.v_2.g(matchPlayerSelector, "matchPlayer");
        Resources resources = holder.a.getContext().getResources();
        holder.binding.txtPlayerName.setText(matchPlayerSelector.getName());
        // Only Boolean.TRUE shows raw stats; null or false shows the chance values. The (int) cast
        // drops any fraction, e.g. an average of 34.9 shows as "Avg: 34".
        if (z6.v_2.a(matchPlayerSelector.getShowStats(), Boolean.TRUE)) {
            holder.binding.txtBatAvg.setText("Avg: " + ((int) matchPlayerSelector.getBatAvg()));
            holder.binding.txtBowlAvg.setText("Avg: " + ((int) matchPlayerSelector.getBowlAvg()));
            holder.binding.txtBatStrikeRate.setText("SR: " + ((int) matchPlayerSelector.getBatStrikeRate()));
            holder.binding.txtBowlEcon.setText("Econ: " + ((int) matchPlayerSelector.getBowlEcon()));
            holder.binding.txtBatAvg.setContentDescription("Batting Average: " + ((int) matchPlayerSelector.getBatAvg()));
            holder.binding.txtBowlAvg.setContentDescription("Bowling Average: " + ((int) matchPlayerSelector.getBowlAvg()));
            holder.binding.txtBatStrikeRate.setContentDescription("Strike Rare: " + ((int) matchPlayerSelector.getBatStrikeRate()));
            holder.binding.txtBowlEcon.setContentDescription("Economy Rate: " + ((int) matchPlayerSelector.getBowlEcon()));
        } else {
            // Batting chances pass bat innings before bowl innings, and bowling chances pass them
            // the other way round. Keep this order if arguments change. Each chance is computed
            // twice: once for the text and once for the content description.
            holder.binding.txtBatAvg.setText("RUN: " + CricketUtils.getChaseChance(matchPlayerSelector.getBatAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBatStrikeRate.setText("STR: " + CricketUtils.getPressureChance(matchPlayerSelector.getBatStrikeRate(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBowlAvg.setText("WKT: " + CricketUtils.getDefendChance(matchPlayerSelector.getBowlAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
            holder.binding.txtBowlEcon.setText("ECO: " + CricketUtils.getWinChance(matchPlayerSelector.getBowlEcon(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
            holder.binding.txtBatAvg.setContentDescription("Run Scoring: " + CricketUtils.getChaseChance(matchPlayerSelector.getBatAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBatStrikeRate.setContentDescription("Striking: " + CricketUtils.getPressureChance(matchPlayerSelector.getBatStrikeRate(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBatInnings(), matchPlayerSelector.getBowlInnings()));
            holder.binding.txtBowlAvg.setContentDescription("Wicket Taking: " + CricketUtils.getDefendChance(matchPlayerSelector.getBowlAvg(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
            holder.binding.txtBowlEcon.setContentDescription("Economically: " + CricketUtils.getWinChance(matchPlayerSelector.getBowlEcon(), matchPlayerSelector.getFormat(), matchPlayerSelector.getBowlInnings(), matchPlayerSelector.getBatInnings()));
        }
        holder.binding.txtBattingStyle.setText(matchPlayerSelector.getBattingStyle());
        holder.binding.txtBowlingStyle.setText(matchPlayerSelector.getBowlingStyle());
        Context context = holder.a.getContext();
        z6.v_2.f(context, "itemView.context");
        matchPlayerSelector.getPlayerImgUrl();
        ImageView playerImg = holder.binding.playerImg;
        z6.v_2.f(playerImg, "binding.playerImg");
        CricketUtils.loadPlayerPlaceholder(context, playerImg);
        // Injured players route their click to the un-injure listener
        if (matchPlayerSelector.isInjured()) {
            holder.binding.txtInjured.setText("Injured");
            // A new listener is built on every bind with the current item and position, so a
            // recycled card never acts on the item it showed before.
            holder.binding.cardPlayer.setOnClickListener(new PlayerClickListener(unlockListenerHolder, matchPlayerSelector, position));
            holder.binding.layoutInjured.setVisibility(0);
        } else {
            holder.binding.cardPlayer.setOnClickListener(new PlayerClickListener(listener, matchPlayerSelector, position));
            holder.binding.txtInjured.setText("");
            holder.binding.layoutInjured.setVisibility(8);
        }
        // This is true exactly when the player is not selected. Being injured only changes the
        // spoken label from "Not Selected" to "Injured".
        if ((matchPlayerSelector.isInjured() && !matchPlayerSelector.isSelected()) || !matchPlayerSelector.isSelected()) {
            // 4 is INVISIBLE, which keeps the selection badge's space so the card layout does not
            // shift between states.
            holder.binding.layoutSelected.setVisibility(4);
            TextView textView = holder.binding.txtPlayerName;
            StringBuilder description = matchPlayerSelector.isInjured() ? new StringBuilder("Injured ") : new StringBuilder("Not Selected ");
            description.append(matchPlayerSelector.getName());
            textView.setContentDescription(description.toString());
            View view = holder.a;
            z6.v_2.f(view, "itemView");
            CricketUtils.setAccessibilityLabel(view, "Select");
            holder.binding.cardPlayer.setCardElevation(0.0f);
            holder.binding.txtPlayerName.setTextColor(resources.getColor(R.color.colorGrey));
            holder.binding.imgBatAvg.setImageResource(R.drawable.icon_bat_grey);
            holder.binding.imgBowlAvg.setImageResource(R.drawable.icon_ball_grey);
            holder.binding.imgBatStrikeRate.setImageResource(R.drawable.icon_bat_grey);
            holder.binding.imgBowlEcon.setImageResource(R.drawable.icon_ball_grey);
            holder.binding.imgBatStyle.setImageResource(R.drawable.icon_bat_grey);
            holder.binding.imgBowlStyle.setImageResource(R.drawable.icon_ball_grey);
            holder.binding.imgOverseas.setImageResource(R.drawable.ic_baseline_flight_24_grey);
            e.n_2.b(holder.a.getContext()).r(R.drawable.icon_player_img_dark).F(holder.binding.playerImg);
        } else {
            holder.binding.layoutSelected.setVisibility(0);
            // The selection order is both shown and announced as the batting order number.
            holder.binding.txtSelectionOrder.setText(String.valueOf(matchPlayerSelector.getSelectionOrder()));
            holder.binding.txtSelectionOrder.setContentDescription("Batting Order " + matchPlayerSelector.getSelectionOrder());
            holder.binding.txtPlayerName.setContentDescription("Selected " + matchPlayerSelector.getName());
            View view2 = holder.a;
            z6.v_2.f(view2, "itemView");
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
            e.n_2.b(holder.a.getContext()).r(R.drawable.icon_player_img).F(holder.binding.playerImg);
        }
        // Overseas marker for players from outside the series' home nation
        String seriesNationality = matchPlayerSelector.getSeriesNationality();
        // getNationality must not return null, or length() throws. An empty nationality never
        // shows the marker. INVISIBLE rather than GONE keeps the marker's space in the layout.
        if (!(matchPlayerSelector.getNationality().length() == 0) && !z6.v_2.a(matchPlayerSelector.getNationality(), seriesNationality)) {
            holder.binding.imgOverseas.setVisibility(0);
        } else {
            holder.binding.imgOverseas.setVisibility(4);
        }
    }

    @Override
    public MatchPlayerViewHolder i(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        // attachToParent is false because the RecyclerView adds the row view itself.
        PlayerCardBaseBinding playerCardBaseBinding = (PlayerCardBaseBinding) ViewDataBinding.j(inflater, R.layout.list_item_match_player_selector, parent, false, null);
        z6.v_2.f(playerCardBaseBinding, "inflate(layoutInflater, parent, false)");
        return new MatchPlayerViewHolder(playerCardBaseBinding);
    }
}
