/*
 * Configures each TabLayout tab from a list of CareerFormatTabsList items when a TabLayoutMediator
 * attaches the tabs.
 */
package app.ui.tabs;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.syrolio.clickcrick.model.CareerFormatTabsList;

import java.util.List;

public final class TabItemList implements TabLayoutMediator.TabConfigurationStrategy {
    public final int position;
    public final List items;

    public TabItemList(List items, int position) {
        this.position = position;
        this.items = items;
    }

    /** Each tab shows its format's name and icon. */
    @Override
    public void onConfigureTab(TabLayout.Tab tab, int position) {
        // Indexes by the mediator's position argument, not the stored field; a position past the
        // end of the list throws IndexOutOfBoundsException.
        CareerFormatTabsList item = (CareerFormatTabsList) items.get(position);
        // name() gives the enum constant's identifier as the label.
        tab.setText(item.getFormat().name());
        tab.setIcon(item.getResourceId());
    }
}
