package converter;

import com.syrolio.clickcrick.model.Format;

import converters.EnumConverters;

/**
 * The Format converters under the names the career stats DAO uses; they store the constant name.
 */
public final class Converters {
    public static String fromFormat(Format format) {
        return EnumConverters.formatName(format);
    }

    public static Format toFormat(String name) {
        return EnumConverters.parseFormat(name);
    }
}
