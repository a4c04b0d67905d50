package app.velnovel

import com.syrolio.clickcrick.model.Tournament

/**
 * Orders tournaments by their order field, lowest first.
 */
class TournamentOrderComparator : Comparator<Tournament> {
    override fun compare(a: Tournament, b: Tournament): Int = a.order.compareTo(b.order)
}
