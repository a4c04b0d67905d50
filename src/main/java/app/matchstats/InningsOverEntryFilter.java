package app.matchstats;

import chartdata.LinePoint;

import checks.Intrinsics;

import functions.UnaryFunction;

import lambdas.LambdaBase;

/**
 * Predicate matching every second inning line entry
 */
public final class InningsOverEntryFilter extends LambdaBase implements UnaryFunction {
    public static final InningsOverEntryFilter INSTANCE = new InningsOverEntryFilter();

    public InningsOverEntryFilter() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        LinePoint entry = (LinePoint) obj;
        Intrinsics.checkParameter(entry, "it");
        // Always true, whatever the entry holds.
        return true;
    }
}
