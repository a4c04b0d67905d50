/*
 * Holds a player id and display name together with that player's batting statistics. All three are
 * final, set once in the constructor and read through getters.
 */
package com.syrolio.clickcrick.model;

public final class BatsmanScore {

    private final String playerId;

    private final String name;

    private final BattingStats score;

    public BatsmanScore(String playerId, String name, BattingStats score) {
        this.playerId = playerId;
        this.name = name;
        this.score = score;
    }

    public final String getName() {
        return this.name;
    }

    public final BattingStats getScore() {
        return this.score;
    }

    public final String getPlayerId() {
        return this.playerId;
    }
}
