/*
 * Enumerates the ten countries that Country maps to venue lists.
 */
package com.syrolio.clickcrick.model;

public enum CountryName {
    INDIA, AUSTRALIA, SOUTHAFRICA, NEWZEALAND, ENGLAND, PAKISTAN, SRILANKA, BANGLADESH, WESTINDIES, UAE
}
