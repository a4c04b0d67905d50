/*
 * Enumerates four series groups: International, Women, League and Friendly.
 */
package com.syrolio.clickcrick.model;

public enum SeriesGroup {
    International, Women, League, Friendly
}
