/*
 * Shows one row per user with the user's name and series-win count, inflated from the top-user row
 * layout through data binding. Rows are matched by user id and rebound when the item differs under
 * equals.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.UserSeriesStatsSelector;

import app.databinding.BaseUserWinBinding;

/**
 * The tournament's top users: name and the number of distinct series won.
 */
public final class UserSeriesStatsAdapter extends ListAdapter<UserSeriesStatsSelector, UserSeriesStatsAdapter.ViewHolder> {

    public UserSeriesStatsAdapter() {
        super(new DiffUtil.ItemCallback<UserSeriesStatsSelector>() {
            @Override
            public boolean areItemsTheSame(@NonNull UserSeriesStatsSelector oldItem, @NonNull UserSeriesStatsSelector newItem) {
                // Requires a non-null user id on the old item; a null id throws a
                // NullPointerException when the list is diffed.
                return oldItem.getUserId().equals(newItem.getUserId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull UserSeriesStatsSelector oldItem, @NonNull UserSeriesStatsSelector newItem) {
                return oldItem.equals(newItem);
            }
        });
    }

    /**
     * Inflation passes false for attach because RecyclerView adds the row to the parent itself.
     */
    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        BaseUserWinBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_top_user_in_series_table, parent, false);
        return new ViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        UserSeriesStatsSelector user = getItem(position);
        holder.binding.userNameText.setText(user.getUserName());
        // The count goes through String.valueOf so that setText receives text rather than an int,
        // which it would read as a resource id.
        holder.binding.winCountText.setText(String.valueOf(user.getCountOfDistinctSeriesWon()));
    }

    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final BaseUserWinBinding binding;

        public ViewHolder(BaseUserWinBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
