/*
 * Enumerates the three match formats: TEST, ODI and T20.
 */
package com.syrolio.clickcrick.model;

public enum Format {
    TEST, ODI, T20
}
