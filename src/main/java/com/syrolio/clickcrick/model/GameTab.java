/*
 * Pairs each of four tabs with a label. The embedded newline splits two-word labels across two
 * lines.
 */
package com.syrolio.clickcrick.model;

/**
 * Defines tabs of different game screens
 */
public enum GameTab {
    GAMEPLAY("Game\nPlay"),
    INFO("Info"),
    SCORECARD("Score\nCard"),
    MATCH_STATS("Match\nStats");

    private final String value;

    GameTab(String value) {
        this.value = value;
    }

    public final String getValue() {
        return value;
    }
}
