/*
 * Binds a list of UserTrophySelector entries into hall-of-fame cards, each showing a series name,
 * a win count and a trophy styled by whether that series was ever won. ListAdapter diffs new lists
 * with SelectorDiffCallback in mode 0, which matches rows by series name. Each card forwards taps
 * to the shared SelectorClickHandler through a SelectionClickListener built with that row's item.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import androidx.appcompat.content.res.AppCompatResources;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.UserTrophySelector;

import app.databinding.SeriesCardBinding;

public final class HallOfFameAdapter extends ListAdapter {
    public final SelectorClickHandler clickListener;

    public HallOfFameAdapter(SelectorClickHandler selectorClickHandler) {
        // Mode 0 selects the UserTrophySelector comparison in SelectorDiffCallback; any other mode
        // casts items to BatsmanSeriesScore instead.
        super(new SelectorDiffCallback(0));
        this.clickListener = selectorClickHandler;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        SeriesCardBinding inflate = (SeriesCardBinding) DataBindingUtil.inflate(from, R.layout.list_item_hall_of_fame, parent, false);
        return new HallOfFameViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HallOfFameViewHolder holder = (HallOfFameViewHolder) viewHolder;
        UserTrophySelector item = (UserTrophySelector) getItem(i);
        SelectorClickHandler clickListener = this.clickListener;
        // The listener is replaced on every bind so a recycled card never reports the item it
        // showed before.
        holder.binding.cardCalbeDex.setOnClickListener(new SelectionClickListener(clickListener, item));
        holder.binding.tvSeriesName.setText(item.getSeriesName());
        // Both branches set the card colour, the glow drawable and the trophy icon, so a recycled
        // card never keeps the previous row's won or unwon look.
        if (item.getHasWonOnce()) {
            holder.binding.cardCalbeDex.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#43FFC107")));
            SeriesCardBinding seriesCardBinding = holder.binding;
            seriesCardBinding.glowBackgroundLinearLayout.setBackground(AppCompatResources.getDrawable(seriesCardBinding.getRoot().getContext(), R.drawable.yellow_glow));
            holder.binding.trophyImgSeries.setImageResource(R.drawable.trophy_icon);
        } else {
            holder.binding.cardCalbeDex.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor("#30000000")));
            SeriesCardBinding seriesCardBinding2 = holder.binding;
            seriesCardBinding2.glowBackgroundLinearLayout.setBackground(AppCompatResources.getDrawable(seriesCardBinding2.getRoot().getContext(), R.drawable.grey_glow));
            holder.binding.trophyImgSeries.setImageResource(R.drawable.trophy_icon_grey);
        }
        // The count is turned into a string first; passing the int straight to setText would make
        // TextView read it as a string resource id.
        holder.binding.tvTimesWon.setText(String.valueOf(item.getTimesWon()));
    }

    public static final class HallOfFameViewHolder extends RecyclerView.ViewHolder {
        public final SeriesCardBinding binding;

        public HallOfFameViewHolder(SeriesCardBinding seriesCardBinding) {
            super(seriesCardBinding.getRoot());
            this.binding = seriesCardBinding;
        }
    }
}
