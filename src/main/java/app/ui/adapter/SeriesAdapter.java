/*
 * Binds series cards for a series picker in two modes set by the friendly flag. Friendly cards
 * hide the entry cost; other cards show the coins needed and send taps on locked series to the
 * unlock callback. Each bind wires the card and its resume and new-series buttons to the four
 * callbacks given at construction, then sets elevation and badges. Last, it shows the host's flag
 * from a URL or from a bundled drawable named after the country. The flag step can return early,
 * so it stays at the end.
 */
package app.ui.adapter;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import androidx.recyclerview.widget.ListAdapter;
import androidx.databinding.DataBindingUtil;
import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.core.CricketUtils;
import app.databinding.SeriesItemBaseBinding;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.CountryName;
import com.syrolio.clickcrick.model.SeriesSelector;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

import selection.SelectionHandler;

import app.callbacks.NewSeriesClickListener;

import app.listeners.Strings;

/**
 * Rows come from the submitted list through getItem.
 */
public final class SeriesAdapter extends ListAdapter {
    /**
     * Fixed per adapter, so every card in the list uses the same mode.
     */
    public final boolean friendly;
    public final SelectionHandler clickListener;
    public final ResumeListenerHolder resumeListener;
    public final NewSeriesClickListener newListener;
    public final UnlockListenerHolder unlockListener;

    public SeriesAdapter(boolean friendly, SelectionHandler clickListener, ResumeListenerHolder resumeListener, NewSeriesClickListener newListener, UnlockListenerHolder unlockListener) {
        // Kind 1 selects the series mode of the diff callback.
        super(new SeriesSelectorDiffCallback(1));
        this.friendly = friendly;
        this.clickListener = clickListener;
        this.resumeListener = resumeListener;
        this.newListener = newListener;
        this.unlockListener = unlockListener;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {

        // The cast holds because onCreateViewHolder only creates SeriesViewHolder.
        SeriesViewHolder holder = (SeriesViewHolder)viewHolder;

        Intrinsics.checkNotNullParameter(holder, "holder");

        SeriesSelector item = (SeriesSelector) getItem(position);

        SelectionHandler clickListener = this.clickListener;

        ResumeListenerHolder resumeListener = this.resumeListener;

        NewSeriesClickListener newListener = this.newListener;

        UnlockListenerHolder unlockListener = this.unlockListener;

        Intrinsics.checkNotNullExpressionValue(item, "item");

        boolean friendly = this.friendly;

        // Each callback is checked on every bind, so a null one fails at the first bind rather
        // than at a tap.
        Intrinsics.checkNotNullParameter(clickListener, "clickListener");

        Intrinsics.checkNotNullParameter(resumeListener, "clickListenerResume");

        Intrinsics.checkNotNullParameter(newListener, "clickListenerNew");

        Intrinsics.checkNotNullParameter(unlockListener, "clickListenerUnlock");

        Intrinsics.checkNotNullParameter(item, "series");

        SeriesSelector series = item;

        holder.binding.tvSeriesName.setText(series.getSeriesName());
        Resources resources = holder.itemView.getContext().getResources();
        // Friendly cards use SeriesClickListener kind 0. It acts like kind 1: a resumable series
        // is resumed, any other is selected.
        if (friendly) {
            holder.binding.viewTeamCoins.setVisibility(View.GONE);
            holder.binding.trophyImgSeries.setImageResource(R.drawable.series_select_friendly_icon);


            holder.binding.cardCalbeDex.setOnClickListener(new SeriesClickListener(series, resumeListener, clickListener,0));
        } else {
            holder.binding.viewTeamCoins.setVisibility(View.VISIBLE);
            holder.binding.trophyImgSeries.setImageResource(R.drawable.trophy_icon);
            CricketUtils.logDebug("isSeriesUnlocked: " + series.isSeriesUnlocked());
            // These views are set on every non-friendly bind, so a recycled card starts from the
            // same state.
            holder.binding.resumeSeriesLayout.setVisibility(View.GONE);
            holder.binding.unlockSeriesLayout.setVisibility(View.GONE);
            holder.binding.cardSeriesLayout.setBackground(resources.getDrawable(R.color.colorWhite));
            holder.binding.tvTeamsCoins.setText(String.valueOf(series.getCoinsToEnter()));
            // For example, a cost of 500 is spoken "Coins to play the series will be : 500".
            holder.binding.tvTeamsCoins.setContentDescription("Coins to play the series will be : "+series.getCoinsToEnter());
            holder.binding.cardCalbeDex.setOnClickListener(new SeriesClickListener( series, resumeListener, clickListener,1));
            // A locked series' card goes to the unlock callback (the locked-series dialog) instead.
            if (!series.isSeriesUnlocked()) {
                // The lambda replaces the listener set just above. For a locked series, unlock
                // sends its type with true.
                holder.binding.cardCalbeDex.setOnClickListener(view -> unlockListener.unlock(series));
            }
        }

        // Both buttons are rewired on every bind so that they act on this row's series.
        holder.binding.btnResumeSeries.setOnClickListener(new SeriesClickListener2( resumeListener, series));
        holder.binding.btnNewSeries.setOnClickListener(new SelectionClickListener(newListener, series));
        // lockedSeriesLayout is shown exactly when the series can be resumed.
        if (series.getResumable()) {
            holder.binding.lockedSeriesLayout.setVisibility(View.VISIBLE);
        } else {
            holder.binding.lockedSeriesLayout.setVisibility(View.GONE);
        }

        // The selected card is raised to elevation 20, against 10 for the rest.
        if (series.isSelected()) {
            holder.binding.cardCalbeDex.setCardElevation(20.0F);
        } else {
            holder.binding.cardCalbeDex.setCardElevation(10.0F);
        }

        // ivCoinsImg is shown only on new series.
        if (series.isNew()) {
            holder.binding.ivCoinsImg.setVisibility(View.VISIBLE);
        } else {
            holder.binding.ivCoinsImg.setVisibility(View.GONE);
        }
        // The flag shows if the host country is known or the image URL is non-empty. Because of
        // short-circuiting, the URL length is read only when the country is null.
        if ((series.getHostCountry() != null)||(series.getHostCountryImgUrl().length()>0)) {
            holder.binding.imgHostCountryFlagCardView.setVisibility(View.VISIBLE);
            RequestManager req = Glide.with(holder.itemView.getContext());
            // A host outside CountryName has no flag drawable: only its URL is shown.
            if (series.getHostCountry() == null) {
                // centerInside scales the flag down to fit without cropping. The return then ends
                // the bind, so this path sets no spoken description on the flag.
                req.load(series.getHostCountryImgUrl()).centerInside().into(holder.binding.imgHostCountryFlag);
                return;
            }

            CountryName hostCountry = series.getHostCountry();

            // Non-null here, since the null case returned above.
            Intrinsics.checkNotNull(hostCountry);
            String hostCountryImgUrl = series.getHostCountryImgUrl();
            Object imgUrl = hostCountryImgUrl;
            Context context = holder.itemView.getContext();
            Intrinsics.checkNotNullExpressionValue(context, "itemView.context");

            CountryName countryName= hostCountry;


            Intrinsics.checkNotNullParameter(countryName, "hostCountry");

            Intrinsics.checkNotNullParameter(context, "context");

            Intrinsics.checkNotNullParameter(countryName, "countryName");

                String countryCode;
                // Maps each host to the short code used in its drawable name, for example SRILANKA
                // to "sl". A constant with no case throws NoWhenBranchMatchedException.
                switch(countryName) {
                    case INDIA:
                        countryCode = "ind";
                        break;
                    case AUSTRALIA:
                        countryCode = "aus";
                        break;
                    case SOUTHAFRICA:
                        countryCode = "sa";
                        break;
                    case NEWZEALAND:
                        countryCode = "nz";
                        break;
                    case PAKISTAN:
                        countryCode = "pak";
                        break;
                    case SRILANKA:
                        countryCode = "sl";
                        break;
                    case BANGLADESH:
                        countryCode = "ban";
                        break;
                    case WESTINDIES:
                        countryCode = "wi";
                        break;
                    case ENGLAND:
                        countryCode = "eng";
                        break;
                    case UAE:
                        countryCode = "uae";
                        break;
                    default:
                        throw new NoWhenBranchMatchedException();
                }

            // The drawable name is built from "flag_" and the code.
            String resId = Strings.concat("flag_", countryCode);
            Resources contextResources = context.getResources();
            // getIdentifier looks the drawable up by name in this package and returns 0 when none
            // exists.
            int identifier = contextResources.getIdentifier(resId, "drawable", context.getPackageName());
            // Without an image URL the bundled flag drawable is shown.
            boolean useLocalFlag = true;
            // For example, INDIA with an empty URL keeps the local flag, while a non-empty URL is
            // loaded instead. A URL thus takes precedence over the drawable.
            if (imgUrl != null) {
                int urlLength = hostCountryImgUrl.length();
                if (!(urlLength == 0)) {
                    useLocalFlag = false;
                }
            }

            // Glide accepts either the boxed resource id or the URL string as its source.
            Object imageSource = useLocalFlag ? Integer.valueOf(identifier) : imgUrl;

            req.load(imageSource).centerInside().into(holder.binding.imgHostCountryFlag);
            // The spoken text uses the host country's string form.
            holder.binding.imgHostCountryFlag.setContentDescription("Host Country Flag of " + series.getHostCountry());
        } else {
            // Hidden when there is neither a country nor a URL, so a recycled card shows no old
            // flag.
            holder.binding.imgHostCountryFlagCardView.setVisibility(View.GONE);
        }

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        LayoutInflater inflater = LayoutInflaters.inflaterFrom(parent, "parent", parent, "parent");


        androidx.databinding.DataBindingComponent component = DataBindingUtil.getDefaultComponent();

        // Inflated without attaching: RecyclerView adds the row itself, while parent supplies its
        // layout params.
        SeriesItemBaseBinding binding = (SeriesItemBaseBinding) DataBindingUtil.inflate(inflater, R.layout.list_item_series_selector, parent, false);

        Intrinsics.checkNotNullExpressionValue(binding, "inflate(layoutInflater, parent, false)");

        return new SeriesViewHolder(binding, null);
    }

    public static final class SeriesViewHolder extends RecyclerView.ViewHolder {
        public static final int VIEW_TYPE;
        public final SeriesItemBaseBinding binding;

        static {
            VIEW_TYPE = 0;
        }

        /**
         * The marker is ignored; only the binding's root becomes the itemView.
         */
        public SeriesViewHolder(SeriesItemBaseBinding binding, DefaultConstructorMarker marker) {
            super(binding.getRoot());

            this.binding = binding;
        }

    }


}
