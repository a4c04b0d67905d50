package app.listeners;

/**
 * Java string concatenation; a null right operand appends "null".
 */
public final class Strings {
	public static String concat(String left, Object right) {
		return left + right;
	}
}
