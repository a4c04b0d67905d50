/*
 * One click handler per shop card, with kind choosing the action: kinds 0, 3 and 4 start a
 * purchase of a different SKU. Kind 1 shows a rewarded ad, kind 2 buys medical kits, kind 5 opens
 * a link, and any other kind shares the app name.
 */
package shop

import android.content.Intent
import android.net.Uri
import android.view.View
import app.core.AdManager
import app.core.AppConstants
import app.core.GetCoinsContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener
import com.syrolio.clickcrick.screens.shop.ShopNowFragment
import kotlinx.coroutines.launch

/** Click handler of the shop cards; kind picks the card (see ShopNowFragment.onCreateView). */
class ShopNowClickListener(private val fragment: ShopNowFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // requireActivity throws if the fragment is no longer attached.
        val activity = fragment.requireActivity()
        when (kind) {
            0 -> fragment.billingViewModel.makePurchase(activity, fragment.removeAdsSku)
            // The content callback clears the shown ad and loads the next one.
            1 -> AdManager.getInstance().getCoinsAd?.apply { fullScreenContentCallback = GetCoinsContentCallback(AdManager.getInstance()) }?.show(activity, OnUserEarnedRewardListener {
                // Runs on the reward, in the view model's scope so it is not tied to the click.
                fragment.viewModel.scope.launch { fragment.loadRewardAd() }
                // The card is hidden once the reward is earned.
                fragment.binding.statCard5.visibility = View.GONE
            })
            // Passes the coins the view model currently holds.
            2 -> fragment.buyMedicalKits(fragment.viewModel.coins)
            3 -> fragment.billingViewModel.makePurchase(activity, fragment.getCoinsSku)
            4 -> fragment.billingViewModel.makePurchase(activity, fragment.careerSku)
            5 -> {
                // The link is opened first; the coroutine that follows is launched as soon as the
                // intent is started.
                fragment.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(AppConstants.instagramUrl)))
                fragment.viewModel.scope.launch { fragment.followInstagram() }
            }
            else -> {
                // The package restriction narrows the share to one app; the text is the app_name
                // string.
                val share = Intent(Intent.ACTION_SEND).setType("text/plain").setPackage("com.whatsapp")
                    .putExtra(Intent.EXTRA_TEXT, fragment.getString(com.syrolio.clickcrick.R.string.app_name))
                // The chooser is shown with no title.
                fragment.startActivity(Intent.createChooser(share, null))
                fragment.viewModel.scope.launch { fragment.shareWhatsapp() }
            }
        }
    }
}
