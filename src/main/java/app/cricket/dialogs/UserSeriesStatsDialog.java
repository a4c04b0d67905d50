package app.cricket.dialogs;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.ListAdapter;

import app.databinding.MatchResultBinding;
import app.listeners.ClickListener;
import app.ui.adapter.UserSeriesStatsAdapter;

import com.syrolio.clickcrick.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows a centred leaderboard dialog for a series. It has no title bar and closes on a touch
 * outside. It reads a parcelable list under topUsersInSeries and a name under tournamentName from
 * its arguments, then titles the view from them. When the list has rows, it shows them in a card
 * through a UserSeriesStatsAdapter. Otherwise it shows only the subtitle text. The action button's
 * ClickListener receives this dialog.
 */
public final class UserSeriesStatsDialog
        extends DialogFragment {
    public static final int DEFAULT_REQUEST_CODE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<Integer, View>();

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        this.setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        Dialog dialog = this.getDialog();
        if (dialog != null) {
            Intrinsics.checkNotNull(dialog);
            Window window = dialog.getWindow();
            if (window != null) {
                // 17 is Gravity.CENTER, so the window sits in the middle of the screen.
                window.setGravity(17);
            }
            Dialog currentDialog = this.getDialog();
            Intrinsics.checkNotNull(currentDialog);
            currentDialog.setCanceledOnTouchOutside(true);
        }
        return layoutInflater.inflate(R.layout.custom_user_series_stats_dialog_layout, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle usersArg = this.getArguments();
        ArrayList topUsers = usersArg != null ? usersArg.getParcelableArrayList("topUsersInSeries") : null;
        Bundle tournamentArg = this.getArguments();
        String tournamentName = tournamentArg != null ? tournamentArg.getString("tournamentName") : null;
        MatchResultBinding binding = (MatchResultBinding) DataBindingUtil.bind(view);
        binding.resultDetailText.setText("Leaderboard");
        binding.resultTitleText.setText("Top players in " + tournamentName);
        // A null list (no arguments or no key) and an empty list are treated alike.
        boolean isEmpty = topUsers == null || topUsers.isEmpty();
        if (isEmpty) {
            // 0 is VISIBLE and 8 is GONE, so exactly one of the subtitle and the result card is
            // shown.
            binding.resultSubtitleText.setVisibility(0);
            binding.resultCard.setVisibility(8);
        } else {
            binding.resultSubtitleText.setVisibility(8);
            binding.resultCard.setVisibility(0);
            ListAdapter adapter = new UserSeriesStatsAdapter();
            binding.resultRecyclerView.setAdapter(adapter);
            // The adapter is set on the RecyclerView first. ListAdapter then diffs the submitted
            // list off the main thread before showing the rows.
            adapter.submitList(topUsers);
        }
        binding.actionButton.setOnClickListener(new ClickListener(this));
    }
}
