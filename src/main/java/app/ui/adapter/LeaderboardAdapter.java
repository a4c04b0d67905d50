package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.r_2;
import androidx.recyclerview.widget.y_2;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.UserCoins;

import app.databinding.RankPlayerItemBaseBinding;

import l8.nr1;

public final class LeaderboardAdapter extends y_2<UserCoins, LeaderboardAdapter.LeaderboardViewHolder> {

    public static final class LeaderboardViewHolder extends RecyclerView.b0_2 {
        public final RankPlayerItemBaseBinding binding;

        public LeaderboardViewHolder(RankPlayerItemBaseBinding rankPlayerItemBaseBinding) {
            super(rankPlayerItemBaseBinding.e);
            this.binding = rankPlayerItemBaseBinding;
        }
    }

    public LeaderboardAdapter() {
        // Rows are the same entry when their user ids match; a changed field in the same user only
        // rebinds that row.
        super(new LeaderboardDiffCallback());
    }

    @Override
    public void g(LeaderboardViewHolder holder, int position) {
        z6.v_2.g(holder, "parent");
        UserCoins coins = c.f.get(position);
        z6.v_2.f(coins, "getItem(position)");
        z6.v_2.g(coins, "item");
        // The top ranks have their own drawables named rank_1, rank_2, ...
        if (position >= 0 && position < 11) {
            int identifier = holder.a.getContext().getResources()
                    .getIdentifier("rank_" + (position + 1), "drawable", holder.a.getContext().getPackageName());
            if (identifier != 0) {
                e.n_2.b(holder.a.getContext()).r(identifier).F(holder.binding.imgRank);
            }
        }
        // Highlight the signed-in user's own row
        String userId = coins.getUserId();
        kb.p_2 currentUser = nr1.b(rd.a_2.a).f;
        if (z6.v_2.a(userId, String.valueOf(currentUser != null ? currentUser.o2() : null))) {
            holder.binding.layoutRow.setBackgroundColor(b0.a_2.b(holder.a.getContext(), R.color.colorLightGrey));
        }
        // Every row shows the same placeholder player image.
        e.n_2.b(holder.a.getContext()).r(R.drawable.icon_player_img).F(holder.binding.imgPlayer);
        holder.binding.txtUsername.setText(ff.h_2.v(coins.getUsername()).toString());
        holder.binding.txtCoins.setText(String.valueOf(coins.getTotalCoinsWon()));
    }

    @Override
    public LeaderboardViewHolder i(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");
        RankPlayerItemBaseBinding rankPlayerItemBaseBinding = (RankPlayerItemBaseBinding) ViewDataBinding.j(inflater, R.layout.leaderboard_view_holder, parent, false, null);
        z6.v_2.f(rankPlayerItemBaseBinding, "inflate(layoutInflater, parent, false)");
        return new LeaderboardViewHolder(rankPlayerItemBaseBinding);
    }

    /**
     * a compares whole items, while b matches rows by user id only.
     */
    public static final class LeaderboardDiffCallback extends r_2.d_2<UserCoins> {
        @Override
        public boolean a(UserCoins oldItem, UserCoins newItem) {
            z6.v_2.g(oldItem, "oldItem");
            z6.v_2.g(newItem, "newItem");
            return z6.v_2.a(oldItem, newItem);
        }

        @Override
        public boolean b(UserCoins oldItem, UserCoins newItem) {
            z6.v_2.g(oldItem, "oldItem");
            z6.v_2.g(newItem, "newItem");
            return z6.v_2.a(oldItem.getUserId(), newItem.getUserId());
        }
    }
}
