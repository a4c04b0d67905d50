/*
 * Shows a coin leaderboard, one row per user with a rank image, avatar, trimmed username and total
 * coins won. ListAdapter diffs submitted lists with LeaderboardDiffCallback, matching rows by user
 * id. Rank images come from drawables named by position, and the row whose user id equals the
 * signed-in Firebase user's uid gets a grey background. Each bind clears or sets every varying
 * view state so recycled rows carry nothing over.
 */
package app.ui.adapter;

import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.FirebaseAuth;
import kotlin.text.StringsKt;
import com.bumptech.glide.Glide;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.DiffUtil;
import androidx.databinding.DataBindingUtil;
import androidx.core.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.UserCoins;

import app.databinding.RankPlayerItemBaseBinding;


public final class LeaderboardAdapter extends ListAdapter<UserCoins, LeaderboardAdapter.LeaderboardViewHolder> {

    /**
     * Wraps the row binding; its root is the holder's itemView.
     */
    public static final class LeaderboardViewHolder extends RecyclerView.ViewHolder {
        public final RankPlayerItemBaseBinding binding;

        public LeaderboardViewHolder(RankPlayerItemBaseBinding rankPlayerItemBaseBinding) {
            super(rankPlayerItemBaseBinding.getRoot());
            this.binding = rankPlayerItemBaseBinding;
        }
    }

    public LeaderboardAdapter() {
        super(new LeaderboardDiffCallback());
    }

    @Override
    public void onBindViewHolder(LeaderboardViewHolder holder, int position) {
        Intrinsics.checkNotNullParameter(holder, "parent");
        UserCoins coins = getItem(position);
        Intrinsics.checkNotNullExpressionValue(coins, "getItem(position)");
        Intrinsics.checkNotNullParameter(coins, "item");
        // The top ranks have their own drawables named rank_1, rank_2, ...
        Glide.with(holder.itemView.getContext()).clear(holder.binding.imgRank);
        // Only positions 0 to 10 look up a drawable, covering rank_1 through rank_11; position 2,
        // for example, looks up rank_3.
        if (position >= 0 && position < 11) {
            int identifier = holder.itemView.getContext().getResources()
                    .getIdentifier("rank_" + (position + 1), "drawable", holder.itemView.getContext().getPackageName());
            // getIdentifier returns 0 when no drawable has that name, so such a row keeps the
            // cleared, empty rank image.
            if (identifier != 0) {
                Glide.with(holder.itemView.getContext()).load(identifier).into(holder.binding.imgRank);
            }
        }
        // Highlight the signed-in user's own row
        String userId = coins.getUserId();
        FirebaseUser currentUser = FirebaseAuth.getInstance().getCurrentUser();
        // With nobody signed in, String.valueOf turns the null uid into the text "null", which is
        // what the row's user id is compared against.
        if (Intrinsics.areEqual(userId, String.valueOf(currentUser != null ? currentUser.getUid() : null))) {
            holder.binding.layoutRow.setBackgroundColor(ContextCompat.getColor(holder.itemView.getContext(), R.color.colorLightGrey));
        } else {
            // Removing the background in the other branch stops a recycled row from keeping the
            // highlight.
            holder.binding.layoutRow.setBackground(null);
        }
        // Every row gets the same generic player icon.
        Glide.with(holder.itemView.getContext()).load(R.drawable.icon_player_img).into(holder.binding.imgPlayer);
        // Leading and trailing whitespace is trimmed from the username before it is shown.
        holder.binding.txtUsername.setText(StringsKt.trim((CharSequence) coins.getUsername()).toString());
        // The coin total is shown as plain decimal text.
        holder.binding.txtCoins.setText(String.valueOf(coins.getTotalCoinsWon()));
    }

    @Override
    public LeaderboardViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        RankPlayerItemBaseBinding rankPlayerItemBaseBinding = (RankPlayerItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.leaderboard_view_holder, parent, false);
        Intrinsics.checkNotNullExpressionValue(rankPlayerItemBaseBinding, "inflate(layoutInflater, parent, false)");
        return new LeaderboardViewHolder(rankPlayerItemBaseBinding);
    }

    /**
     * Rows are the same user when user ids match, and are redrawn when the whole UserCoins objects
     * differ by equals.
     */
    public static final class LeaderboardDiffCallback extends DiffUtil.ItemCallback<UserCoins> {
        @Override
        public boolean areContentsTheSame(UserCoins oldItem, UserCoins newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem, newItem);
        }

        @Override
        public boolean areItemsTheSame(UserCoins oldItem, UserCoins newItem) {
            Intrinsics.checkNotNullParameter(oldItem, "oldItem");
            Intrinsics.checkNotNullParameter(newItem, "newItem");
            return Intrinsics.areEqual(oldItem.getUserId(), newItem.getUserId());
        }
    }
}
