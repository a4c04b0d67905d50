/*
 * Reads SeriesHomeFragment's one required argument from a Bundle and fails at once if it is
 * absent.
 */
package com.syrolio.clickcrick.screens.serieshome;

import android.os.Bundle;

/** Arguments of SeriesHomeFragment: the series id (key "seriesId"), read as seriesUrl. */
public class SeriesHomeFragmentArgs {
    private long seriesUrl;

    public static SeriesHomeFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader before the bundle is read, as generated navigation args do.
        bundle.setClassLoader(SeriesHomeFragmentArgs.class.getClassLoader());
        // The check is needed because getLong returns 0 for a missing key, which would otherwise
        // pass as a series id.
        if (!bundle.containsKey("seriesId")) {
            throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
        }
        SeriesHomeFragmentArgs args = new SeriesHomeFragmentArgs();
        args.seriesUrl = bundle.getLong("seriesId");
        return args;
    }

    public long getSeriesUrl() {
        return seriesUrl;
    }
}
