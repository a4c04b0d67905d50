package app.ralvevel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.v_2;

import app.repository.SeriesRepo;

import dispatch.core.CoroutineScope;
import coroutines.Dispatchers;
import dispatch.core.Job;
import dispatch.core.TaskDispatcher;

import dispatching.DispatcherHolder;

import factories.JobFactory;
import factories.ScopeFactory;

public final class RalveVelViewModel extends AndroidViewModel {

    public Job viewModelJob;
    public final SeriesRepo database;
    public final v_2<Integer> tournamentCount;
    public final v_2<Integer> internationalCount;
    public final v_2<Integer> leagueCount;
    public final v_2<Integer> womenCount;

    public final CoroutineScope scope;

    public RalveVelViewModel(@NonNull Application application) {
        super(application);
        this.viewModelJob = JobFactory.create(null, 1, null);
        TaskDispatcher dispatcher = Dispatchers.common;
        // Work launched in scope runs with viewModelJob in its context, which links that work to
        // this one job.
        this.scope = ScopeFactory.create(DispatcherHolder.dispatcher.plus(this.viewModelJob));
        this.internationalCount = new v_2<>();
        this.leagueCount = new v_2<>();
        this.womenCount = new v_2<>();
        this.tournamentCount = new v_2<>();
        // The repository is fetched with the application, which outlives any single screen using
        // this view model.
        database = SeriesRepo.Companion.getInstance(application);
    }
}
