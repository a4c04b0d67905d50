/*
 * Enumerates the difficulty settings EASY, MEDIUM, HARD and DEBUG.
 */
package com.syrolio.clickcrick.model;

public enum Difficulty {
    EASY, MEDIUM, HARD, DEBUG
}
