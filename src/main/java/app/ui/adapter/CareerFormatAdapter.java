/*
 * Feeds a ViewPager2 one page per entry in the tabs list, and every page is a TeamStatsFragment.
 * Each page gets its own copy of the shared arguments bundle with that tab's format added. The
 * pages therefore differ only in the format they are given.
 */
package app.ui.adapter;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.syrolio.clickcrick.model.CareerFormatTabsList;

import java.util.List;

import app.stats.viewmodel.TeamStatsFragment;
import kotlin.NoWhenBranchMatchedException;

public final class CareerFormatAdapter extends FragmentStateAdapter {

  public Bundle arguments;
  public final List<CareerFormatTabsList> tabs;

  public CareerFormatAdapter(Fragment fragment, Bundle arguments, List<CareerFormatTabsList> tabs) {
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
    // All three formats build the same fragment class, so the format reaches the page only through
    // the argument added below. Any other format value throws, so a new format needs a case here.
    switch (tabs.get(position).getFormat()) {
      case TEST:
        fragment = new TeamStatsFragment();
        break;
      case ODI:
        fragment = new TeamStatsFragment();
        break;
      case T20:
        fragment = new TeamStatsFragment();
        break;
      default:
        throw new NoWhenBranchMatchedException();
    }
    // The format is stored under "format" as the enum's toString text before a copy of the bundle
    // goes to the fragment.
    Bundle fragmentArguments = new Bundle(arguments);
    fragmentArguments.putString("format", tabs.get(position).getFormat().toString());
    fragment.setArguments(fragmentArguments);
    return fragment;
  }
}
