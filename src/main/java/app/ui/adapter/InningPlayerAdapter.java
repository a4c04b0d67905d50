/*
 * Binds the rows of a player picker for an innings. Each row shows one player's name, two rating
 * lines from CricketUtils, a style line, bowling figures and an energy icon, and the card is
 * either wired to report a pick or disabled. ListAdapter diffs submitted lists with
 * SelectorDiffCallback2 in its player mode. onBindViewHolder runs passes in a fixed order over the
 * same holder: ratings, selection state, style, figures, energy icon, then pickability. Later
 * passes override views an earlier pass set. A pickable card's tap goes through
 * PlayerClickListener to the constructor's callback, with the player id and the row position.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.AppConstants;
import app.core.CricketUtils;
import app.databinding.PlayerCardBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.InningPlayerSelector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

/**
 * Keeps no list of its own; rows come from the list last submitted to ListAdapter and are read
 * with getItem.
 */
public final class InningPlayerAdapter extends ListAdapter {
    /**
     * Receives each pick: a pickable row's listener calls its callback with the player id and the
     * row position.
     */
    public final ValueCallback clickListener;

    public InningPlayerAdapter(ValueCallback clickListener) {
        // Kind 0 makes the diff callback treat rows as InningPlayerSelector, matching them by
        // player id and comparing them by equality.
        super(new SelectorDiffCallback2(0));

        this.clickListener = clickListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // The cast holds because onCreateViewHolder only creates InningPlayerViewHolder.
        InningPlayerAdapter.InningPlayerViewHolder holder = (InningPlayerAdapter.InningPlayerViewHolder)viewHolder;

        InningPlayerSelector item = (InningPlayerSelector) getItem(position);

        ValueCallback clickListener = this.clickListener;

        Intrinsics.checkNotNullParameter(holder, "holder");

        Intrinsics.checkNotNullExpressionValue(item, "item");

        Intrinsics.checkNotNullParameter(clickListener, "clickListenerInning");

        InningPlayerSelector inningPlayer = item;

        Intrinsics.checkNotNullParameter(inningPlayer, "inningPlayer");

        // Resources for the text colours set below, taken from the row's own context.
        Resources itemResources = holder.itemView.getContext().getResources();

        // The name is both the shown text of statValue2 and the base of its spoken description,
        // which later passes prefix with a state word.
        String playerItemContentDescription = inningPlayer.getName();
        holder.binding.statValue2.setText(playerItemContentDescription);
        // The batting side is rated by batting average and strike rate, with batting innings
        // passed first. The fielding side is rated by bowling average and economy, with bowling
        // innings first. Spoken descriptions spell out the short labels, so "RUN: " is read as
        // "Run Scoring: ".
        if(inningPlayer.isTeamBatting()){

            holder.binding.playerName.setText("RUN: " + CricketUtils.getChaseChance(inningPlayer.getBatAverage(), inningPlayer.getFormat(), inningPlayer.getBatInnings(), inningPlayer.getBowlInnings()));
            holder.binding.playerInfo.setText("STR: " + CricketUtils.getPressureChance(inningPlayer.getBatStrikeRate(), inningPlayer.getFormat(), inningPlayer.getBatInnings(), inningPlayer.getBowlInnings()));
            holder.binding.playerName.setContentDescription("Run Scoring: " + CricketUtils.getChaseChance(inningPlayer.getBatAverage(), inningPlayer.getFormat(), inningPlayer.getBatInnings(), inningPlayer.getBowlInnings()));
            holder.binding.playerInfo.setContentDescription("Striking: " + CricketUtils.getPressureChance(inningPlayer.getBatStrikeRate(), inningPlayer.getFormat(), inningPlayer.getBatInnings(), inningPlayer.getBowlInnings()));
        }else{

            holder.binding.playerName.setText("WKT: " + CricketUtils.getDefendChance(inningPlayer.getBowlAverage(), inningPlayer.getFormat(), inningPlayer.getBowlInnings(), inningPlayer.getBatInnings()));
            holder.binding.playerInfo.setText("ECO: " + CricketUtils.getWinChance(inningPlayer.getBowlEconomy(), inningPlayer.getFormat(), inningPlayer.getBowlInnings(), inningPlayer.getBatInnings()));
            holder.binding.playerName.setContentDescription("Wicket Taking: " + CricketUtils.getDefendChance(inningPlayer.getBowlAverage(), inningPlayer.getFormat(), inningPlayer.getBowlInnings(), inningPlayer.getBatInnings()));
            holder.binding.playerInfo.setContentDescription("Economically: " + CricketUtils.getWinChance(inningPlayer.getBowlEconomy(), inningPlayer.getFormat(), inningPlayer.getBowlInnings(), inningPlayer.getBatInnings()));
        }
        // At the start of an innings every row shows the pick circle and hides the energy icon.
        // Selected rows get the blue check, full-colour icons and the label "Unselect"; the rest
        // get grey ones and "Select".
        if (inningPlayer.isNewInning()) {
            holder.binding.batBowlIcon.setVisibility(View.VISIBLE);
            holder.binding.checkImage.setVisibility(View.GONE);
            if (inningPlayer.isSelected()) {
                holder.binding.batBowlIcon.setImageResource(R.drawable.ic_check_circle_blue_24dp);
                // The spoken text becomes "selected " followed by the name; a later disabled
                // branch can overwrite it with "disabled ".
                ContentDescriptions.setStateDescription("selected ",playerItemContentDescription,holder.binding.statValue2);
                View itemView = holder.itemView;

                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

                CricketUtils.setAccessibilityLabel(itemView, "Unselect");

                holder.binding.statValue2.setTextColor(itemResources.getColor(R.color.colorBlackMain));
                // Glide loads the bundled player drawable into statIcon1; the other three icons
                // are set directly.
                RequestManager req = Glide.with(holder.itemView.getContext());

                int stat = R.drawable.icon_player_img;

                req.load(stat).into(holder.binding.statIcon1);
                if(inningPlayer.isTeamBatting()){
                    holder.binding.playerImage.setImageResource(R.drawable.icon_bat);
                    holder.binding.statIcon2.setImageResource(R.drawable.icon_bat);
                    holder.binding.statIcon3.setImageResource(R.drawable.icon_bat);
                }else{
                    holder.binding.playerImage.setImageResource(R.drawable.icon_ball);
                    holder.binding.statIcon2.setImageResource(R.drawable.icon_ball);
                    holder.binding.statIcon3.setImageResource(R.drawable.icon_ball);
                }
            } else {
                holder.binding.batBowlIcon.setImageResource(R.drawable.ic_check_circle_grey_24dp);
                ContentDescriptions.setStateDescription("not selected ",playerItemContentDescription,holder.binding.statValue2);
                View itemView = holder.itemView;

                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

                CricketUtils.setAccessibilityLabel(itemView, "Select");

                holder.binding.statValue2.setTextColor(itemResources.getColor(R.color.colorGrey));
                if(inningPlayer.isTeamBatting()){
                    holder.binding.playerImage.setImageResource(R.drawable.icon_bat_grey);
                    holder.binding.statIcon2.setImageResource(R.drawable.icon_bat_grey);
                    holder.binding.statIcon3.setImageResource(R.drawable.icon_bat_grey);
                    RequestManager req = Glide.with(holder.itemView.getContext());

                    int stat = R.drawable.icon_player_img_dark;

                    req.load(stat).into(holder.binding.statIcon1);
                }else{
                    holder.binding.playerImage.setImageResource(R.drawable.icon_ball_grey);
                    holder.binding.statIcon2.setImageResource(R.drawable.icon_ball_grey);
                    holder.binding.statIcon3.setImageResource(R.drawable.icon_ball_grey);
                    RequestManager req = Glide.with(holder.itemView.getContext());

                    int stat = R.drawable.icon_player_img_dark;

                    req.load(stat).into(holder.binding.statIcon1);
                }

            }
        } else {
            // Mid-innings rows hide the pick circle. checkImage is shown here, but the energy pass
            // below decides its final state.
            holder.binding.batBowlIcon.setVisibility(View.GONE);
            holder.binding.checkImage.setVisibility(View.VISIBLE);
        }

        if(inningPlayer.isTeamBatting()) {

            holder.binding.playerEnergy.setText(inningPlayer.getBattingStyle());
        }else{

            holder.binding.playerEnergy.setText(inningPlayer.getBowlingStyle());
        }

        // Only fielding-side rows after the innings start count as bowlers, so at a new innings no
        // figures or over limit apply.
        boolean isBowler = !inningPlayer.isTeamBatting() && !inningPlayer.isNewInning();

        // Figures show only for bowlers with at least one over. For example, 2 wickets, 31 runs
        // and 4 overs display "2/31 (4 ov)" and are spoken "31 for 2 in 4 overs". The text is
        // cleared when hidden, so a recycled view keeps no old figures.
        if (!isBowler || inningPlayer.getOversBowled() == 0) {
            holder.binding.energyStatus.setVisibility(View.GONE);
            holder.binding.energyStatus.setText("");
        } else {
            holder.binding.energyStatus.setVisibility(View.VISIBLE);
            holder.binding.energyStatus.setText(inningPlayer.getBowlerWicketsTaken() + "/" + inningPlayer.getBowlerRunsGiven() + " (" + inningPlayer.getOversBowled() + " ov)");
            holder.binding.energyStatus.setContentDescription(inningPlayer.getBowlerRunsGiven()  + " for " + inningPlayer.getBowlerWicketsTaken() + " in " + inningPlayer.getOversBowled() + " overs");
        }

        // Runs after the new-innings pass and overrides its checkImage setting. A null energy
        // level also hides the icon, so getBatteryIconRes is only called with a non-null level.
        if (inningPlayer.isNewInning() || inningPlayer.getEnergyLevel() == null) {
            holder.binding.checkImage.setVisibility(View.GONE);
        } else {
            holder.binding.checkImage.setVisibility(View.VISIBLE);
            holder.binding.checkImage.setImageResource(CricketUtils.getBatteryIconRes(inningPlayer.getEnergyLevel()));
        }
        // A player is pickable unless already batted, bowling at the other end, out of overs,
        // or (for the fielding side) of the excluded bowling style.
        if ((!inningPlayer.getHasBattedAlready()) && (!inningPlayer.isBowlingAtOtherEnd()) && (!isBowler || inningPlayer.getOversBowled() < inningPlayer.getMaxOversToBowl())) {
            // Reached only by rows that pass the test above. With a maximum of 4 overs, a bowler
            // on 3 passes, while one on 4 falls to the disabled branch at the end.
            boolean excludedStyle = false;
            if (!inningPlayer.isTeamBatting()) {
                String bowlingStyle = inningPlayer.getBowlingStyle();
                // Batting-side rows keep excludedStyle false; Intrinsics.areEqual compares the
                // style even when it is null.
                excludedStyle = Intrinsics.areEqual(bowlingStyle, AppConstants.wicketkeeperRole);
            }
            if(excludedStyle) {

                // Every bind sets a listener, so a recycled card never keeps the previous row's
                // pick listener. The shared no-op instance makes the card inert.
                holder.binding.infoCard.setOnClickListener(NoOpClickListener2.INSTANCE);
                ContentDescriptions.setStateDescription("disabled ", playerItemContentDescription, holder.binding.statValue2);
                holder.binding.statValue2.setTextColor(itemResources.getColor(R.color.colorGrey));
                if(inningPlayer.isTeamBatting()){
                    holder.binding.playerImage.setImageResource(R.drawable.icon_bat_grey);
                    holder.binding.statIcon2.setImageResource(R.drawable.icon_bat_grey);
                    holder.binding.statIcon3.setImageResource(R.drawable.icon_bat_grey);
                    RequestManager req = Glide.with(holder.itemView.getContext());

                    int stat = R.drawable.icon_player_img_dark;

                    req.load(stat).into(holder.binding.statIcon1);
                }else{
                    holder.binding.playerImage.setImageResource(R.drawable.icon_ball_grey);
                    holder.binding.statIcon2.setImageResource(R.drawable.icon_ball_grey);
                    holder.binding.statIcon3.setImageResource(R.drawable.icon_ball_grey);
                    RequestManager req = Glide.with(holder.itemView.getContext());

                    int stat = R.drawable.icon_player_img_dark;

                    req.load(stat).into(holder.binding.statIcon1);
                }
                // Hides the energy icon that the energy pass may have shown.
                holder.binding.checkImage.setVisibility(View.GONE);
            } else {
                // A new listener per bind captures this row's player and the position it had at
                // bind time.
                holder.binding.infoCard.setOnClickListener(new PlayerClickListener(clickListener,inningPlayer,position));
                // Selected rows keep the "Unselect" label set in the new-innings pass.
                if (!inningPlayer.isSelected()) {
                    View itemView = holder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");

                    CricketUtils.setAccessibilityLabel(itemView, "Select");
                }

                // Mid-innings pickable rows get black text and full-colour icons. New-innings rows
                // keep the colours chosen by the selection pass.
                if (!inningPlayer.isNewInning()) {
                    holder.binding.statValue2.setTextColor(itemResources.getColor(R.color.colorBlackMain));
                    if(inningPlayer.isTeamBatting()){
                        holder.binding.playerImage.setImageResource(R.drawable.icon_bat);
                        holder.binding.statIcon2.setImageResource(R.drawable.icon_bat);
                        holder.binding.statIcon3.setImageResource(R.drawable.icon_bat);
                    }else{
                        holder.binding.playerImage.setImageResource(R.drawable.icon_ball);
                        holder.binding.statIcon2.setImageResource(R.drawable.icon_ball);
                        holder.binding.statIcon3.setImageResource(R.drawable.icon_ball);
                    }
                }
            }

        } else {
            // Rows failing the test turn grey and inert, and the spoken text gets a "disabled "
            // prefix in place of any selection prefix. Their energy icon is hidden.
            holder.binding.infoCard.setOnClickListener(NoOpClickListener2.INSTANCE);
            ContentDescriptions.setStateDescription("disabled ",playerItemContentDescription,holder.binding.statValue2);
            holder.binding.statValue2.setTextColor(itemResources.getColor(R.color.colorGrey));
            if(inningPlayer.isTeamBatting()){
                holder.binding.playerImage.setImageResource(R.drawable.icon_bat_grey);
                holder.binding.statIcon2.setImageResource(R.drawable.icon_bat_grey);
                holder.binding.statIcon3.setImageResource(R.drawable.icon_bat_grey);
                RequestManager req = Glide.with(holder.itemView.getContext());

                int stat = R.drawable.icon_player_img_dark;

                req.load(stat).into(holder.binding.statIcon1);
            }else{
                holder.binding.playerImage.setImageResource(R.drawable.icon_ball_grey);
                holder.binding.statIcon2.setImageResource(R.drawable.icon_ball_grey);
                holder.binding.statIcon3.setImageResource(R.drawable.icon_ball_grey);
                RequestManager req = Glide.with(holder.itemView.getContext());

                int stat = R.drawable.icon_player_img_dark;

                req.load(stat).into(holder.binding.statIcon1);
            }
            holder.binding.checkImage.setVisibility(View.GONE);
        }


    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");


        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // Inflated without attaching: RecyclerView adds the row itself, while parent supplies its
        // layout params.
        PlayerCardBinding binding = (PlayerCardBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_inning_player_dialog_selector, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        // The second argument is the marker parameter, passed as null.
        return new InningPlayerViewHolder(binding, null);
    }

    /**
     * Holds the data-binding object, so each bind reaches the row's views directly.
     */
    public static final class InningPlayerViewHolder extends RecyclerView.ViewHolder {
        /**
         * The only view type; this adapter does not override getItemViewType.
         */
        public static final int VIEW_TYPE;
        public final PlayerCardBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        /**
         * The marker is ignored; only the binding's root becomes the itemView.
         */
        public InningPlayerViewHolder(PlayerCardBinding binding, DefaultConstructorMarker marker) {
            super(binding.getRoot());

            this.binding = binding;
        }
    }
}
