/*
 * Robolectric tests of lookups that should find nothing. They check that team lists for an unknown
 * series type come back empty, both straight from TeamRepo and through TeamSelectViewModel. They
 * also check that a freshly created series has a null player of the series. Every suspend call is
 * started from Java through onMain, which passes each lambda's continuation c to the suspend
 * function and waits for it on the main looper.
 */
package app.repository;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import app.teamselect.TeamSelectViewModel;

import com.google.firebase.firestore.FirebaseFirestore;
import com.syrolio.clickcrick.model.Format;
import com.syrolio.clickcrick.model.Series;

import java.time.Duration;
import java.util.Collections;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Queries that find nothing end with nothing: team lists of a series type without teams, the player of a series not yet played. */
@RunWith(RobolectricTestRunner.class)
public class EmptyResultsTest {

    /** Starts the call on the main thread, as the screens do, and idles the main looper until it ends. */
    private static Object onMain(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> call) throws Exception {
        // async on MainScope queues the call on the main looper, which Robolectric only runs when
        // it is idled.
        Deferred<Object> d = BuildersKt.async(CoroutineScopeKt.MainScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, call);
        // At most 100 rounds, each advancing the looper's clock 100 ms and sleeping 20 ms of real
        // time, so work off the main thread can also finish.
        for (int i = 0; i < 100 && !d.isCompleted(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
        // Fails with a message if the call is still running after the last round.
        assertTrue("the call ended", d.isCompleted());
        // getCompleted returns the call's value, or rethrows if the call failed.
        return d.getCompleted();
    }

    @Test
    public void teamListsOfASeriesTypeWithoutTeamsAreEmpty() throws Exception {
        // Called first, before any repository or view model is made.
        FirebaseFirestore.resetForTests();
        Application app = RuntimeEnvironment.getApplication();
        // Asks the repository directly for T20 teams of the series type "noSuchSeries" and expects
        // an empty list, not null.
        assertEquals(Collections.emptyList(), onMain((s, c) -> TeamRepo.Companion.getInstance(app).getTeamsByFormat("noSuchSeries", Format.T20, c)));

        TeamSelectViewModel teamSelect = new TeamSelectViewModel(app);
        // The series type and format are set before loadTeamSelectors runs.
        teamSelect.getSeriesTypeLiveData().setValue("noSuchSeries");
        teamSelect.getFormatLiveData().setValue(Format.T20);
        onMain((s, c) -> teamSelect.loadTeamSelectors(c));
        // Reads the LiveData right after the load ends, so it holds the value that load produced.
        assertEquals(Collections.emptyList(), teamSelect.teamSelectorsLiveData.getValue());
    }

    @Test
    public void aSeriesWithNoScoresYetHasNoPlayerOfTheSeries() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Series series = new Series();
        series.setName("Friendly");
        series.setSeriesType("bilateral");
        series.setFormat(Format.T20);
        // createNewSeries returns the new id as a boxed Long, which is unboxed here.
        long seriesId = (Long) onMain((s, c) -> SeriesRepo.Companion.getInstance(app).createNewSeries(series, c));
        // The series has just been created with no scores, so getPlayerOfSeries with 25 is
        // expected to return null.
        assertNull(onMain((s, c) -> PlayerRepo.Companion.getInstance(app).getPlayerOfSeries(seriesId, 25, c)));
    }
}
