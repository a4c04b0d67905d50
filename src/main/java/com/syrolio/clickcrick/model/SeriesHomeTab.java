/*
 * Pairs each of four series home tabs with a display label that can differ from its name. For
 * example, SERIES_STATS shows "Top\nPlayers".
 */
package com.syrolio.clickcrick.model;

public enum SeriesHomeTab {
    SERIES_MATCHES("Matches"),
    POINTS_TABLE("Points\nTable"),
    SERIES_STATS("Top\nPlayers"),
    TEAM_STATS("My\nTeam");
    private final String value;

    SeriesHomeTab(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
