/*
 * Process-wide notifier that forwards end-of-inning and end-of-match events to one
 * EndOfInningMatchSeries handler. That handler is fixed when the companion first creates the
 * single instance. Both notify methods pass the caller's continuation straight through, so the
 * caller suspends for as long as the handler does.
 */
package app.repository;

import android.app.Application;

import com.syrolio.clickcrick.model.BatsmanScore;
import com.syrolio.clickcrick.model.BowlerScore;
import com.syrolio.clickcrick.model.EndOfInningMatchSeries;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Match;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class MatchEventNotifier {

    /**
     * Volatile so that a thread seeing a non-null instance also sees its matchSeries fully set.
     */
    public static volatile MatchEventNotifier instance;
    public static final Companion Companion = new Companion(null);
    public final EndOfInningMatchSeries matchSeries;


    public MatchEventNotifier(EndOfInningMatchSeries matchSeries, DefaultConstructorMarker marker) {
        this.matchSeries = matchSeries;
    }

    public final Object notifyInningEnd(Application app, long seriesId, Format format, List<BatsmanScore> inningBatsmanScores, List<BowlerScore> inningBowlerScores, Continuation<? super Unit> continuation) {
        Object result = matchSeries.onInningEnd(app, seriesId, format, inningBatsmanScores, inningBowlerScores, continuation);
        // When the handler suspends, the marker must go back up so that the caller waits for the
        // handler to resume the continuation. Otherwise the handler has already finished, and its
        // result is replaced by Unit.
        if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return result;
        }
        return Unit.INSTANCE;
    }

    public final Object notifyMatchEnd(Application app, long seriesId, Match match, Continuation<? super Unit> continuation) {
        Object option1Result = matchSeries.onMatchEnd(app, seriesId, match, continuation);
        if (option1Result == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return option1Result;
        }
        return Unit.INSTANCE;
    }

    public static MatchEventNotifier getInstance(EndOfInningMatchSeries matchSeries) {
        return Companion.getInstance(matchSeries);
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        // Double-checked locking; once created, the instance keeps the first series.
        public final MatchEventNotifier getInstance(EndOfInningMatchSeries matchSeries) {
            // Reads the volatile field once into a local, so the fast path costs a single read.
            MatchEventNotifier instance = MatchEventNotifier.instance;
            if (instance == null) {
                synchronized (this) {
                    // Checked again under the lock because another thread may have created the
                    // instance between the first check and taking the lock.
                    instance = MatchEventNotifier.instance;
                    if (instance == null) {
                        instance = new MatchEventNotifier(matchSeries, null);
                        MatchEventNotifier.instance = instance;
                    }
                }
            }

            return instance;
        }
    }
}
