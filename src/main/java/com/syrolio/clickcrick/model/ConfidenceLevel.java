/*
 * Enumerates three confidence levels in ascending order: LOW, MEDIUM and HIGH.
 */
package com.syrolio.clickcrick.model;

public enum ConfidenceLevel {
    LOW,
    MEDIUM,
    HIGH
}
