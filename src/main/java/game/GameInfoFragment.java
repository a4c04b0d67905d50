package game;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.databinding.MatchOptionsBinding;

import com.syrolio.clickcrick.R;

/**
 * The game screen's INFO tab: the match options and hints (layout fragment_game_info), with the
 * run rate, overs left and day of the match, refreshed each time the tab is shown.
 */
public final class GameInfoFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_game_info, container, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        MatchOptionsBinding binding = DataBindingUtil.bind(requireView());
        Bundle args = requireArguments();
        GameInfoLoaderKt.showMatchInfo(this, binding, args.getLong("seriesId"), args.getInt("matchNo"));
    }
}
