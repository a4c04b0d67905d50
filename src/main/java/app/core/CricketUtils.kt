/*
 * Holds stateless helpers for a cricket game's screens and match maths, and the CricketUtils
 * object exposes each one again as a static member. The view helpers move focus, fade and
 * count-animate views, label accessibility actions and navigate only along known actions. The
 * chart helpers fix the over axis from the match format. Glide-based loaders fall back from a
 * player image to the team flag to a question-mark drawable. The rate and factor tables, and the
 * four chance functions that map a run rate onto 0..100, switch to other constants or a fixed
 * chance when a match has fewer than five overs.
 */
package app.core

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.util.Log
import android.view.View
import android.view.accessibility.AccessibilityManager
import android.view.accessibility.AccessibilityNodeInfo
import android.view.animation.DecelerateInterpolator
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.recyclerview.widget.RecyclerView

import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.Difficulty
import com.syrolio.clickcrick.model.Format
import com.syrolio.clickcrick.model.Match
import com.syrolio.clickcrick.model.Series
import com.syrolio.clickcrick.model.SeriesGroup
import com.syrolio.clickcrick.model.Team
import com.syrolio.clickcrick.model.TeamWithGroup
import com.bumptech.glide.Glide
import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.github.mikephil.charting.animation.Easing
import com.github.mikephil.charting.data.Entry
import com.github.mikephil.charting.data.LineDataSet

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Finds the row only if its view holder is currently laid out, so a row scrolled off screen gets
 * no focus. In touch mode requestFocus fails on a view that is not focusable in touch mode, so the
 * flag is turned on just for the request and then restored.
 */
fun focusViewAt(recyclerView: RecyclerView?, position: Int) {
    recyclerView?.findViewHolderForAdapterPosition(position)?.itemView?.let {
        if (!it.isFocusableInTouchMode) {
            it.isFocusableInTouchMode = true
            it.requestFocus()
            it.isFocusableInTouchMode = false
        } else {
            it.requestFocus()
        }
    }
}

// Navigate only when the current destination knows the action
fun navigate(navController: NavController, directions: NavDirections) {
    val navDest = navController.currentDestination

    // NavController.navigate throws when the current destination has no such action, for example
    // on a second tap after the first has already moved away. Such a call, or one with no current
    // destination, does nothing here.
    if (navDest != null && null != navDest.getAction(directions.actionId)) {
        navController.navigate(directions)
    }
}

// Give the click action a spoken label
fun setAccessibilityLabel(view: View, label: String) {
    ViewCompat.setAccessibilityDelegate(view, object : AccessibilityDelegateCompat() {
        override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
            // Calling super first keeps the view's default node actions; the added action only
            // supplies the spoken label.
            super.onInitializeAccessibilityNodeInfo(host, info)
            info.addAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat(16, label))
        }
    })
}

/**
 * Touch and pinch are turned off, so the chart is display-only. The x axis runs 0..50 overs for
 * ODI and 0..20 for every other format, TEST included, and the data is drawn in over 1.8 seconds.
 */
fun setupBarChart(chart: BarChart, match: Match) {
    chart.axisRight.isEnabled = false
    chart.setTouchEnabled(false)
    chart.setPinchZoom(false)
    chart.description.text = "Overs"
    chart.setDrawGridBackground(false)
    chart.xAxis.apply {
        axisMinimum = 0f
    }
    chart.xAxis.apply {
        axisMaximum = if (match.format == Format.ODI) 50f else 20f
    }
    chart.xAxis.apply { }
    chart.animateX(1_800, Easing.Linear)
}

/**
 * Same setup as setupBarChart, applied to a line chart: axis range from the format, no touch, 1.8
 * second linear reveal.
 */
fun setupLineChart(chart: LineChart, match: Match) {
    chart.axisRight.isEnabled = false
    chart.setTouchEnabled(false)
    chart.setPinchZoom(false)
    chart.description.text = "Overs"
    chart.setDrawGridBackground(false)
    chart.xAxis.apply {
        axisMinimum = 0f
    }
    chart.xAxis.apply {
        axisMaximum = if (match.format == Format.ODI) 50f else 20f
    }
    chart.xAxis.apply { }
    chart.animateX(1_800, Easing.Linear)
}

fun animateTextCount(from: Int, to: Int, view: TextView) {
    // Steps an integer from from to to over 600 ms and hands each step to TextAnimationListener
    // for the given view.
    ValueAnimator.ofInt(from, to).apply {
        duration = 600
        addUpdateListener(
                TextAnimationListener(view)
        )
        start()
    }
}

// Fade the view in
fun animateView(view: View) {
    // Alpha drops to 0 before the view becomes visible, so it never flashes at full opacity before
    // the fade starts.
    view.alpha = 0f
    view.visibility = View.VISIBLE
    view.animate().alpha(1f).setDuration(600).start()
}

fun animateProgress(bar: ProgressBar, to: Int) {
    val progressHp = ObjectAnimator.ofInt(
            bar,
            "progress",
            bar.getProgress(),
            to
    )
    progressHp.setDuration(600)
    // With auto-cancel, starting this animator cancels any other ObjectAnimator still running on
    // the same bar's progress property. A quick second call therefore takes over from the current
    // value instead of competing with the first.
    progressHp.setAutoCancel(true)
    progressHp.setInterpolator(DecelerateInterpolator())
    progressHp.start()
}

fun logDebug(text: String) {
    Log.i("DEBUG_CRICKET", text)
}

/**
 * The text is wrapped in bold markup and parsed by Html.fromHtml, so any markup inside text is
 * parsed as well.
 */
fun showToast(context: Context?, text: String) = Toast.makeText(context, Html.fromHtml("<font><b>$text</b></font>"), Toast.LENGTH_SHORT).show()

/**
 * International and Friendly split the series that are neither women's nor league by isTournament,
 * so those two groups never overlap. A series that is both women's and league matches both Women
 * and League.
 */
fun isSeriesInGroup(seriesGroup: SeriesGroup, series: Series): Boolean = when (seriesGroup) {
    SeriesGroup.International -> series.isTournament && !series.isWomen && !series.isLeague
    SeriesGroup.Friendly -> !series.isTournament && !series.isWomen && !series.isLeague
    SeriesGroup.Women -> series.isWomen
    SeriesGroup.League -> series.isLeague
}

// Get ordinal suffix
fun ordinalSuffix(number: Int): String {
    val suffixes = listOf("th", "st", "nd", "rd")
    // 0 gives "0th", 1 "1st", 2 "2nd" and 3 "3rd". Every number of 4 or more gets "th".
    val suffix = if (number < suffixes.size) suffixes[number] else "th" // Handle larger numbers
    return "$number$suffix"
}

// Scale a value by the difficulty ratio, rounded to a multiple of 10
fun scaleByDifficulty(value: Int, difficulty: Difficulty): Int = when (difficulty) {
    Difficulty.EASY -> {
        ((value * AppConstants.lowRunRateRatio / 10).roundToInt()) * 10
    }
    Difficulty.HARD -> {
        ((value * AppConstants.highRunRateRatio / 10).roundToInt()) * 10
    }
    else -> value
}

/**
 * Every format table below has one set of constants for matches under five overs and another for
 * longer ones. Each when lists every Format entry without an else, so adding a format requires a
 * new case in each function.
 */
fun getMaxRunRate(format: Format, maxOvers: Int): Double = if (maxOvers < 5) {
    when (format) {
        Format.ODI -> 95.0
        Format.TEST -> 65.0
        Format.T20 -> 120.0
    }
} else {
    when (format) {
        Format.ODI -> 80.0
        Format.TEST -> 50.0
        Format.T20 -> 100.0
    }
}

/**
 * Under five overs the factors are halved for ODI and TEST and cut to 6 for T20.
 */
fun getOversFactor(format: Format, maxOvers: Int): Double = if (maxOvers < 5) {
    when (format) {
        Format.TEST -> 2.0
        Format.ODI -> 3.0
        Format.T20 -> 6.0
    }
} else {
    when (format) {
        Format.TEST -> 4.0
        Format.ODI -> 6.0
        Format.T20 -> 10.0
    }
}

// Calculate target based on format
fun getTargetRate(format: Format, maxOvers: Int): Double = if (maxOvers < 5) {
    when (format) {
        Format.TEST -> 55.0
        Format.ODI -> 85.0
        Format.T20 -> 110.0
    }
} else {
    when (format) {
        Format.TEST -> 75.0
        Format.ODI -> 120.0
        Format.T20 -> 160.0
    }
}

// Wicket factor for each format
fun getWicketFactor(format: Format, maxOvers: Int): Double = if (maxOvers < 5) {
    when (format) {
        Format.TEST -> 2.0
        Format.ODI -> 3.0
        Format.T20 -> 6.0
    }
} else {
    when (format) {
        Format.TEST -> 1.0
        Format.ODI -> 1.0
        Format.T20 -> 2.0
    }
}

fun getBatteryIconRes(battery: Int): Int {
    // Integer division first: battery 20 gives 5 − 1 = 4 (battery_4), 15 gives 2 (battery_2), and
    // anything below 8 gives level 0 or −1 (battery_0).
    val level = (battery / 4) - 1
    return when {
        level >= 4 -> R.drawable.battery_4
        level >= 3 -> R.drawable.battery_3
        level >= 2 -> R.drawable.battery_2
        level >= 1 -> R.drawable.battery_1
        else -> R.drawable.battery_0
    }
}

fun calculateRunRateDiff(
    runs1: Int,
    balls1: Int,
    runs2: Int,
    balls2: Int
): Double {
    // The rate is runs per ball, rounded to two decimals, and is 0.0 when no balls have been
    // bowled. For example, 30 off 24 gives 1.25 and 20 off 30 gives 0.67, so the difference is
    // 0.58, rounded to two decimals again.
    val runRate1 = if (balls1 > 0) (((runs1 / balls1.toFloat()) * 100).roundToInt() / 100.0) else 0.0
    val runRate2 = if (balls2 > 0) (((runs2 / balls2.toFloat()) * 100).roundToInt() / 100.0) else 0.0
    return (((runRate1 - runRate2) * 100).roundToInt() / 100.0)
}

/**
 * The initial −1 is never returned, because both branches assign winChance.
 */
fun getWinChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int): Int {
    val minWinRate: Int;
    var maxWinRate: Int
    var winChance = -1

    // Too few overs or no run rate yet: fixed chance
    if (maxOvers < 5 || runRate == 0.0) {
        // This fallback is shared by all four chance functions. A match under five overs, or a run
        // rate of exactly 0.0, gets 50 when fewer than five overs remain and 25 otherwise.
        winChance = if (oversRemaining < 5) 50 else 25
    } else {
        when (format) {
            Format.TEST -> {
                minWinRate = 2
                maxWinRate = 8
            }
            Format.ODI -> {
                minWinRate = 4
                maxWinRate = 10
            }
            Format.T20 -> {
                minWinRate = 6
                maxWinRate = 12
            }
        }
        // Map the run rate linearly onto a 0..100 chance
        winChance = min(100 - min(100, ((runRate - minWinRate) * (100.0 / (maxWinRate - minWinRate))).toInt()), 100)
    }

    return winChance
}

fun getChaseChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int): Int {
    val maxRateTarget: Int;
    var chaseChance = -1

    if (maxOvers < 5 || runRate == 0.0) {
        chaseChance = if (oversRemaining < 5) 50 else 25
    } else {
        when (format) {
            Format.TEST -> {
                maxRateTarget = 60
            }
            Format.ODI -> {
                maxRateTarget = 60
            }
            Format.T20 -> {
                maxRateTarget = 50
            }
        }
        // The chance rises as the run rate nears maxRateTarget. For T20 (50), a rate of 10 gives
        // 40 × 100 / 49 = 81.6, truncated to 81, so the chance is 19. A rate of 50 or more gives
        // 100, and a rate of 1 gives 0.
        chaseChance = min(100, 100 - min(100, ((maxRateTarget - runRate) * (100.0 / (maxRateTarget - 1))).toInt()))
    }

    return chaseChance
}

fun getDefendChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int): Int {
    val maxRunRateLow = 15;
    var maxRunRateHigh: Int
    var defendChance = -1

    if (maxOvers < 5 || runRate == 0.0) {
        defendChance = if (oversRemaining < 5) 50 else 25
    } else {
        when (format) {
            Format.TEST -> {
                maxRunRateHigh = 80
            }
            Format.ODI -> {
                maxRunRateHigh = 80
            }
            Format.T20 -> {
                maxRunRateHigh = 60
            }
        }
        // Spans the run rate from 15 up to the format's high bound. For ODI (80), a rate of 47.5
        // gives 32.5 × 100 / 65 = 50, so the chance is 50. A rate of 10 gives −7, so 107, capped
        // at 100. A rate of 100 gives 130, capped, so the chance is 0.
        defendChance = min(100, 100 - min(100, ((runRate - maxRunRateLow) * (100.0 / (maxRunRateHigh - maxRunRateLow))).toInt()))
    }

    return defendChance
}

fun getPressureChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int): Int {
    val minPressure: Int;
    var maxPressure: Int
    var pressureChance = -1

    if (maxOvers < 5 || runRate == 0.0) {
        pressureChance = if (oversRemaining < 5) 50 else 25
    } else {
        when (format) {
            Format.TEST -> {
                minPressure = 20
                maxPressure = 100
            }
            Format.ODI -> {
                minPressure = 30
                maxPressure = 120
            }
            Format.T20 -> {
                minPressure = 50
                maxPressure = 170
            }
        }
        // The chance grows as the run rate nears maxPressure. For ODI (30..120), a rate of 75
        // gives 45 × 100 / 90 = 50, so the chance is 50. A rate of 120 gives 100, while a rate of
        // 30 or below gives 0.
        pressureChance = min(100, 100 - min(100, ((maxPressure - runRate) * (100.0 / (maxPressure - minPressure))).toInt()))
    }

    return pressureChance
}

// Number of matches when each team plays every other team once
fun countMatches(teamsInTournament: List<String>, seriesType: String): Int =
    (teamsInTournament.size * (teamsInTournament.size - 1)) / 2

fun getMaxBowlerOvers(format: Format): Int = when (format) {
    Format.TEST -> 25
    Format.ODI -> 30
    Format.T20 -> 25
}

/**
 * Every groupId must be non-null, or !! throws NullPointerException. groupBy keeps groups in the
 * order their ids first appear and teams in list order, and an empty list gives an empty result.
 */
fun groupTeamsByGroup(teams: List<TeamWithGroup>): List<List<Team>> = teams
        .groupBy { it.groupId!! }
        .values
        .map { teamGroup ->
            teamGroup.map { it.team }
        }

/**
 * A slot number of 0 marks a series that has no slot.
 */
fun hasSlot(series: Series): Boolean = series.slotNumber != 0L

/**
 * Career series (those with a slot) leave the eleven to the user; the others may pick it.
 */
fun canAutoSelectTeam(series: Series): Boolean = !hasSlot(series)

fun isNetworkConnected(context: Context): Boolean {
    val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    // From API 23, only an active network with Wi-Fi or cellular transport counts as connected,
    // and any other transport returns false. Older devices rely on the deprecated active
    // NetworkInfo.
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network = connectivityManager.activeNetwork ?: return false
        val capabilities = connectivityManager.getNetworkCapabilities(network) ?: return false

        when {
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) ->  true
            capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            else -> false
        }
    } else {
        val networkInfo = connectivityManager.activeNetworkInfo
        networkInfo != null && networkInfo.isConnected
    }
}

fun isTouchExplorationEnabled(context: Context): Boolean = (context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager).isTouchExplorationEnabled

/**
 * Both declarations would compile to a static isTouchExplorationEnabled(Context) in the same file
 * class. The different JVM name keeps the two signatures from clashing.
 */
@JvmName("isTouchExplorationEnabledOf")
fun Context.isTouchExplorationEnabled(): Boolean = isTouchExplorationEnabled(this)

fun loadImageResource(
        context: Context,
        drawableResId: Int,
        view: ImageView,
) {
    // Decodes at 64×64 and fits the image inside the view without cropping.
    Glide.with(context)
            .load(drawableResId)
            .override(64, 64)
            .centerInside()
            .into(view)
}

// Load Team Flag
// teamId = Team ID
// flagPath = flag image path, used instead of the local drawable when set
fun loadTeamFlag(
        context: Context,
        teamId: String,
        flagPath: String?,
        imageView: ImageView
) {
    // A team missing from the map yields the string "null" here. getIdentifier returns 0 when no
    // drawable has the resulting name.
    val flagCode = AppConstants.teamFlagCodes[teamId].toString()
    val resID = context.resources.getIdentifier(
            "flag_$flagCode",
            "drawable",
            context.packageName
    )

    // Load flag with logic for remote path or fallback to local resource
    Glide.with(context)
            .load(if (!flagPath.isNullOrEmpty()) flagPath else resID)
            .error(R.drawable.ic_question_mark_24)
            .override(128, 128)
            .centerInside()
            .into(imageView)
}

// Load a player's image, or the team's flag when the player has none
fun loadTeamPlayerImage(context: Context, teamId: String?, imgUrl: String?, imageView: ImageView) {
    // A null or empty URL falls back to the team flag; a null teamId is passed on as "null".
    // Otherwise the player icon shows while the image loads and stays if the load fails.
    if (imgUrl.isNullOrEmpty()) {
        loadTeamFlag(context, teamId.toString(), null, imageView)
    } else {
        Glide.with(context)
                .load(imgUrl)
                .placeholder(R.drawable.icon_player_img)
                .error(R.drawable.icon_player_img)
                .into(imageView)
    }
}

// Load Player Image Placeholder
// imageView = ImageView to set to player placeholder
fun loadPlayerPlaceholder(context: Context, imageView: ImageView) {
    // Goes through Glide rather than setting the drawable directly, which also replaces any load
    // Glide still has pending for this view.
    Glide.with(context)
            .load(R.drawable.icon_player_img)
            .placeholder(R.drawable.icon_player_img)
            .error(R.drawable.icon_player_img)
            .into(imageView)
}

// Create Data Set for Graph
// colour = Line Graph Colour
fun createDataSet(
        lineValues: ArrayList<Entry>,
        dataType: String,
        colour: Int,
): LineDataSet = LineDataSet(
        lineValues,
        dataType
).apply {
    // Draws a 3-pixel line with no point markers or value labels.
    setDrawCircles(false)
    setDrawValues(false)
    lineWidth = 3f
    color = colour
}

// Force request focus
// View = View to focus on
fun requestFocusCompat(view: View?) { view?.let {
    // Uses the same touch-mode trick as focusViewAt, but on a view given directly; a null view is
    // ignored.
    if (!it.isFocusableInTouchMode) {
        it.isFocusableInTouchMode = true
        it.requestFocus()
        it.isFocusableInTouchMode = false
    } else {
        it.requestFocus()
    }
}}

/**
 * The helpers above as static members of one class, the way Java and Kotlin callers reach them.
 */
object CricketUtils {
    /**
     * Each member forwards to the top-level function of the same or a listed name, with the same
     * arguments and result.
     */
    @JvmStatic fun focusViewAt(recyclerView: RecyclerView?, position: Int) = app.core.focusViewAt(recyclerView, position)
    @JvmStatic fun navigate(navController: NavController, directions: NavDirections) = app.core.navigate(navController, directions)
    /**
     * safeNavigate, like log and showMessage below, is a second name for an existing helper and
     * behaves the same.
     */
    @JvmStatic fun safeNavigate(navController: NavController, directions: NavDirections) = app.core.navigate(navController, directions)
    @JvmStatic fun setAccessibilityLabel(view: View, label: String) = app.core.setAccessibilityLabel(view, label)
    @JvmStatic fun setupBarChart(chart: BarChart, match: Match) = app.core.setupBarChart(chart, match)
    @JvmStatic fun setupLineChart(chart: LineChart, match: Match) = app.core.setupLineChart(chart, match)
    @JvmStatic fun animateTextCount(from: Int, to: Int, view: TextView) = app.core.animateTextCount(from, to, view)
    @JvmStatic fun animateView(view: View) = app.core.animateView(view)
    @JvmStatic fun animateProgress(bar: ProgressBar, to: Int) = app.core.animateProgress(bar, to)
    @JvmStatic fun logDebug(text: String) = app.core.logDebug(text)
    @JvmStatic fun log(text: String) = app.core.logDebug(text)
    @JvmStatic fun showToast(context: Context?, text: String) = app.core.showToast(context, text)
    @JvmStatic fun showMessage(context: Context?, text: String) = app.core.showToast(context, text)
    @JvmStatic fun isSeriesInGroup(seriesGroup: SeriesGroup, series: Series) = app.core.isSeriesInGroup(seriesGroup, series)
    @JvmStatic fun ordinalSuffix(number: Int) = app.core.ordinalSuffix(number)
    @JvmStatic fun scaleByDifficulty(value: Int, difficulty: Difficulty) = app.core.scaleByDifficulty(value, difficulty)
    @JvmStatic fun getMaxRunRate(format: Format, maxOvers: Int) = app.core.getMaxRunRate(format, maxOvers)
    @JvmStatic fun getOversFactor(format: Format, maxOvers: Int) = app.core.getOversFactor(format, maxOvers)
    @JvmStatic fun getTargetRate(format: Format, maxOvers: Int) = app.core.getTargetRate(format, maxOvers)
    @JvmStatic fun getWicketFactor(format: Format, maxOvers: Int) = app.core.getWicketFactor(format, maxOvers)
    @JvmStatic fun getBatteryIconRes(battery: Int) = app.core.getBatteryIconRes(battery)
    @JvmStatic fun calculateRunRateDiff(runs1: Int, balls1: Int, runs2: Int, balls2: Int) = app.core.calculateRunRateDiff(runs1, balls1, runs2, balls2)
    @JvmStatic fun getWinChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int) = app.core.getWinChance(runRate, format, maxOvers, oversRemaining)
    @JvmStatic fun getChaseChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int) = app.core.getChaseChance(runRate, format, maxOvers, oversRemaining)
    @JvmStatic fun getDefendChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int) = app.core.getDefendChance(runRate, format, maxOvers, oversRemaining)
    @JvmStatic fun getPressureChance(runRate: Double, format: Format, maxOvers: Int, oversRemaining: Int) = app.core.getPressureChance(runRate, format, maxOvers, oversRemaining)
    @JvmStatic fun countMatches(teamsInTournament: List<String>, seriesType: String) = app.core.countMatches(teamsInTournament, seriesType)
    @JvmStatic fun getMaxBowlerOvers(format: Format) = app.core.getMaxBowlerOvers(format)
    @JvmStatic fun groupTeamsByGroup(teams: List<TeamWithGroup>) = app.core.groupTeamsByGroup(teams)
    @JvmStatic fun hasSlot(series: Series) = app.core.hasSlot(series)
    @JvmStatic fun canAutoSelectTeam(series: Series) = app.core.canAutoSelectTeam(series)
    @JvmStatic fun isNetworkConnected(context: Context) = app.core.isNetworkConnected(context)
    @JvmStatic fun isTouchExplorationEnabled(context: Context) = app.core.isTouchExplorationEnabled(context)
    @JvmStatic fun loadImageResource(context: Context, drawableResId: Int, view: ImageView) = app.core.loadImageResource(context, drawableResId, view)
    @JvmStatic fun loadTeamFlag(context: Context, teamId: String, flagPath: String?, imageView: ImageView) = app.core.loadTeamFlag(context, teamId, flagPath, imageView)
    @JvmStatic fun loadTeamPlayerImage(context: Context, teamId: String?, imgUrl: String?, imageView: ImageView) = app.core.loadTeamPlayerImage(context, teamId, imgUrl, imageView)
    @JvmStatic fun loadPlayerPlaceholder(context: Context, imageView: ImageView) = app.core.loadPlayerPlaceholder(context, imageView)
    // The charts pass the second team's name before it is known (null during the first innings).
    @JvmStatic fun createDataSet(lineValues: ArrayList<Entry>, dataType: String?, colour: Int) = app.core.createDataSet(lineValues, dataType ?: "", colour)
    @JvmStatic fun requestFocusCompat(view: View?) = app.core.requestFocusCompat(view)

    // The short names some dialogs call: a logs, v loads a drawable and x the player placeholder.
    @JvmStatic fun a(text: String) = app.core.logDebug(text)
    @JvmStatic fun v(context: Context, drawableResId: Int, view: ImageView) = app.core.loadImageResource(context, drawableResId, view)
    @JvmStatic fun x(context: Context, imageView: ImageView) = app.core.loadPlayerPlaceholder(context, imageView)
}
