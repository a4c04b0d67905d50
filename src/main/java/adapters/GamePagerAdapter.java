package adapters;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syrolio.clickcrick.model.GameTab;
import com.syrolio.clickcrick.screens.gameplay.GamePlayFragment;

import java.util.List;

import app.matchstats.MatchStatsFragment;
import app.ui.scorecard.ScorecardDialogFragment;
import game.GameInfoFragment;

/**
 * The game screen's pages, one per GameTab; each page gets the game screen's own arguments
 * (seriesId, matchNo, showScorecard, isNewInning, inningNo).
 */
public final class GamePagerAdapter extends FragmentStateAdapter {
    private final Bundle args;
    private final List<GameTab> tabs;

    public GamePagerAdapter(Fragment fragment, Bundle args, List<GameTab> tabs) {
        super(fragment);
        this.args = args;
        this.tabs = tabs;
    }

    @Override
    public int getItemCount() {
        return tabs.size();
    }

    @NonNull
    @Override
    public Fragment createFragment(int position) {
        Fragment page;
        switch (tabs.get(position)) {
            case INFO:
                page = new GameInfoFragment();
                break;
            case SCORECARD:
                page = new ScorecardDialogFragment();
                break;
            case MATCH_STATS:
                page = new MatchStatsFragment();
                break;
            default:
                page = new GamePlayFragment();
                break;
        }
        page.setArguments(new Bundle(args));
        if (page instanceof DialogFragment) {
            DialogFragment dialogPage = (DialogFragment) page;
            // The pager adds its pages without a container, so a DialogFragment page would open its
            // own dialog window; set after its onCreate, it shows in the page instead.
            page.getLifecycle().addObserver(new DefaultLifecycleObserver() {
                @Override
                public void onCreate(@NonNull LifecycleOwner owner) {
                    dialogPage.setShowsDialog(false);
                }
            });
        }
        return page;
    }
}
