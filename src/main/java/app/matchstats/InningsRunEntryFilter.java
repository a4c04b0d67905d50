package app.matchstats;

import chartdata.BarPoint;

import checks.Intrinsics;

import functions.UnaryFunction;

import lambdas.LambdaBase;

/**
 * Predicate matching every second inning bar entry
 */
public final class InningsRunEntryFilter extends LambdaBase implements UnaryFunction {
    public static final InningsRunEntryFilter INSTANCE = new InningsRunEntryFilter();

    public InningsRunEntryFilter() {
        super(1);
    }

    @Override
    public Object apply(Object obj) {
        BarPoint barEntry = (BarPoint) obj;
        Intrinsics.checkParameter(barEntry, "it");
        // Always true, whatever the entry holds.
        return true;
    }
}
