/*
 * Enumerates seven ball kinds: DOT, ONE, TWO, THREE, FOUR, SIX and WICKET, with no FIVE.
 */
package com.syrolio.clickcrick.model;

public enum BallType {
    DOT, ONE, TWO, THREE, FOUR, SIX, WICKET
}
