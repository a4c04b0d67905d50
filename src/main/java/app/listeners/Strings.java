/*
 * Static helpers that join their arguments into one string using Java's + concatenation.
 */
package app.listeners;

public final class Strings {
	public static String concat(String left, Object right) {
		return left + right;
	}

	public static String concat(String left, int middle, String right) {
		return left + middle + right;
	}
}
