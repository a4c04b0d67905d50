/*
 * Enumerates two weather conditions, Overcast and Sunny.
 */
package com.syrolio.clickcrick.model;

public enum Weather {
    Overcast,
    Sunny
}
