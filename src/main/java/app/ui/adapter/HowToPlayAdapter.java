/*
 * Shows a fixed list of how-to-play slides, one page per HowToPlaySlide, each with a heading, body
 * text and image. The adapter keeps the list it was given and reads it on every count and bind, so
 * a later change to that list needs a notify call before the view shows it.
 */
package app.ui.adapter;

import androidx.databinding.DataBindingUtil;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.HowToPlaySlide;

import app.databinding.HowToPlayItemBaseBinding;

import java.util.List;

public final class HowToPlayAdapter extends RecyclerView.Adapter {
    public final List<HowToPlaySlide> slides;

    public HowToPlayAdapter(List<HowToPlaySlide> list) {
        this.slides = list;
    }

    @Override
    public int getItemCount() {
        return this.slides.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        // attachToRoot is false because RecyclerView adds the item view to the parent itself.
        HowToPlayItemBaseBinding inflate = (HowToPlayItemBaseBinding) DataBindingUtil.inflate(from, R.layout.list_item_how_to_play, parent, false);
        return new HowToPlayViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int i) {
        HowToPlayViewHolder holder = (HowToPlayViewHolder) viewHolder;
        HowToPlaySlide slide = this.slides.get(i);
        HowToPlayItemBaseBinding howToPlayItemBaseBinding = holder.binding;
        howToPlayItemBaseBinding.headingText.setText(slide.getTitle());
        howToPlayItemBaseBinding.bodyText.setText(slide.getText());
        // getImage supplies a drawable resource id, since it goes to setImageResource rather than
        // an image loader.
        howToPlayItemBaseBinding.imageView.setImageResource(slide.getImage());
    }

    public static final class HowToPlayViewHolder extends RecyclerView.ViewHolder {
        public final HowToPlayItemBaseBinding binding;

        public HowToPlayViewHolder(HowToPlayItemBaseBinding howToPlayItemBaseBinding) {
            super(howToPlayItemBaseBinding.getRoot());
            this.binding = howToPlayItemBaseBinding;
        }
    }
}
