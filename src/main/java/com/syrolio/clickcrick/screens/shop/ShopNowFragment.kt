/*
 * Builds a shop screen as a grid of cards whose visibility comes from billing data, remote config
 * flags, build flavor checks, a loaded reward ad and stored collectible state. onCreateView binds
 * the layout, gets the billing and shop view models, and sets up observers that show or hide cards
 * and write the prices. Each time a card is hidden, removeHiddenGridViews moves it to the end of
 * the grid so the visible cards close up. The ad and social checks read stored state on the IO
 * dispatcher and switch to Main before touching views. Click listeners call back into the purchase
 * and reward methods at the bottom.
 */
package com.syrolio.clickcrick.screens.shop

import android.app.Application
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StrikethroughSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import app.billing.BillingRepository
import app.billing.BillingViewModel
import app.collectibles.AddCoinsAfterAdCoroutine
import app.collectibles.CollectiblesRepository
import app.collectibles.GetFollowedOnInstagram
import app.collectibles.GetLastInvocationTime
import app.collectibles.GetSharedOnWhatsapp
import app.core.AdManager
import app.core.AppConstants
import app.core.CricketUtils
import app.databinding.BaseStatsGridBinding
import app.home.HomeViewModel
import app.shop.BuyMedicalKitsCoroutine
import app.shop.FollowInstagramCoroutine
import app.shop.GetCollectibleCoinsCoroutine
import app.shop.ShareWhatsappCoroutine
import shop.ShopNowClickListener
import app.shop.ShopNowViewModel
import com.syrolio.clickcrick.R
import com.syrolio.clickcrick.model.BuildFlavor
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.math.roundToInt

class ShopNowFragment : Fragment() {
    companion object {
        // Read by the observers that forward the shop's LiveData.
        const val DEFAULT_FLAG = 0
    }


    lateinit var viewModel: ShopNowViewModel
    lateinit var application: Application
    lateinit var billingViewModel: BillingViewModel

    /**
     * The three sku fields are filled only by the skuDetails observer and stay null until details
     * arrive or when no entry matches the product id.
     */
    var removeAdsSku: AugmentedSkuDetails? = null
    var getCoinsSku: AugmentedSkuDetails? = null
    var careerSku: AugmentedSkuDetails? = null

    /**
     * Set by either entitlement path in onCreateView; once true, the skuDetails observer keeps
     * card 6 hidden even when the no-ads sku exists.
     */
    var adsRemoved: Boolean = false
    lateinit var binding: BaseStatsGridBinding
    /**
     * Fraction of the real price added on top to build the struck-through "before" price.
     */
    val discountRate: Double = 0.1


    /**
     * Card 5 is shown only when a reward ad is already loaded and at least
     * AppConstants.dailyMillis have passed since the stored last invocation time; otherwise it is
     * hidden and the grid is reflowed.
     */
    fun checkGetCoinsOnRewardAdVisibility() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
            // Creates the shared AdManager on first use so the ad check below has an instance to
            // read.
            if (AdManager.instance == null) {
                AdManager.instance = AdManager()
            }
            val adManager = AdManager.instance!!
            val isAdPresentVal = adManager.getCoinsAd != null
            val collectiblesRepository = CollectiblesRepository.getInstance(application)
            val lastInvocationTime = withContext(Dispatchers.IO) {
                GetLastInvocationTime(collectiblesRepository)
            }
            if ((isAdPresentVal && (System.currentTimeMillis() - lastInvocationTime) >= AppConstants.dailyMillis)) {
                // View changes must run on the main thread, so the coroutine switches to Main
                // after the IO read.
                withContext(Dispatchers.Main) {
                    binding.statCard5.visibility = View.VISIBLE }
            }
            else {
                withContext(Dispatchers.Main) {
                    binding.statCard5.visibility = View.GONE
                    removeHiddenGridViews()
                }
            }
        }
    }

    /**
     * Reads the Instagram and WhatsApp flags one after the other on IO, then updates cards 4 and 7
     * on Main.
     */
    fun checkSocialCards() {
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {

            val isFollowingInstagram =
                withContext(Dispatchers.IO) {
                    GetFollowedOnInstagram(CollectiblesRepository.getInstance(application)) }
            val isSharedWhatsapp =
                withContext(Dispatchers.IO) {
                    GetSharedOnWhatsapp(CollectiblesRepository.getInstance(application)) }
            withContext(Dispatchers.Main) {
                // Card 4 is hidden when the user already follows or when BuildFlavor.CLASSIC.value
                // equals "classic".
                if (isFollowingInstagram || "classic" == BuildFlavor.CLASSIC.value) {
                    binding.statCard4.visibility = View.GONE
                    removeHiddenGridViews() } else { binding.statCard4.visibility = View.VISIBLE }
            }
            withContext(Dispatchers.Main) {
                if (isSharedWhatsapp) {
                    binding.statCard7.visibility = View.GONE
                    removeHiddenGridViews() } else { binding.statCard7.visibility = View.VISIBLE }
            }
        }
    }

    // Moves the hidden cards to the end of the grid so the remaining ones reflow without gaps.
    fun removeHiddenGridViews() {
        val grid = binding.gridLayout
        val hiddenViews = mutableListOf<View>()
        // Walking backwards collects hidden cards last to first. For [A, B(gone), C, D(gone)] the
        // list is [D, B], and re-adding gives [A, C, D, B], so visible cards keep their order
        // while the hidden ones swap theirs.
        for (i in grid.childCount - 1 downTo 0) {
            val child = grid.getChildAt(i)
            if (child.visibility == View.GONE) {
                hiddenViews.add(child)
            }
        }
        for (child in hiddenViews) {
            // A hidden card moves to the end of the grid, where it leaves no gap, and shows again
            // there once it is set VISIBLE.
            grid.removeView(child)
            grid.addView(child)
        }
        grid.requestLayout()
        grid.columnOrderPreserved = false
        grid.rowOrderPreserved = false
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_shop_now, container, false)

        // requireNotNull throws if the fragment is not attached to an activity.
        application = requireNotNull(this.activity).application
        requireActivity().title = "Shop"
        // Scoped to the activity, so this billing view model is shared with the activity rather
        // than owned by this fragment.
        billingViewModel = ViewModelProvider(requireNotNull(this.activity))[BillingViewModel::class.java]

        val ytShortsViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        viewModel = ViewModelProvider(this)[ShopNowViewModel::class.java]

        // Applies an entitlement that is already known right away. The observer below covers one
        // that arrives later, and both paths hide card 6 and set adsRemoved.
        billingViewModel.entitlement.value?.let {
            if (it.entitled) {
                adsRemoved = true
                binding.statCard6.visibility = View.GONE
                removeHiddenGridViews() }
        }

        // Seeds the footer text from the coin count the view model holds when the view is created.
        viewModel.coinsText.value = viewModel.coins.toString()
        viewModel.coinsText.observe(viewLifecycleOwner) {
            binding.footerText.text = it
        }

        // Reflows the grid for cards that the layout already starts as GONE, before any async
        // check runs.
        removeHiddenGridViews()
        // The second argument selects which card's action the listener runs.
        binding.statCard6.setOnClickListener(ShopNowClickListener(this, 0))
        binding.statCard5.setOnClickListener(ShopNowClickListener(this, 1))
        binding.statCard3.setOnClickListener(ShopNowClickListener(this, 2))
        binding.statCard1.setOnClickListener(ShopNowClickListener(this, 3))
        binding.statCard2.setOnClickListener(ShopNowClickListener(this, 4))
        binding.statCard4.setOnClickListener(ShopNowClickListener(this, 5))
        binding.statCard7.setOnClickListener(ShopNowClickListener(this, 6))


        billingViewModel.entitlement.observe(viewLifecycleOwner) {
            it?.let {
                if (it.entitled) {
                    adsRemoved = true
                    binding.statCard6.visibility = View.GONE
                    removeHiddenGridViews() } } }
        billingViewModel.skuDetails.observe(viewLifecycleOwner) { details ->
            details?.let {
                // Each lookup keeps the first sku whose id matches and gives null when none does.
                removeAdsSku = it.find { details -> details.sku == BillingRepository.ProductIds.noAdsSku }
                getCoinsSku = it.find { details -> details.sku == BillingRepository.ProductIds.coinsBunchSku }
                careerSku = it.find { details -> details.sku == BillingRepository.ProductIds.coinsHeapSku }

                // Takes the first run of digits and dots as the price: "₹199.00" gives 199.0. A
                // null price, or one with no digits, gives null.
                fun getNumericValues(value: String?): Double? {
                    value?.let {
                        val regex = Regex("[0-9.]+")
                        return regex.find(value)?.value?.toDouble()
                    }
                    return null
                }
                // Takes the first run of characters that are neither digits nor dots: "₹199.00"
                // gives "₹". For a price with the symbol after the number, the run after the
                // number is used.
                fun getSymbolValues(value: String?): String? {
                    value?.let {
                        val regex = Regex("[^0-9.]+")
                        return regex.find(value)?.value
                    }
                    return null
                }

                val getCoinsPrice = getNumericValues(getCoinsSku?.price)
                val careerModePrice = getNumericValues(careerSku?.price)
                val currencySymbol = getSymbolValues(getCoinsSku?.price)
                val currencySymbol1 = getSymbolValues(careerSku?.price)

                // Struck-through "before" price: the real price plus the discount rounded to a multiple of 5.
                val bunchBeforePrice = getCoinsPrice?.let {
                    // The added amount is rounded to a multiple of 5. For 199.0: 19.9 / 5 = 3.98,
                    // which rounds to 4, times 5 gives 20, so the before price is 219. For 9.99
                    // the added amount rounds to 0, and the before price is 10.
                    val discountOffer = (it * discountRate / 5).roundToInt() * 5;
                    (it + discountOffer).roundToInt()
                }

                val heapBeforePrice = careerModePrice?.let {
                    val discountOffer = (it * discountRate / 5).roundToInt() * 5;
                    (it + discountOffer).roundToInt()
                }

                val stringSpan = SpannableString("$currencySymbol$bunchBeforePrice")
                val stringSpan1 = SpannableString("$currencySymbol1$heapBeforePrice")

                // The strikethrough covers the whole string, symbol included. It is appended after
                // the real price, so only the before price is struck.
                stringSpan.setSpan(StrikethroughSpan(), 0, stringSpan.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                stringSpan1.setSpan(StrikethroughSpan(), 0, stringSpan1.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

                binding.titleText.text = "${getCoinsSku?.price}  "
                binding.titleText.append(stringSpan)

                binding.subtitleText.text = "${careerSku?.price}  "
                binding.subtitleText.append(stringSpan1)

                CricketUtils.logDebug("Found no Ads Sku $removeAdsSku")
                if (removeAdsSku != null && !adsRemoved) {
                    // Even with a sku present and ads not removed, the remote config flag named by
                    // R.string.hide_remove_ads can still hide card 6.
                    if (!Firebase.remoteConfig.getBoolean(requireContext().getString(R.string.hide_remove_ads))) {
                        binding.statCard6.visibility = View.VISIBLE }
                    else { binding.statCard6.visibility = View.GONE
                        removeHiddenGridViews() }
                } else { binding.statCard6.visibility = View.GONE
                    removeHiddenGridViews() }

                // Card 1 needs the coins-bunch sku, a BuildFlavor.CLASSIC.value that is not
                // "classic", and hide_get_coins false in remote config.
                if (getCoinsSku != null && "classic" != BuildFlavor.CLASSIC.value) {
                    if (!Firebase.remoteConfig.getBoolean(requireContext().getString(R.string.hide_get_coins))) {
                        binding.statCard1.visibility = View.VISIBLE }
                    else { binding.statCard1.visibility = View.GONE
                        removeHiddenGridViews() }
                } else { binding.statCard1.visibility = View.GONE
                    removeHiddenGridViews() }

                // Card 2 needs the coins-heap sku and uses the same hide_get_coins flag as card 1.
                // Its flavor check reads BuildFlavor.CAREER.value.
                if (careerSku != null && "classic" != BuildFlavor.CAREER.value) {
                    if (!Firebase.remoteConfig.getBoolean(requireContext().getString(R.string.hide_get_coins))) {
                        binding.statCard2.visibility = View.VISIBLE }
                    else { binding.statCard2.visibility = View.GONE
                        removeHiddenGridViews() }
                } else { binding.statCard2.visibility = View.GONE
                    removeHiddenGridViews() }
            }
        }

        checkGetCoinsOnRewardAdVisibility()
        checkSocialCards()

        // Started in viewModel.scope rather than in the view's lifecycle scope.
        viewModel.scope.launch { GetCollectibleCoinsCoroutine(viewModel)() }
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Runs both checks again each time the fragment resumes, so the cards reflect state that
     * changed while the screen was away. On first display they run from both onCreateView and
     * here.
     */
    override fun onResume() {
        super.onResume()
        checkGetCoinsOnRewardAdVisibility()
        checkSocialCards()
    }

    /**
     * Takes the timestamp before switching to IO and credits AppConstants.wicketBonus with that
     * time through AddCoinsAfterAdCoroutine.
     */
    suspend fun loadRewardAd() {
        val repository = viewModel.repository
        val now = System.currentTimeMillis()
        withContext(Dispatchers.IO) {
            AddCoinsAfterAdCoroutine(repository, AppConstants.wicketBonus, now)
        }
    }

    // Buys only when the current coin balance covers the flavor's price.
    fun buyMedicalKits(coins: Int?) {
        // The price depends on whether BuildFlavor.CLASSIC.value equals "classic". A null coin
        // balance counts as 0, so it never passes the check unless the price is 0 or less.
        val price = if ("classic" == BuildFlavor.CLASSIC.value) {
            AppConstants.medicalKitsPriceClassic
        } else {
            AppConstants.medicalKitsPrice
        }
        if ((coins ?: 0) >= price) {
            viewModel.scope.launch { BuyMedicalKitsCoroutine(viewModel)() }
        } else {
            CricketUtils.showToast(application, "Insufficient coins, please buy some coins first")
        }
    }

    /**
     * Starts the work in viewModel.scope and returns at once without waiting for it to finish,
     * although the function is marked suspend. shareWhatsapp below works the same way.
     */
    suspend fun followInstagram() {
        viewModel.scope.launch { FollowInstagramCoroutine(viewModel)() }
    }

    suspend fun shareWhatsapp() {
        viewModel.scope.launch { ShareWhatsappCoroutine(viewModel)() }
    }

}
