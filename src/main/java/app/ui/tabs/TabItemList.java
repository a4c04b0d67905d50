package app.ui.tabs;

import com.google.android.material.tabs.c_2;

import java.util.List;

/**
 * Pairs an item list with a position; both are fixed at construction.
 */
public final class TabItemList implements c_2.b_2 {
    public final int position;
    public final List items;

    public TabItemList(List items, int position) {
        this.position = position;
        this.items = items;
    }
}
