package app.cricket.dialogs;

import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Weather;

/**
 * What the start-of-day dialog shows: its title and the day's weather and pitch.
 */
public final class StartOfDayInfo {
    public final String title;
    public final Weather weather;
    public final Pitch pitch;

    public StartOfDayInfo(String title, Weather weather, Pitch pitch) {
        this.title = title;
        this.weather = weather;
        this.pitch = pitch;
    }
}
