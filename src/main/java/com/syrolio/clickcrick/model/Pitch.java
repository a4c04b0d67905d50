/*
 * Enumerates two pitch conditions, Flat and Cracked.
 */
package com.syrolio.clickcrick.model;

public enum Pitch {
    Flat,
    Cracked
}
