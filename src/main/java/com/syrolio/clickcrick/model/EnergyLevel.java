/*
 * Enumerates three energy levels: Fresh, Tired and Exhausted.
 */
package com.syrolio.clickcrick.model;

public enum EnergyLevel {
    Fresh, Tired, Exhausted
}
