/*
 * Holds a player id and display name together with that player's bowling statistics. All three are
 * final, set once in the constructor and read through getters.
 */
package com.syrolio.clickcrick.model;

public final class BowlerScore {

    private final String playerId;

    private final String name;

    private final BowlingStats score;

    public BowlerScore(String playerId, String name, BowlingStats score) {
        this.playerId = playerId;
        this.name = name;
        this.score = score;
    }

    public final String getName() {
        return this.name;
    }

    public final BowlingStats getScore() {
        return this.score;
    }

    public final String getPlayerId() {
        return this.playerId;
    }
}
