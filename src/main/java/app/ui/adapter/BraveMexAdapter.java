/*
 * Lists players with their batting and bowling styles and four figures. Rows are diffed by player
 * id and refreshed when the item differs under equals. onBindViewHolder fills the views and
 * attaches, to the edit control, a SeriesClickListener2 built from the callback and the player
 * bound to that row at that moment.
 */
package app.ui.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.databinding.BasePlayerDetailBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.MatchPlayerSelector;

import java.util.Locale;
import java.util.Objects;

/**
 * Players of the rename screen: name, batting and bowling style and figures; the edit control (the
 * icon with its word) hands the player's id and name to the callback.
 */
public class BraveMexAdapter extends ListAdapter<MatchPlayerSelector, BraveMexAdapter.PlayerViewHolder> {
    public final ValueCallback editListener;

    public BraveMexAdapter(ValueCallback editListener) {
        super(new DiffUtil.ItemCallback<MatchPlayerSelector>() {
            @Override
            public boolean areItemsTheSame(@NonNull MatchPlayerSelector oldItem, @NonNull MatchPlayerSelector newItem) {
                // Objects.equals accepts null ids, so two items that both have a null player id
                // count as the same row.
                return Objects.equals(oldItem.getPlayerId(), newItem.getPlayerId());
            }

            @Override
            public boolean areContentsTheSame(@NonNull MatchPlayerSelector oldItem, @NonNull MatchPlayerSelector newItem) {
                // Any difference under the model's equals makes the row rebind.
                return oldItem.equals(newItem);
            }
        });
        // The callback is fixed for the adapter's life and is shared by every row's listener.
        this.editListener = editListener;
    }

    @Override
    public PlayerViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        BasePlayerDetailBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.list_item_player_rename, parent, false);
        return new PlayerViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(PlayerViewHolder holder, int position) {
        MatchPlayerSelector player = getItem(position);
        BasePlayerDetailBinding binding = holder.binding;
        binding.playerName.setText(player.getName());
        binding.playerInfo.setText(player.getNationality());
        binding.batStyle.setText(player.getBattingStyle());
        // Locale.US fixes the decimal point, so 34.567 shows as "34.6" whatever the device locale.
        binding.batStat1.setText(String.format(Locale.US, "%.1f", player.getBatAvg()));
        binding.batStat2.setText(String.format(Locale.US, "%.1f", player.getBatStrikeRate()));
        binding.bowlStyle.setText(player.getBowlingStyle());
        binding.bowlStat1.setText(String.format(Locale.US, "%.1f", player.getBowlAvg()));
        binding.bowlStat2.setText(String.format(Locale.US, "%.1f", player.getBowlEcon()));
        // The edit control is the box that holds the icon and its word, "Edit Name": the whole box takes the tap.
        android.view.View editControl = (android.view.View) binding.editNameIcon.getParent();
        // Gives screen readers a label naming the player the tap will rename.
        editControl.setContentDescription("Rename " + player.getName());
        editControl.setOnClickListener(new SeriesClickListener2(editListener, player));
    }

    public static final class PlayerViewHolder extends RecyclerView.ViewHolder {
        public final BasePlayerDetailBinding binding;

        public PlayerViewHolder(BasePlayerDetailBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
