/*
 * Backs a series-select screen. It loads the user's coin count and the current series list, then
 * builds SeriesSelector rows either from a tournament's series or from a Firestore query for the
 * friendly group. Each row is marked unlocked by unlock or trophy data, and results go out through
 * MutableLiveData fields the screen observes. initialize runs the loads in order on
 * coroutineScope, with loadSeriesList first, because getSeriesIdByType and isSeriesStarted look up
 * entries in seriesListLiveData. startSeries stores the chosen series and launches the new-series
 * step, guarded by isInitializing. Many later fields alias the same LiveData objects, so one
 * emission reaches every alias.
 */
package app.calbedex

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import app.core.AppConstants
import app.core.CricketUtils
import app.repository.CareerSeriesListener
import app.repository.ClearBallsAction
import app.repository.ClearInningStatsSuspend
import app.repository.ClearInningsJob
import app.repository.ClearMatchesContinuation
import app.repository.ClearPlayerMatchesSuspend
import app.repository.ClearPlayersSuspend
import app.repository.ClearSeriesAction
import app.repository.ClearTeamsJob
import app.repository.DocumentsFailureListener
import app.repository.InningRepo
import app.repository.MatchesRepo
import app.repository.OversRepository
import app.repository.PlayerNameListener
import app.repository.PlayerRepo
import app.repository.RepoHolder
import app.repository.SeriesRepo
import app.repository.TeamRepo
import app.repository.UserSeriesStatsQuery
import app.collectibles.CollectiblesRepository
import app.trophies.UserTrophiesRepository
import app.userinfo.UserInfoRepository
import pelreTro.PelreTroRepository
import com.syrolio.clickcrick.model.Difficulty
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Inning
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import com.syrolio.clickcrick.model.SeriesSelector
import com.syrolio.clickcrick.model.UserSeriesStats
import com.syrolio.clickcrick.model.UserSeriesStatsSelector
import com.google.firebase.firestore.Filter
import com.google.firebase.firestore.Query
import com.google.firebase.firestore.ktx.firestore
import com.google.firebase.ktx.Firebase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine

class CalbeDexViewModel(application: Application) : AndroidViewModel(application) {
    /**
     * Parent of every coroutine launched on coroutineScope; onCleared cancels it, which cancels
     * loads and starts still running.
     */
    private var job: Job = Job()
    /**
     * Runs on the Main dispatcher, so the plain .value assignments inside launched coroutines
     * happen on the main thread, as MutableLiveData requires.
     */
    @JvmField val coroutineScope = CoroutineScope(Dispatchers.Main + job)
    /**
     * Set while a startSeries launch is running, so a second click does not launch another.
     */
    var isInitializing = false
    var seriesType = ""
    var seriesName = ""
    var format = Format.T20
    var seriesStatus = ""
    /**
     * Assigned only by loadSeriesSelectors or loadSeriesByGroup; reading it before either has run
     * throws UninitializedPropertyAccessException.
     */
    lateinit var initialSeriesList: List<Series>
    /**
     * Set by startSeries and read by initialize for the coin lookup; before any startSeries it is
     * 0.
     */
    var lastUpdated: Long = 0L
    var selectedSeriesId: String? = null
    var currentInning: Inning? = null
    var currentMatch: Match? = null

    // LiveData exposed to UI
    val seriesListLiveData = MutableLiveData<List<Series>>()
    val selectedSeriesLiveData = MutableLiveData<Series>()
    val isLoadingLiveData = MutableLiveData<Boolean>()
    val isErrorLiveData = MutableLiveData<Boolean>()
    val isEmptyLiveData = MutableLiveData<Boolean>()
    val isRefreshingLiveData = MutableLiveData<Boolean>()
    val seriesSelectorsLiveData = MutableLiveData<List<SeriesSelector>>()
    /**
     * Written by setLoading and also observed under the names loadingEvent and loadingLiveData.
     */
    val isLoadingFlagLiveData = MutableLiveData<Boolean>()
    val loadingMessageLiveData = MutableLiveData<String>()

    val seriesNameLiveData = MutableLiveData<String>()
    val isUnlockedLiveData = MutableLiveData<Boolean>()
    val isStartEnabledLiveData = MutableLiveData<Boolean>()
    val isTrophyLiveData = MutableLiveData<Boolean>()

    val hasMultipleSeriesLiveData = MutableLiveData<Boolean>()
    var isSeriesLoaded = false
    /**
     * Each repository comes from its getInstance with the application. Field names differ from
     * types (tournamentRepository holds a MatchesRepo, matchRepository an InningRepo), and
     * seriesRepo, matchRepo and inningRepo below re-expose three of them.
     */
    private val seriesRepository: SeriesRepo = SeriesRepo.getInstance(application)
    private val tournamentRepository: MatchesRepo = MatchesRepo.getInstance(application)
    private val matchRepository: InningRepo = InningRepo.getInstance(application)
    private val purchaseRepository: PlayerRepo = PlayerRepo.getInstance(application)
    private val scoreRepository: OversRepository = OversRepository.getInstance(application)
    private val coinRepository: CollectiblesRepository = CollectiblesRepository.getInstance(application)
    private val userStatsRepository: TeamRepo = TeamRepo.getInstance(application)
    private val trophyRepository: RepoHolder = RepoHolder.getInstance(application)
    private val unlockRepository: UserTrophiesRepository = UserTrophiesRepository.getInstance(application)
    private val userNameRepository: UserInfoRepository = UserInfoRepository.getInstance(application)
    private val seriesStatsRepository: PelreTroRepository = PelreTroRepository.getInstance(application)

    var userSeriesStatsSelectors: List<UserSeriesStatsSelector> = emptyList()
    val isStatsReadyLiveData = MutableLiveData<Boolean>()
    val isStatsLoadingLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the coin count as a String; the same object is exposed as errorEvent.
     */
    val unlockCountLiveData = MutableLiveData<String>()
    var pageSize = 3


    /**
     * Builds one locked, start-disabled selector per tournament series, then unlocks rows by two
     * sources. Worked example: types A, B and C, with A in the unlock list and C among local
     * trophies, end with A and C unlocked and B locked. getUserCoins is called once per series
     * inside map.
     */
    suspend fun loadSeriesSelectors(s:String) {

        // The returned list is also kept in initialInitialSeriesList form for later use by other
        // callers of this field.
        initialSeriesList = seriesRepository.getSeriesByTournament(s)

        // 1) Build the in-memory list
        val selectors = initialSeriesList.map {
            SeriesSelector(
                seriesId = getSeriesIdByType(it),
                seriesName = it.name,
                seriesType = it.seriesType,
                format = it.format,
                isSeriesUnlocked = false,
                isOngoing = isSeriesStarted(it),
                isNew = it.isNew,
                isStartEnabled = false,
                hostCountry = it.hostCountry,
                hostCountryImg = it.hostCountryImgUrl,
                coinsPerMatchWin =it.coinsPerMatchWin,
                coinsPerSeriesWin = it.coinsPerSeriesWin,
                coinsPerSeasonPurchase = it.coinsToEnter,
                userCoins = coinRepository.getUserCoins()
               )
        }
        // The repository receives the whole selector list and returns series types to unlock.
        val userPurchasesSeriesTypeList = unlockRepository.getUserUnlockedSeriesTypeList(selectors)

        selectors.forEach{
            if (userPurchasesSeriesTypeList.contains(it.seriesType)) {
                it.isSeriesUnlocked = true
            }
        }

        // Local trophies are read on the IO dispatcher; the code after it resumes on the caller's
        // Main dispatcher.
        val userPurchasedTrophies=withContext(Dispatchers.IO){
            seriesStatsRepository.getPurchasedTrophiesFromLocal()
        }
        val userPurchasedSeriesTypeList = ArrayList<String>()
        userPurchasedTrophies.forEach{ trophy->
            userPurchasedSeriesTypeList.add(trophy.seriesType)
        }

        CricketUtils.logDebug("userPurchasedSeriesTypeList : "+userPurchasedSeriesTypeList)

        selectors.forEach{
            // The isSeriesUnlocked check only skips rows already unlocked above; the outcome
            // equals testing contains alone.
            if (!it.isSeriesUnlocked && userPurchasedSeriesTypeList.contains(it.seriesType)) {
                it.isSeriesUnlocked = true
            }
        }


        // 3) Expose them
        hasMultipleSeriesLiveData.value = selectors.size>1
        seriesSelectorsLiveData.value = selectors
        // Loading turns off here, before initialize goes on to loadUserSeriesStats, so the stats
        // may still be loading when the spinner hides.
        setLoading(false)
    }

    suspend fun loadSeriesByGroup(group: SeriesGroup) {

        // Starts from the series collection; each group below adds equality filters on flag
        // fields.
        val baseQuery: Query = Firebase.firestore
            .collection("series" + AppConstants.emptyValue)

        val filtered = when (group) {
            // Only International constrains all three flags; Women and League each test one field,
            // so a document with isWomen and isLeague both true matches both groups.
            SeriesGroup.International -> baseQuery
                .whereEqualTo("isTournament", true)
                .whereEqualTo("isWomen", false)
                .whereEqualTo("isLeague", false)
            SeriesGroup.Women -> baseQuery
                .whereEqualTo("isWomen", true)
            SeriesGroup.League -> baseQuery
                .whereEqualTo("isLeague", true)
            SeriesGroup.Friendly -> baseQuery
                .whereEqualTo("isTournament", false)
        }

        // suspendCoroutine bridges the Firestore task callbacks; on failure it resumes with an
        // empty list, so the screen shows no rows instead of stopping.
        initialSeriesList = suspendCoroutine { cont ->
            filtered
                .whereIn("version", AppConstants.dayNumbers)
                .get()
                .addOnSuccessListener(CareerSeriesListener(cont)::invoke)
                .addOnFailureListener { cont.resume(emptyList()) }
        }

        // Unlike the tournament path, these selectors start with start enabled; like it, they carry
        // userCoins.
        val selectors = initialSeriesList.map {
            SeriesSelector(
                seriesId = getSeriesIdByType(it),
                seriesName = it.name,
                seriesType = it.seriesType,
                format = it.format,
                isSeriesUnlocked = false,
                isOngoing = isSeriesStarted(it),
                isNew = it.isNew,
                isStartEnabled = true,
                hostCountry = it.hostCountry,
                hostCountryImg = it.hostCountryImgUrl,
                coinsPerMatchWin =it.coinsPerMatchWin,
                coinsPerSeriesWin = it.coinsPerSeriesWin,
                coinsPerSeasonPurchase = it.coinsToEnter,
                userCoins = coinRepository.getUserCoins(),
                )
        }



        seriesSelectorsLiveData.value = selectors
        // Always false on this path, whatever the number of rows.
        hasMultipleSeriesLiveData.value = false
        setLoading(false)
    }


    /**
     * Must finish before selectors are built, since the id and started lookups read this
     * LiveData's value.
     */
    suspend fun loadSeriesList() {
        seriesListLiveData.value = seriesRepository.getAllCurrentSeries()

    }

    /**
     * Returns the seriesId of the first current series with the same seriesType, or -1 when the
     * list is unset or has no match.
     */
    private fun getSeriesIdByType(series: Series): Long {
        val liveSeries = seriesListLiveData.value?.firstOrNull {
            it.seriesType == series.seriesType
        }
        return liveSeries?.seriesId ?: -1L
    }
    /**
     * The hasSlot test is on the argument, not on the list entry, so a series for which hasSlot is
     * true always yields false; otherwise the first same-type entry's isStarted is returned, false
     * when none is found.
     */
    fun isSeriesStarted(series: Series): Boolean {
        val list = seriesListLiveData.value
        val liveSeries = list?.firstOrNull {
            it.seriesType == series.seriesType
                    && (!CricketUtils.hasSlot(series))
        }
        return liveSeries?.isStarted ?: false
    }
    /**
     * Flags and the message are set synchronously before the launch, so the loading state shows at
     * once.
     */
    fun initialize(tournamentId: String?, isSpecialSeries: Boolean) {
        setLoading(true)
        isStatsReadyLiveData.value = false
        hasMultipleSeriesLiveData.value = false
        loadingMessageLiveData.value = "Loading"
        coroutineScope.launch {
            // The coin count is published as text before any series work starts.
            unlockCountLiveData.value = coinRepository.getUserCoins().toString()

            val unlockCount2=coinRepository.getUserCoins()
            loadSeriesList()
            if (isSpecialSeries) {
                loadSeriesByGroup(SeriesGroup.Friendly)
            } else {
                // tournamentId must be non-null when isSpecialSeries is false; the !! throws
                // NullPointerException otherwise.
                loadSeriesSelectors(tournamentId!!)
                loadUserSeriesStats(tournamentId!!)
            }
            // The coin value for lastUpdated is converted to Int and only logged.
            val coin= seriesRepository.getCoinsToBeRewardedAfterMatchWin( lastUpdated)
            val fromFirebase=coin.toInt()
            CricketUtils.logDebug("From firebase 1 : "+ fromFirebase  )
        }


    }



    fun setLoading(isLoading: Boolean) {
        isLoadingFlagLiveData.value = isLoading
    }

    /**
     * Cancelling the job ends any initialize or startSeries coroutine still running.
     */
    override fun onCleared() {
        super.onCleared()
        job.cancel()
    }


    /**
     * The fields are stored even when a start is already in progress, so a click during a run
     * still overwrites them.
     */
    fun startSeries(seriesName:String, seriesType:String, format: Format, lastUpdated: Long, selectedSeriesId: String?, difficulty: Difficulty) {
        this.seriesName = seriesName
        this.seriesType = seriesType
        this.format = format
        this.lastUpdated = lastUpdated
        this.selectedSeriesId = selectedSeriesId
        if (!isInitializing) {
            setLoading(true)
            loadingMessageLiveData.value = "Loading"
            isInitializing = true
            coroutineScope.launch {
                try {
                    // The finally block resets isInitializing even when this call throws or the
                    // scope is cancelled, so later clicks can start again.
                    HandleNewSeriesClickContinuation(difficulty)
                } finally {
                    isInitializing = false
                }
            }
        }
        // Start and trophy flags turn false on every call, whether or not a new launch began.
        isStartEnabledLiveData.value = false
        isTrophyLiveData.value = false

    }


    /**
     * Runs eight clear steps for one seasonId. Each withContext returns before the next begins, so
     * the order is fixed: series, players, teams, balls, innings, matches, player matches, inning
     * stats. purchaseRepository serves three of the steps.
     */
    suspend fun fetchSeriesData(seasonId: Long, format: Format) {
        // Each step runs on the IO dispatcher, one after another.
        withContext(Dispatchers.IO) {
            ClearSeriesAction(seriesRepository, seasonId, null).invoke(this, null)
        }

        withContext(Dispatchers.IO) {
            ClearPlayersSuspend(purchaseRepository, seasonId, null).invoke(this, null)
        }

        withContext(Dispatchers.IO) {
            ClearTeamsJob(userStatsRepository, seasonId, null).invoke(this, null)
        }

        withContext(Dispatchers.IO) {
            ClearBallsAction(scoreRepository, seasonId, null).invoke(this, null)
        }


        withContext(Dispatchers.IO) {
            ClearInningsJob(matchRepository, seasonId, null).invoke(this, null)
        }

        withContext(Dispatchers.IO) {
            ClearMatchesContinuation(tournamentRepository, seasonId, null).invoke(this, null)
        }

        withContext(Dispatchers.IO) {
            ClearPlayerMatchesSuspend(purchaseRepository, seasonId, null).invoke(this, null)
        }

        withContext(Dispatchers.IO) {
            ClearInningStatsSuspend(purchaseRepository, seasonId, null).invoke(this, null)
        }
    }

    //load userSeriesStats
    suspend fun loadUserSeriesStats(tournamentId: String){
        CricketUtils.logDebug("getUserSeriesStats")
        val db = Firebase.firestore

        val collectionName="tournaments"+ AppConstants.emptyValue
        // Reads the tournament document; on failure the value is an empty string, and it is copied
        // into tournamentName as well.
        seriesStatus= suspendCoroutine { cont ->
            db.collection(collectionName)
            .document(tournamentId)
            .get()
            .addOnSuccessListener(
                PlayerNameListener(cont)::invoke)
            .addOnFailureListener { cont.resume("") }
        }
        tournamentName = seriesStatus

        // Asks for at most five users of this tournament with at least one distinct series won,
        // highest count first; Firestore orders on the same field the inequality filters.
        val trophies: List<UserSeriesStats> = suspendCoroutine { cont ->
            db
                .collection("userSeriesStats"+ AppConstants.emptyValue)
                .whereEqualTo("tournamentId", tournamentId)
                .where(Filter.greaterThan("countOfDistinctSeriesWon", 0))
                .orderBy("countOfDistinctSeriesWon", Query.Direction.DESCENDING)
                .limit(5L)
                .get()
                .addOnSuccessListener(UserSeriesStatsQuery(cont)::invoke)
                .addOnFailureListener(
                    DocumentsFailureListener(cont)
                )
        }

        // Order from the query is kept, so the rows stay ranked by trophies.
        val selectors= convertToUserSeriesStatsSelector(trophies)

        //load user names from firebase
        selectors.forEach{
            val name= userNameRepository.fetchUserNameFromNetwork(it.userId)
            it.userName= name?: "Unknown"
        }
        // Both fields receive the same list object.
        userSeriesStatsSelectors= selectors
        topUsersInSeries = selectors

        // Also shows the stats card, since statsCardVisible returns this same LiveData.
        isStatsReadyLiveData.value = true
        isStatsLoadingLiveData.value = false
    }

      /**
       * Maps each stat to a selector with userId and the trophy count, in input order; an empty
       * input gives an empty list.
       */
      fun convertToUserSeriesStatsSelector(userSeriesStats:List<UserSeriesStats>) :
            List<UserSeriesStatsSelector> {
                val userSeriesStatsSelectors: MutableList<UserSeriesStatsSelector> = mutableListOf()
                userSeriesStats.forEach { userSeriesStat ->
                    userSeriesStatsSelectors.add(
                        UserSeriesStatsSelector(
                            userId = userSeriesStat.userId,
                            numberOfTrophies = userSeriesStat.countOfDistinctSeriesWon,
                        )
                    )

            }
                return userSeriesStatsSelectors
        }
    

    // The names the series select screen, its observers and the click continuations use.
    @JvmField var isChallenge = false
    /**
     * Overwritten whenever lastSeriesId is set; for example resumeSeries with id 42 leaves both
     * fields at 42.
     */
    @JvmField var seriesId = 0L
    /** The id of the series last created; the confirm step goes on with it. */
    var lastSeriesId: Long = 0L
        set(value) { field = value; seriesId = value }
    /** The match count chosen in the config dialog. */
    @JvmField var difficultyIndex = 3
    /**
     * No storage of its own: it reads and writes difficultyIndex, whose default is 3.
     */
    var matchesTotal: Int
        get() = difficultyIndex
        set(value) { difficultyIndex = value }
    @JvmField var match: Match? = null
    /**
     * Filled by loadUserSeriesStats with the ranked selectors.
     */
    @JvmField var topUsersInSeries: List<UserSeriesStatsSelector> = emptyList()
    @JvmField var tournamentName = ""
    @JvmField val toastMessage = MutableLiveData<String>()
    @JvmField val eventShowUserSeriesStats = MutableLiveData<Boolean>()
    @JvmField val eventNavigateToSeriesHome = MutableLiveData<Boolean>()
    @JvmField val eventNavigateToZalneDex = MutableLiveData<Boolean>()
    @JvmField val eventNavigateToInningPlayerSelect = MutableLiveData<Boolean>()
    @JvmField val eventNavigateToGame = MutableLiveData<Boolean>()
    @JvmField val eventConfirmed = MutableLiveData<Boolean>()
    @JvmField val eventConfirmRequested = MutableLiveData<Boolean>()
    /**
     * Getter returns isStatsReadyLiveData itself, not a copy.
     */
    val statsCardVisible: MutableLiveData<Boolean> get() = isStatsReadyLiveData

    // The fragment binds each observer type to one of these (see CalbeDexObserver's types).
    @JvmField val seriesList = seriesSelectorsLiveData
    @JvmField val initEvent = eventShowUserSeriesStats
    @JvmField val shopEvent = loadingMessageLiveData
    @JvmField val errorEvent = unlockCountLiveData
    @JvmField val loadingEvent = isLoadingFlagLiveData
    @JvmField val matchEvent = toastMessage
    @JvmField val toastEvent = eventNavigateToSeriesHome
    @JvmField val dialogEvent = eventNavigateToZalneDex
    @JvmField val resultEvent = eventNavigateToInningPlayerSelect
    @JvmField val finishEvent = eventNavigateToGame
    @JvmField val confirmEvent = eventConfirmed

    // The continuations' names.
    val seriesRepo get() = seriesRepository
    val matchRepo get() = tournamentRepository
    val inningRepo get() = matchRepository
    val scope get() = coroutineScope
    /**
     * A plain Boolean apart from isLoadingFlagLiveData; setLoading does not change it. The JvmName
     * gives Java callers a setter called setIsLoading.
     */
    @set:JvmName("setIsLoading") var isLoading = false
    val loadingLiveData get() = isLoadingFlagLiveData
    @JvmField val series = selectedSeriesLiveData
    val selectedSeries get() = selectedSeriesLiveData
    val showSelectBattingFirst get() = eventNavigateToZalneDex
    val showSelectInning get() = eventNavigateToInningPlayerSelect
    val showResumeMatch get() = eventNavigateToGame
    /** No match to resume: the series home lists the matches. */
    val showNoMatch get() = eventNavigateToSeriesHome

    /**
     * isFriendly becomes isSpecialSeries, so true loads the Friendly group and skips the
     * tournament and stats loads.
     */
    fun loadSeries(tournamentId: String?, isFriendly: Boolean) = initialize(tournamentId, isFriendly)

    /** Clears the given series' local data (restart), then refreshes the coins. */
    suspend fun loadSeriesCoins(seriesId: Long, format: Format) {
        // Clearing runs only for positive ids; zero or a negative id skips fetchSeriesData, but
        // the coin count is still refreshed.
        if (seriesId > 0L) {
            fetchSeriesData(seriesId, format)
        }
        unlockCountLiveData.value = coinRepository.getUserCoins().toString()
    }

    /** Reloads the friendly series list after a delete. */
    suspend fun deleteFriendlySeries(group: SeriesGroup) = loadSeriesByGroup(group)

    /** Reloads the tournament's series list after a delete. */
    suspend fun deleteTournamentSeries(tournamentId: String) = loadSeriesSelectors(tournamentId)

    /** A series that exists but never started goes on to team select. */
    fun resumeSeries(name: String, type: String, format: Format, seriesId: Long, tournamentId: String?, difficulty: Difficulty) {
        // Only seriesId is used here; the other arguments do not affect the result. Setting
        // lastSeriesId also sets seriesId before observers of eventConfirmed, also exposed as
        // confirmEvent, receive true.
        lastSeriesId = seriesId
        eventConfirmed.value = true
    }
}
