package app.halloffame

import com.syrolio.clickcrick.model.UserTrophySelector

// Orders selectors by wins, most wins first.
internal class TimesWonComparator : Comparator<UserTrophySelector> {
    /**
     * Swapped operands give descending order, so wins 2 and 5 sort as 5 then 2.
     */
    override fun compare(x: UserTrophySelector, y: UserTrophySelector) = y.timesWon.compareTo(x.timesWon)
}
