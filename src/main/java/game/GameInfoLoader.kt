package game

import android.app.Application
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppConstants
import app.databinding.MatchOptionsBinding
import app.repository.GameRepo
import app.repository.InningRepo
import app.repository.MatchesRepo
import com.syrolio.clickcrick.model.Format
import kotlinx.coroutines.launch

/**
 * Fills the INFO tab from the match's innings: the current run rate, the overs left (in a Test,
 * of the whole match), and in a Test the day and the overs until the new ball.
 */
fun GameInfoFragment.showMatchInfo(binding: MatchOptionsBinding, seriesId: Long, matchNo: Int) {
    val app = requireContext().applicationContext as Application
    viewLifecycleOwner.lifecycleScope.launch {
        val match = MatchesRepo.getInstance(app).getMatch(seriesId, matchNo)
        val innings = InningRepo.getInstance(app).getInningsInMatch(seriesId, matchNo).toMutableList()
        val inning = innings.lastOrNull() ?: return@launch
        val gameRepo = GameRepo.getInstance(app)
        val balls = inning.score.balls
        binding.crrText.text = "CRR " + String.format("%.2f", if (balls == 0) 0.0 else inning.score.runs * 6.0 / balls)
        binding.oversRemainingText.text = "Overs left " + gameRepo.getBallsRemaining(innings, match)
        val isTest = match.format == Format.TEST
        binding.dayNoLayout.visibility = if (isTest) View.VISIBLE else View.GONE
        binding.dayNoText.visibility = binding.dayNoLayout.visibility
        binding.dayNoText.text = "Day " + (gameRepo.getCompletedOvers(innings) / AppConstants.matchLength + 1)
        // In a Test, the overs until the new ball is due (80 overs of the ball's life, which takeNewBall restarts).
        binding.newBallLayout.visibility = binding.dayNoLayout.visibility
        binding.newBallText.text = "New Ball due in"
        binding.newBallOversDueText.text = "${(80 - inning.ballLife / 6).coerceAtLeast(0)}ov"
    }
}
