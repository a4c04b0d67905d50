package app.welrobex

import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel
import com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel.StatsCategory

// The fragment launches these coroutine bodies with the view model as the first argument.
suspend fun initialize(viewModel: WelroBexViewModel, seriesId: Long, matchNo: Int, statsType: StatsCategory) =
    viewModel.initialize(seriesId, matchNo, statsType)

suspend fun unInjureAllPlayers(viewModel: WelroBexViewModel, statsType: StatsCategory) =
    viewModel.unInjureAllPlayers(statsType)
