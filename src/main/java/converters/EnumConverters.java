/*
 * Converts the game's enum values to and from their constant names, so a stored string maps back
 * to the same constant; each parse method uses the enum's valueOf.
 */
package converters;

import app.cricket.dialogs.DismissalType;

import com.syrolio.clickcrick.model.AggressionType;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.KnockoutMatchType;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Weather;

import kotlin.jvm.internal.Intrinsics;

public final class EnumConverters {
    public static final String aggressionTypeName(AggressionType value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public static final String formatName(Format value) {
        Intrinsics.checkNotNullParameter(value, "value");
        return value.name();
    }

    public static final AggressionType parseAggressionType(String s) {
        // Null is rejected by the Kotlin check. A name that matches no constant exactly, case
        // included, makes valueOf throw IllegalArgumentException.
        Intrinsics.checkNotNullParameter(s, "s");
        return AggressionType.valueOf(s);
    }

    public static final DismissalType parseNullableEnum(String s) {
        // Null and the empty string both mean no dismissal and return null; any other text must
        // name a DismissalType constant, or valueOf throws.
        if (!(s == null || s.length() == 0)) {
            return DismissalType.valueOf(s);
        }
        return null;
    }

    public static final Format parseFormat(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return Format.valueOf(s);
    }

    public static final KnockoutMatchType parseKnockoutMatchType(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return KnockoutMatchType.valueOf(s);
    }

    public static final Pitch parsePitch(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return Pitch.valueOf(s);
    }

    public static final Weather parseWeather(String s) {
        Intrinsics.checkNotNullParameter(s, "s");
        return Weather.valueOf(s);
    }
}
