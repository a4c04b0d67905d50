/*
 * Returns a new builder holding number's digits followed by str, so 7 and "s" give "7s".
 */
package app.gameplay.coroutines;

public final class StringBuilders {
  public static StringBuilder concat(int number, String str) {
    StringBuilder sb = new StringBuilder();
    sb.append(number).append(str);
    return sb;
  }
}
