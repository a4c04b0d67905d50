package app.text;

/**
 * Last step of a data-class toString: appends the final value and the closing character.
 */
public final class ToStringHelper {

    public static String a(StringBuilder builder, int value, char end) {
        builder.append(value);
        builder.append(end);
        return builder.toString();
    }
}
