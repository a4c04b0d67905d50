/*
 * Supplies one shared predicate that accepts every BarEntry; SecondInningsObserver passes it to
 * removeAll to empty the second-innings bar entries before refilling them.
 */
package app.matchstats;

import com.github.mikephil.charting.data.BarEntry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Predicate matching every second inning bar entry
 */
public final class InningsRunEntryFilter extends Lambda implements Function1 {
    public static final InningsRunEntryFilter INSTANCE = new InningsRunEntryFilter();

    public InningsRunEntryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        BarEntry barEntry = (BarEntry) obj;
        Intrinsics.checkNotNullParameter(barEntry, "it");
        // Always true; a null entry throws first.
        return true;
    }
}
