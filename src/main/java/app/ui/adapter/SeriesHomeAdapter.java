/*
 * Feeds a ViewPager2 one page per series home tab and picks the fragment class from the tab's
 * type: matches, series stats, points table or team stats. The same Bundle instance is given to
 * every page, whereas CareerFormatAdapter gives each page a copy.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syrolio.clickcrick.model.SeriesTabsList;
import com.syrolio.clickcrick.screens.serieshome.pointstable.PointsTableFragment;
import com.syrolio.clickcrick.screens.serieshome.seriesstats.SeriesStatsFragment;

import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import app.series.matches.SeriesMatchesFragment;
import app.series.teamstats.SeriesTeamStatsFragment;

public final class SeriesHomeAdapter extends FragmentStateAdapter {

  public final Bundle arguments;
  public final List<SeriesTabsList> tabs;

  public SeriesHomeAdapter(Fragment fragment, Bundle arguments, List<SeriesTabsList> tabs) {
    super(fragment);
    this.arguments = arguments;
    this.tabs = tabs;
  }

  @Override
  public int getItemCount() {
    return tabs.size();
  }

  @Override
  public Fragment createFragment(int position) {
    final Fragment fragment;
    // Each tab type has its own fragment class. Any value outside these four cases throws, so
    // adding a tab type needs a case here.
    switch (tabs.get(position).getSeriesHomeTab()) {
      case SERIES_MATCHES:
        fragment = new SeriesMatchesFragment();
        break;
      case SERIES_STATS:
        fragment = new SeriesStatsFragment();
        break;
      case POINTS_TABLE:
        fragment = new PointsTableFragment();
        break;
      case TEAM_STATS:
        fragment = new SeriesTeamStatsFragment();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // All pages share this one bundle, so a change made through one page's arguments is visible to
    // the others.
    fragment.setArguments(arguments);
    return fragment;
  }
}
