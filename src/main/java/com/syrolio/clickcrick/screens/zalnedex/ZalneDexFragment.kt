/*
 * Runs the match toss screen. It binds a ZalneDexViewModel to the toss layout, initialises it from
 * the navigation arguments and derives two name LiveData from its team data. When navigateToMatch
 * turns true, the fragment opens the game screen for the same match and clears the flag. Each
 * tossChosen emission animates the result layout after a 500 ms pause. viewJob ties those pauses
 * to the view: it is recreated in onCreateView and cancelled in onDestroyView.
 */
package com.syrolio.clickcrick.screens.zalnedex

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.map
import com.syrolio.clickcrick.R
import app.databinding.AbstractTossCardBinding
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.Continuation
import app.core.CricketUtils
import app.core.SoundManager

import androidx.navigation.fragment.findNavController
class ZalneDexFragment : Fragment() {

    companion object {
        const val FLAG_PAUSED = 0
        const val DEFAULT_VALUE = 0
        const val initialFlag = 0
    }

    /** The pause before the toss result shows, as the observers of tossChosen launch it. */
    class TossDelay(private val binding: AbstractTossCardBinding, completion: Continuation<Unit>?) :
        suspend (CoroutineScope) -> Unit {
        /**
         * Performs the same two steps that the tossChosen observer runs inline: a 500 ms pause,
         * then the result-layout animation.
         */
        override suspend fun invoke(scope: CoroutineScope) {
            delay(500)
            CricketUtils.animateView(binding.tossResultLayout)
        }
    }

    /**
     * Inflates the layout with Data Binding, sets its lifecycle owner to this fragment
     * to enable Data Binding to observe LiveData, and sets up the UI.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        val binding: AbstractTossCardBinding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_match_toss, container, false
        )

        val args = ZalneDexFragmentArgs.fromBundle(requireArguments())

        val viewModel =
            ViewModelProvider(this).get(ZalneDexViewModel::class.java)

        binding.viewModel = viewModel
        // With a lifecycle owner set, the layout's bound LiveData expressions update by themselves
        // while this fragment is started.
        binding.lifecycleOwner = this
        // A fresh Job is needed each time the view is built, because onDestroyView cancels the old
        // one and a coroutine launched in a cancelled Job's scope is cancelled at once.
        viewJob = Job()



        viewModel.initializeAbstractTossViewModel(args.matchPathArg, args.apiPathArg)

        // An identity map, so matchName carries each userTeamLiveData value unchanged; like
        // team2Name, it is computed only while something observes it.
        viewModel.matchName = viewModel.userTeamLiveData.map {
            return@map it
        }

        viewModel.team2Name = viewModel.opponentTeamLiveData.map { it.name }


        viewModel.userTeamLiveData.observe(viewLifecycleOwner, Observer {
        })

        viewModel.opponentTeamLiveData.observe(viewLifecycleOwner, Observer {
        })

        viewModel.tossOption.observe(viewLifecycleOwner, Observer {
        })

        viewModel.matchInfo.observe(viewLifecycleOwner, Observer {
        })

        var cardTossHead = binding.cardTossHead
        var imgTossHead = binding.checkImgTossHead
        var textHead = binding.textTossHead
        // Both cards start light grey with no elevation and with grey icon and text; nothing here
        // marks either card selected.
        markUnselected(cardTossHead, imgTossHead, textHead)


        var cardTossTail = binding.cardTossTail
        var imgTossTail = binding.checkImgTossTail
        var textTail = binding.textTossTail
        markUnselected(cardTossTail, imgTossTail, textTail)

        // Setting the value to null below makes this observer run again with null, and the it ==
        // true test makes that call do nothing.
        viewModel.navigateToMatch.observe(viewLifecycleOwner, Observer {
            // The toss is saved: the game opens on this match's first inning.
            if (it == true) findNavController().navigate(R.id.action_zalneDexFragment_to_gameFragment, Bundle().apply {
                // These keys pass on the match path and api path and start the game at inning 0 as
                // a new inning with the scorecard hidden.
                putLong("seriesId", args.matchPathArg)
                putInt("matchNo", args.apiPathArg)
                putBoolean("showScorecard", false)
                putBoolean("isNewInning", true)
                putInt("inningNo", 0)
            })
            // Consumed, as CalbeDexObserver does, so that Back to this screen stays on it.
            if (it == true) viewModel.navigateToMatch.value = null
        })

        viewModel.tossChosen.observe(viewLifecycleOwner, Observer {
            // Runs on the main dispatcher each time tossChosen emits, and waits 500 ms before
            // animating the result layout. This scope is cancelled when the view is destroyed.
            CoroutineScope(Dispatchers.Main + viewJob).launch {
                // short pause before the view is updated
                delay(500)
                CricketUtils.animateView(binding.tossResultLayout)
            }
        })

        return binding.root
    }

    private val viewCache = mutableMapOf<Int, View>()

    private var viewJob = Job()

    override fun onDestroyView() {
        super.onDestroyView()
        viewCache.clear()
        // Cancels any toss pause still waiting, so animateView never runs on the binding of a
        // destroyed view.
        viewJob.cancel()
    }


    override fun onPause() {
        super.onPause()
        // Does nothing when getInstance returns null, as in onResume.
        SoundManager.getInstance()?.pauseCrowdSound()
    }

    override fun onResume() {
        super.onResume()
        SoundManager.getInstance()?.vibrate()
    }


    /**
     * Selected look: a white card raised to elevation 20, with a blue check icon and blue text;
     * requireContext throws if the fragment is not attached.
     */
    fun markSelected(cardSelect: CardView, imgViewSelect: ImageView, textSelect: TextView) {
        cardSelect.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorWhite))
        cardSelect.cardElevation = 20F
        imgViewSelect.setImageResource(R.drawable.ic_check_circle_blue_24dp)
        textSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorBlueButton))

    }

    /**
     * The reverse of markSelected: a light grey card at elevation 0, with a grey check icon and
     * grey text.
     */
    fun markUnselected(cardNotSelected: CardView, imgViewNotSelected: ImageView, textNotSelect: TextView) {
        cardNotSelected.setCardBackgroundColor(ContextCompat.getColor(requireContext(), R.color.colorLightGrey))
        cardNotSelected.cardElevation = 0F
        imgViewNotSelected.setImageResource(R.drawable.ic_check_circle_grey_24dp)
        textNotSelect.setTextColor(ContextCompat.getColor(requireContext(), R.color.colorGrey))

    }

}
