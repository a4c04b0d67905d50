/*
 * Wraps a CountryName and chooses a match venue from that country's venue list in AppConstants.
 * getVenue switches on the name to select the list, then indexes it by match count. Successive
 * counts step through the list and wrap back to its start after the last venue.
 */
package com.syrolio.clickcrick.model;

import app.core.AppConstants;

import kotlin.NoWhenBranchMatchedException;

public final class Country {

    private final CountryName name;

    public Country(CountryName name) {
        this.name = name;
    }

    public final CountryName getName() {
        return this.name;
    }

    /**
     * matchCount is 1-based, and (matchCount - 1) % size gives the index. With four venues,
     * matches 1 to 4 give indexes 0 to 3 and match 5 returns to index 0. A matchCount of 0 or less
     * gives a negative remainder, so get throws. An empty list makes the modulo throw
     * ArithmeticException.
     */
    public final String getVenue(int matchCount) {

        // Venues are picked in turn, cycling through the country's list
        String venue;
        // Each case reads the same list for both the element and the size, so the index stays
        // within that list.
        switch (this.name) {
            case NEWZEALAND:
                venue =
                        (String) AppConstants.newZealandVenues
                                .get((matchCount - 1) % AppConstants.newZealandVenues
                                        .size());
                break;
            case BANGLADESH:
                venue =
                        (String) AppConstants.bangladeshiVenues
                                .get((matchCount - 1) % AppConstants.bangladeshiVenues
                                        .size());
                break;
            case ENGLAND:
                venue =
                        (String) AppConstants.englishVenues
                                .get((matchCount - 1) % AppConstants.englishVenues
                                        .size());
                break;
            case AUSTRALIA:
                venue =
                        (String) AppConstants.australianVenues
                                .get((matchCount - 1) % AppConstants.australianVenues
                                        .size());
                break;
            case SOUTHAFRICA:
                venue =
                        (String) AppConstants.southAfricanVenues
                                .get((matchCount - 1) % AppConstants.southAfricanVenues
                                        .size());
                break;
            case UAE:
                venue =
                        (String) AppConstants.emiratiVenues
                                .get((matchCount - 1) % AppConstants.emiratiVenues
                                        .size());
                break;
            case WESTINDIES:
                venue =
                        (String) AppConstants.westIndianVenues
                                .get((matchCount - 1) % AppConstants.westIndianVenues
                                        .size());
                break;
            case INDIA:
                venue =
                        (String) AppConstants.indianVenues
                                .get((matchCount - 1) % AppConstants.indianVenues
                                        .size());
                break;
            case SRILANKA:
                venue =
                        (String) AppConstants.sriLankanVenues
                                .get((matchCount - 1) % AppConstants.sriLankanVenues
                                        .size());
                break;
            case PAKISTAN:
                venue =
                        (String) AppConstants.pakistaniVenues
                                .get((matchCount - 1) % AppConstants.pakistaniVenues
                                        .size());
                break;
            // Each of the ten CountryName constants has its own case, so no current constant
            // reaches this branch. A null name fails with NullPointerException at the switch
            // before reaching it.
            default:
                throw new NoWhenBranchMatchedException();
        }

        return venue;
    }
}
