/*
 * Kotlin Lambda of arity one that TeamStatsFragment wraps in an ObserverForwarder on the view
 * model's fourthStats, feeding fourthStatsList's adapter.
 */
package app.stats.viewmodel;

import java.util.List;

import app.ui.adapter.CareerPlayerStatsAdapter;

import kotlin.jvm.functions.Function1;

// Submits each non-null list it receives to the adapter.
public final class StatsListBinder4 extends kotlin.jvm.internal.Lambda implements Function1 {

    public final CareerPlayerStatsAdapter adapter;

    public StatsListBinder4(CareerPlayerStatsAdapter careerPlayerStatsAdapter) {
        super(1);
        this.adapter = careerPlayerStatsAdapter;
    }

    @Override
    public Object invoke(Object obj) {
        List list = (List) obj;
        // Skipping null keeps the adapter's last list on screen instead of clearing it.
        if (list != null) {
            this.adapter.submitList(list);
        }
        return kotlin.Unit.INSTANCE;
    }
}
