/*
 * Exposes one shared constant array of twelve integer attribute identifiers.
 */
package app.res.attrs;

public final class ResourceAttrs {
    public static final int[] ATTRS = {16842948, 16842987, 16842993, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130969141, 2130969431, 2130969502, 2130969512};
}
