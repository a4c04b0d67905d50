package app.matchstats;

import chartdata.BarPoint;

import checks.Intrinsics;

import functions.UnaryFunction;

import lambdas.LambdaBase;

/**
 * Predicate matching every first inning bar entry
 */
public final class RunRateEntryFilter extends LambdaBase implements UnaryFunction {
    public static final RunRateEntryFilter INSTANCE = new RunRateEntryFilter();

    public RunRateEntryFilter() {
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
