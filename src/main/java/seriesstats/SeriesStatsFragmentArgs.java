package seriesstats;

import android.os.Bundle;

/** Series arguments of SeriesStatsFragment; null when the bundle holds no "seriesId". */
public class SeriesStatsFragmentArgs {
    private long seriesId;

    public static SeriesStatsFragmentArgs fromBundle(Bundle bundle) {
        if (!bundle.containsKey("seriesId")) {
            return null;
        }
        SeriesStatsFragmentArgs args = new SeriesStatsFragmentArgs();
        args.seriesId = bundle.getLong("seriesId");
        return args;
    }

    public long getSeriesId() {
        return seriesId;
    }
}
