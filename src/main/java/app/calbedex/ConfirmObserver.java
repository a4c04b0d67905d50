/*
 * On any non-null value, navigates with ConfirmDirections built from the view model's series id
 * and the two flags fixed at construction, then clears three view-model fields. The flags are
 * final, so one observer instance always sends the same showScorecard and isNewInning.
 */
package app.calbedex;

import androidx.lifecycle.Observer;
import androidx.navigation.NavController;
import androidx.navigation.fragment.FragmentKt;

import com.syrolio.clickcrick.screens.calbedex.CalbeDexFragment;

import app.core.CricketUtils;

import kotlin.jvm.internal.Intrinsics;

public final class ConfirmObserver implements Observer<Object> {
    public final CalbeDexFragment fragment;
    public final boolean isNewInning;
    public final boolean showScorecard;

    public ConfirmObserver(CalbeDexFragment calbeDexFragment, boolean showScorecard, boolean isNewInning) {
        this.fragment = calbeDexFragment;
        this.showScorecard = showScorecard;
        this.isNewInning = isNewInning;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        CalbeDexFragment calbeDexFragment = this.fragment;
        boolean showScorecard = this.showScorecard;
        boolean isNewInning = this.isNewInning;
        Boolean bool = (Boolean) obj;
        Intrinsics.checkNotNullParameter(calbeDexFragment, "this$0");
        // Null is ignored; false and true both navigate.
        if (bool != null) {
            NavController navController = FragmentKt.findNavController(calbeDexFragment);
            CalbeDexViewModel viewModel = calbeDexFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // A primitive long field, so unlike the series LiveData used elsewhere it needs no
            // null check and is passed as is.
            long seriesId = viewModel.seriesId;
            CricketUtils.navigate(navController, new ConfirmDirections(seriesId, showScorecard, isNewInning));
            viewModel = calbeDexFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            // toastMessage, eventConfirmed and eventConfirmRequested are reset only after navigate
            // returns, in that order.
            viewModel.toastMessage.setValue(null);
            viewModel = calbeDexFragment.viewModel;
            if (viewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModel");
                throw null;
            }
            viewModel.eventConfirmed.setValue(null);
            viewModel.eventConfirmRequested.setValue(null);
        }
    }
}
