/*
 * Stateless cache key that feeds no bytes into a digest; equality is by identity, so share
 * INSTANCE.
 */
package app.cache.key;

import java.security.MessageDigest;

public final class EmptySignature implements CacheKey {
    public static final EmptySignature INSTANCE = new EmptySignature();

    public void updateDigest(MessageDigest messageDigest) {
    }

    public String toString() {
        return "EmptySignature";
    }
}
