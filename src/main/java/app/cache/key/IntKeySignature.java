/*
 * Cache key that wraps another key and adds an integer section, so one base key yields a distinct
 * key per section in both digests and hash maps.
 */
package app.cache.key;

import app.util.HashUtil;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

public final class IntKeySignature implements CacheKey {
    public final CacheKey signature;
    public final int section;

    public IntKeySignature(int value, CacheKey key) {
        this.section = value;
        this.signature = key;
    }

    /**
     * The inner key's bytes go in first, then the section as four big-endian bytes, so section 1
     * appends 00 00 00 01; the inner key must be non-null.
     */
    public void updateDigest(MessageDigest messageDigest) {
        this.signature.updateDigest(messageDigest);
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.section).array());
    }

    public boolean equals(Object other) {
        if (!(other instanceof IntKeySignature)) {
            return false;
        }
        IntKeySignature intKeySignature = (IntKeySignature) other;
        if (this.section == intKeySignature.section && this.signature.equals(intKeySignature.signature)) {
            return true;
        }
        return false;
    }

    public int hashCode() {
        return HashUtil.hash(this.signature, this.section);
    }
}
