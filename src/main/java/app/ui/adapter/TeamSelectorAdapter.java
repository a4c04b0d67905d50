/*
 * Shows selectable team cards in a list, each with a short name, a flag, an optional coin count, a
 * disabled look and a raised elevation when selected. The adapter keeps a click holder and two
 * flags and passes them, with the row position, to the holder's bind on every call. bind works out
 * coin visibility, enabled state and elevation afresh each time and attaches a new click listener,
 * so recycled cards take only the current team's state.
 */
package app.ui.adapter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.style.StrikethroughSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.TeamSelectBaseBinding;
import app.core.CricketUtils;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.model.TeamSelector;

public final class TeamSelectorAdapter extends ListAdapter {

    /**
     * Shared by every card; each bind wraps it in a new PlayerClickListener together with that
     * row's team and position.
     */
    public final ResumeListenerHolder clickListener;
    public final boolean useDisabledState;
    public final boolean requireDisabledCheck;

    /**
     * Both flags must be true, together with the team's own disabled mark, for a card to show as
     * disabled.
     */
    public TeamSelectorAdapter(ResumeListenerHolder resumeListenerHolder, boolean useDisabledState, boolean requireDisabledCheck) {
        super(new SelectorDiffCallback2(1));
        this.clickListener = resumeListenerHolder;
        this.useDisabledState = useDisabledState;
        this.requireDisabledCheck = requireDisabledCheck;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflaters.inflaterFrom(viewGroup, "parent", viewGroup, "parent");
        // Static reads keep the class initialization of the binding and data binding utilities.
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        TeamSelectBaseBinding binding = (TeamSelectBaseBinding) DataBindingUtil.inflate(layoutInflater, R.layout.list_item_series_team_selector, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");
        return new TeamSelectorViewHolder(binding, null);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "holder");
        ((TeamSelectorViewHolder) holder).bind((TeamSelector) getItem(position), this.clickListener, this.useDisabledState, this.requireDisabledCheck, position);
    }

    public static final class TeamSelectorViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE = 0;
        public static final int viewType;
        public final TeamSelectBaseBinding binding;
        /**
         * Background captured at creation, before any bind can change it, so an enabled card can
         * get it back after it has shown the disabled colour.
         */
        private final Drawable defaultCardBackground;

        static {
            viewType = 0;
        }

        public TeamSelectorViewHolder(TeamSelectBaseBinding teamSelectBaseBinding, DefaultConstructorMarker defaultConstructorMarker) {
            super(teamSelectBaseBinding.getRoot());
            this.binding = teamSelectBaseBinding;
            this.defaultCardBackground = teamSelectBaseBinding.teamCard.getBackground();
        }

        public final void bind(TeamSelector teamSelector, ResumeListenerHolder resumeListenerHolder, boolean useDisabledState, boolean requireDisabledCheck, int position) {
            Intrinsics.checkNotNullParameter(resumeListenerHolder, "clickListener");
            Intrinsics.checkNotNullParameter(teamSelector, "team");
            this.itemView.getContext().getResources();
            // Coins are hidden for a null count, when BuildFlavor.CLASSIC's value equals
            // "classic", and for a count of zero; otherwise the stored count is shown.
            if (teamSelector.getTeamCoins() == null) {
                this.binding.teamCoinsLayout.setVisibility(View.GONE);
            } else if (Intrinsics.areEqual("classic", BuildFlavor.CLASSIC.getValue())) {
                this.binding.teamCoinsLayout.setVisibility(View.GONE);
            } else {
                this.binding.teamCoinsLayout.setVisibility(View.VISIBLE);
                Integer teamCoins = teamSelector.getTeamCoins();
                // The visibility set just above is undone for a zero count, so 0 coins shows
                // nothing.
                if (teamCoins != null && teamCoins.intValue() == 0) {
                    this.binding.teamCoinsLayout.setVisibility(View.GONE);
                }
                Integer teamCoins2 = teamSelector.getTeamCoins();
                int coinsForBonus = 0;
                int coins = teamCoins2 != null ? teamCoins2.intValue() : 0;
                Integer teamCoins3 = teamSelector.getTeamCoins();
                if (teamCoins3 != null) {
                    coinsForBonus = teamCoins3.intValue();
                }
                String bonusCoins = String.valueOf(((int) (((double) coinsForBonus) * 0.10000000000000001d)) + coins);
                SpannableString spannableString = new SpannableString(teamSelector.getTeamCoins() + " " + bonusCoins);
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                int length = String.valueOf(teamSelector.getTeamCoins()).length();
                spannableString.setSpan(strikethroughSpan, 2, bonusCoins.length() + length + 1, 33);
                // The count is shown as stored, e.g. 250, with the description "250 coins".
                this.binding.teamCoinsText.setText(String.valueOf(teamSelector.getTeamCoins()));
                this.binding.teamCoinsText.setContentDescription(teamSelector.getTeamCoins() + " coins");
            }
            // Disabled only when useDisabledState, requireDisabledCheck and isDisable are all
            // true; any false value restores the enabled card and its original background, which a
            // recycled card may need.
            if (!useDisabledState || !requireDisabledCheck || !teamSelector.isDisable()) {
                this.binding.teamCard.setEnabled(true);
                this.binding.teamCard.setBackground(this.defaultCardBackground);
            } else {
                this.binding.teamCard.setEnabled(false);
                // A disabled card does not fire its click listener on touch, even though one is
                // set below.
                this.binding.teamCard.setBackgroundResource(R.color.colorDisabledBtn);
            }
            // A new listener per bind ties the click to this row's team and the position given to
            // bind.
            this.binding.teamCard.setOnClickListener(new PlayerClickListener(resumeListenerHolder, teamSelector, position));
            this.binding.teamShortName.setText(teamSelector.getShortName());
            this.binding.teamShortName.setContentDescription(teamSelector.getName());
            Context context = this.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");
            String teamId = teamSelector.getTeamId();
            String flagUrl = teamSelector.getImgUrl();
            ImageView imageView = this.binding.teamFlag;
            Intrinsics.checkNotNullExpressionValue(imageView, "binding.imgTeamFlag");
            CricketUtils.loadTeamFlag(context, teamId, flagUrl, imageView);
            View view = this.itemView;
            Intrinsics.checkNotNullExpressionValue(view, "itemView");
            CricketUtils.setAccessibilityLabel(view, "Select");
            // Elevation is set in both branches so a recycled card never keeps a selected card's
            // 20.
            if (teamSelector.isSelected()) {
                this.binding.teamCard.setCardElevation(20.0f);
            } else {
                this.binding.teamCard.setCardElevation(10.0f);
            }
        }
    }
}
