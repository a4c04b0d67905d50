package serieshome;

import android.os.Bundle;

/**
 * Arguments of the series home screen, read from the bundle its pager hands on: seriesId is required.
 */
public class SeriesArgs {
    private long seriesId;

    public static SeriesArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SeriesArgs.class.getClassLoader());
        if (!bundle.containsKey("seriesId")) {
            throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
        }
        SeriesArgs args = new SeriesArgs();
        args.seriesId = bundle.getLong("seriesId");
        return args;
    }

    public long getSeriesId() {
        return seriesId;
    }
}
