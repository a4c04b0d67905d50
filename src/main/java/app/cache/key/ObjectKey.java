/*
 * Cache key wrapping any non-null object; equality and hashing delegate to that object, while the
 * digest uses the bytes of its toString text.
 */
package app.cache.key;

import java.security.MessageDigest;
import java.util.Objects;

public final class ObjectKey implements CacheKey {
    public final Object object;

    public ObjectKey(Object obj) {
        this.object = Objects.requireNonNull(obj, "Argument must not be null");
    }

    /**
     * Objects whose toString texts match give identical digests even when they are not equal.
     */
    public void updateDigest(MessageDigest messageDigest) {
        messageDigest.update(this.object.toString().getBytes(CacheKey.CHARSET));
    }

    public boolean equals(Object other) {
        if (other instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) other).object);
        }
        return false;
    }

    public int hashCode() {
        return this.object.hashCode();
    }

    public String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
