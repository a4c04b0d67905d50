/*
 * Supplies one shared predicate that accepts every line-chart Entry; SecondInningsObserver passes
 * it to removeAll to empty the second-innings line entries before each rebuild.
 */
package app.matchstats;

import com.github.mikephil.charting.data.Entry;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

/**
 * Predicate matching every second inning line entry
 */
public final class InningsOverEntryFilter extends Lambda implements Function1 {
    public static final InningsOverEntryFilter INSTANCE = new InningsOverEntryFilter();

    public InningsOverEntryFilter() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Entry entry = (Entry) obj;
        Intrinsics.checkNotNullParameter(entry, "it");
        // Always true; a null entry throws before this line.
        return true;
    }
}
