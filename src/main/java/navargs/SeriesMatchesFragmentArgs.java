/*
 * Reads the matches tab's required seriesId from a navigation Bundle, failing fast when the key is
 * absent.
 */
package navargs;

import android.os.Bundle;

/**
 * Arguments of the matches tab: the series home bundle, which carries seriesId.
 */
public class SeriesMatchesFragmentArgs {
    private long seriesId;

    public static SeriesMatchesFragmentArgs fromBundle(Bundle bundle) {
        // The class loader is set before any read so the bundle can unpack its values.
        bundle.setClassLoader(SeriesMatchesFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("seriesId")) {
            // A missing key throws here rather than silently yielding 0 from getLong.
            throw new IllegalArgumentException("Required argument \"seriesId\" is missing and does not have an android:defaultValue");
        }
        SeriesMatchesFragmentArgs args = new SeriesMatchesFragmentArgs();
        args.seriesId = bundle.getLong("seriesId");
        return args;
    }

    public long getSeriesId() {
        return seriesId;
    }
}
