package app.hash;

/**
 * One step of a data-class hashCode: adds the string's hash to the running hash and multiplies.
 */
public final class HashCombineKt {

    public static int a(String value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }
}
