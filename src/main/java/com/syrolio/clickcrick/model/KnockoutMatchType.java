/*
 * Lists four knockout match types. Each holds a string identical to its own constant name, which
 * getValue returns.
 */
package com.syrolio.clickcrick.model;

public enum KnockoutMatchType {
    SEMIFINAL_1("SEMIFINAL_1"),
    SEMIFINAL_2("SEMIFINAL_2"),
    FINAL("FINAL"),
    NA("NA");

    private final String value;

    KnockoutMatchType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
