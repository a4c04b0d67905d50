/*
 * Enumerates four aggression settings: ATTACK, NORMAL, DEFENCE and INSANE.
 */
package com.syrolio.clickcrick.model;

public enum AggressionType {
    ATTACK, NORMAL, DEFENCE, INSANE
}
