/*
 * Orders Player objects by their default batting order number, smallest first, so a list sorted
 * with it follows the configured batting line-up.
 */
package app.welrobex;

import com.syrolio.clickcrick.model.Player;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class BattingOrderComparator<T> implements Comparator<T> {
    @Override // java.util.Comparator
    public final int compare(T left, T right) {
        Player player = (Player) left;
        Player other = (Player) right;
        Integer playerOrder = Integer.valueOf(player.getStats().getDefaultBattingOrder());
        return ComparisonsKt.compareValues(playerOrder, Integer.valueOf(other.getStats().getDefaultBattingOrder()));
    }
}
