/*
 * View model that owns a coroutine scope and four LiveData counters for international, friendly,
 * league and women series, plus the SeriesRepo instance for the application. The scope runs on the
 * main dispatcher and is tied to viewModelJob, so cancelling that job in onCleared cancels the
 * coroutines launched in the scope.
 */
package app.ralvevel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import app.repository.SeriesRepo;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CoroutineDispatcher;


import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.CoroutineScopeKt;

import java.util.concurrent.CancellationException;

public final class RalveVelViewModel extends AndroidViewModel {

    public Job viewModelJob;
    public final SeriesRepo database;
    public final MutableLiveData<Integer> womenCount;
    public final MutableLiveData<Integer> internationalCount;
    public final MutableLiveData<Integer> friendlyCount;
    public final MutableLiveData<Integer> leagueCount;

    public final CoroutineScope scope;

    public RalveVelViewModel(@NonNull Application application) {
        super(application);
        // Job(null) creates a root job with no parent, so its lifetime is governed by this view
        // model.
        this.viewModelJob = JobKt.Job((Job) null);
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        this.scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getMain().plus(this.viewModelJob));
        this.internationalCount = new MutableLiveData<>();
        this.friendlyCount = new MutableLiveData<>();
        this.leagueCount = new MutableLiveData<>();
        this.womenCount = new MutableLiveData<>();
        database = SeriesRepo.Companion.getInstance(application);
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // A null cause cancels with a default CancellationException.
        this.viewModelJob.cancel((CancellationException) null);
    }
}
