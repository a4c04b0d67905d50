/*
 * Gives each tab of a TabLayoutMediator its title: the mediator calls onConfigureTab once per page
 * position, and the title is read from the GameTab at that same index of the list.
 */
package game;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syrolio.clickcrick.model.GameTab;

import java.util.List;

/**
 * Titles the game screen's tabs with their GameTab labels.
 */
public final class TabTitleStrategy implements TabLayoutMediator.TabConfigurationStrategy {
    /**
     * Must be in the same order as the pager's pages, because tab position N is titled from
     * element N.
     */
    private final List<GameTab> tabs;

    public TabTitleStrategy(List<GameTab> tabs, int unused) {
        this.tabs = tabs;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // A position beyond the list's size throws IndexOutOfBoundsException.
        tab.setText(tabs.get(position).getValue());
    }
}
