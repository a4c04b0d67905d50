/*
 * Pairs each of the two build flavors with a lowercase string that getValue returns.
 */
package com.syrolio.clickcrick.model;

public enum BuildFlavor {
    CLASSIC("classic"),
    CAREER("career");
    private final String value;

    BuildFlavor(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
