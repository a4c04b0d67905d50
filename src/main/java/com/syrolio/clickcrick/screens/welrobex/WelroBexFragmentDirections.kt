package com.syrolio.clickcrick.screens.welrobex

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.syrolio.clickcrick.R

class WelroBexFragmentDirections private constructor() {
    companion object {
        // "Buy Now" in the medical kit dialog goes to the shop destination.
        fun actionWelroBexFragmentToShopFragment(): NavDirections = ActionOnlyNavDirections(R.id.shopFragment)
    }
}
