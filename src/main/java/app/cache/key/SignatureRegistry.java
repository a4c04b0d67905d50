/*
 * Process-wide concurrent map from string names to cache keys, shared by all callers.
 */
package app.cache.key;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

public final class SignatureRegistry {
    public static final ConcurrentMap<String, CacheKey> keys = new ConcurrentHashMap<>();
}
