package app.matchstats;

import chartdata.LinePoint;

import checks.Intrinsics;

import functions.UnaryFunction;

import lambdas.LambdaBase;

/**
 * Predicate matching every first inning line entry
 */
public final class OverEntryFilter extends LambdaBase implements UnaryFunction {
    public static final OverEntryFilter INSTANCE = new OverEntryFilter();

    public OverEntryFilter() {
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
