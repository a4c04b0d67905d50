/*
 * Enumerates the two batting styles, FULL_OVER and BALL_BY_BALL.
 */
package com.syrolio.clickcrick.model;

public enum BattingStyle {
    FULL_OVER, BALL_BY_BALL
}
