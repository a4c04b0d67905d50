package tournamentstats;

import android.os.Bundle;

/** Tournament arguments of SeriesStatsFragment: the tournament's series id ("tournamentId", 0 when absent). */
public class TournamentStatsFragmentArgs {
    private long tournamentId;

    public static TournamentStatsFragmentArgs fromBundle(Bundle bundle) {
        TournamentStatsFragmentArgs args = new TournamentStatsFragmentArgs();
        args.tournamentId = bundle.getLong("tournamentId", 0L);
        return args;
    }

    public long getTournamentId() {
        return tournamentId;
    }
}
