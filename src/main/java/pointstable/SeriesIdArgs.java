package pointstable;

import android.os.Bundle;

/**
 * Arguments of the points table screen, read from the bundle its pager hands on: seriesId is required.
 */
public class SeriesIdArgs {
    private long seriesId;

    public static SeriesIdArgs fromBundle(Bundle bundle) {
        bundle.setClassLoader(SeriesIdArgs.class.getClassLoader());
        if (!bundle.containsKey("seriesId")) {
            throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
        }
        SeriesIdArgs args = new SeriesIdArgs();
        args.seriesId = bundle.getLong("seriesId");
        return args;
    }

    public long getSeriesId() {
        return seriesId;
    }
}
