/*
 * Holds a day's title together with its weather and pitch. Two instances are equal when their
 * titles match by value and their weather and pitch are the same references.
 */
package app.cricket.dialogs;

import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Weather;

/**
 * Start of day information to be displayed: title, weather and pitch condition.
 */
public final class StartOfDay {
    public final String title;
    public final Weather weather;
    public final Pitch pitch;

    public StartOfDay(String title, Weather weather, Pitch pitch) {
        this.title = title;
        this.weather = weather;
        this.pitch = pitch;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof StartOfDay)) return false;
        StartOfDay startOfDay = (StartOfDay) o;
        boolean byTitle = (!kotlin.jvm.internal.Intrinsics.areEqual(this.title, startOfDay.title));
        if (byTitle) {
            return false;
        }
        boolean byWeather = (this.weather != startOfDay.weather);
        if (byWeather) {
            return false;
        }
        return this.pitch == startOfDay.pitch;
    }

    @Override
    public int hashCode() {
        // Computes 31 * (31 * title + weather) + pitch from the three hash codes, so all three
        // fields must be non-null.
        return (31 * (31 * this.title.hashCode() + this.weather.hashCode()) + this.pitch.hashCode());
    }

    @Override
    public String toString() {
        return ("StartOfDay(title=" + this.title + ", weather=" + this.weather + ", pitch=" + this.pitch + ')');
    }
}
