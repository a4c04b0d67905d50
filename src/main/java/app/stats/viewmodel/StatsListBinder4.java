package app.stats.viewmodel;

import java.util.List;

import app.ui.adapter.CareerPlayerStatsAdapter;

import xe.l_2;

// Submits each non-null list it receives to the adapter.
public final class StatsListBinder4 extends ye.h_2 implements l_2 {

    public final CareerPlayerStatsAdapter adapter;

    public StatsListBinder4(CareerPlayerStatsAdapter careerPlayerStatsAdapter) {
        super(1);
        this.adapter = careerPlayerStatsAdapter;
    }

    @Override
    public Object i(Object obj) {
        List list = (List) obj;
        // A null emission leaves the adapter alone, so the list it last received stays on screen
        // unchanged.
        if (list != null) {
            this.adapter.o(list);
        }
        return pe.i_2.a;
    }
}
