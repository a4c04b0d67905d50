/*
 * Turns LiveData emissions into UI and account updates for several screens. Each constructor fixes
 * caseId from the type of the object it receives and stores that object as target. onChanged then
 * casts target and the emitted value back to the types that caseId implies and runs one branch.
 * The branches cover account sync on sign-in, visibility toggles, list submission to adapters,
 * activity titles, points-table groups, a no-ads SKU lookup, team selection and a
 * connectivity-aware title. The casts only hold because constructors and branches are kept paired
 * by caseId.
 */
package app.listeners;

import android.app.Activity;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;

import app.billing.BillingRepository;
import app.billing.BillingViewModel;
import app.collectibles.CollectiblesRepository;
import app.collectibles.HandleConflictOnSignIn;
import app.core.CricketUtils;
import app.databinding.AbstractTossCardBinding;
import app.databinding.LottieListBaseBinding;
import app.databinding.PointsTableBaseBinding;
import app.databinding.RecyclerLayoutBinding;
import app.trophies.HandleConflictOnSignInCoroutine;
import app.trophies.UserTrophiesViewModel;
import app.ui.adapter.BatsmanSeriesAdapter;
import app.ui.adapter.BowlerSeriesAdapter;
import app.ui.adapter.MatchPlayerAdapter;
import app.ui.adapter.PointsTableAdapter;
import app.ui.adapter.BraveMexAdapter;
import app.ui.adapter.SeriesAdapter;
import app.ui.adapter.SeriesPlayerAdapter;
import app.ui.adapter.SeriesTeamStatsAdapter;
import app.series.matches.SeriesMatchesFragment;
import app.userinfo.SignInConflictHandler;
import app.userinfo.UserInfoViewModel;

import com.google.firebase.auth.FirebaseUser;

import kotlin.collections.CollectionsKt;

import com.syrolio.clickcrick.MainActivity;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.PointsTableTeam;
import com.syrolio.clickcrick.model.billing.AugmentedSkuDetails;
import com.syrolio.clickcrick.screens.halloffame.HallOfFameFragment;
import com.syrolio.clickcrick.screens.zalnedex.ZalneDexFragment;
import com.syrolio.clickcrick.screens.serieshome.pointstable.PointsTableFragment;
import com.syrolio.clickcrick.screens.teamselect.TeamSelectFragment;
import com.syrolio.clickcrick.screens.velnovel.VelnoVelFragment;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import java.util.Iterator;
import java.util.List;

import pelreTro.HandleConflictOnSignInLambda;
import pelreTro.PelreTroViewModel;

import kotlin.jvm.internal.Intrinsics;

// One observer class shared by several screens; caseId selects which body runs.
public final class LiveDataObserver implements Observer {

    /**
     * Set only by the constructors, from the type of target, so every cast in onChanged matches
     * the stored object. Values 0 to 13 have their own case, and 14 (VelnoVelFragment) runs the
     * default branch.
     */
    public final int caseId;
    /**
     * The fragment, activity, adapter, binding or flag that the selected branch updates. It stays
     * strongly referenced for as long as this observer is registered.
     */
    public final Object target;

    @Override
    public final void onChanged(Object object) {
        // Each branch casts object to the type its LiveData carries. A value of another type makes
        // the cast throw ClassCastException before any update happens.
        int simpleName = this.caseId;

        switch (simpleName) {
            // Sign-in branch. A null user does nothing. A non-null user marks billing as signed in
            // and then starts four separate coroutines that reconcile user info, trophies,
            // purchases and collectibles for that account.
            case 0: {
                MainActivity mainActivity = (MainActivity) this.target;
                FirebaseUser newUser = (FirebaseUser) object;
                int i = MainActivity.defaultValue;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                if (newUser != null) {
                    BillingViewModel billingViewModel = mainActivity.mainViewModel;
                    // Each lateinit view model is checked right before use. If MainActivity has
                    // not assigned it yet, the branch throws at that point, and the coroutines
                    // after it are never started.
                    if (billingViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("mainViewModel");
                        throw null;
                    }
                    billingViewModel.isSignedIn.setValue(true);
                    UserInfoViewModel userInfoViewModel = mainActivity.userInfoViewModel;
                    if (userInfoViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userInfoViewModel");
                        throw null;
                    }
                    String uid = newUser.getUid();
                    Intrinsics.checkNotNullExpressionValue(uid, "newUser.uid");
                    String displayName = newUser.getDisplayName();
                    // Only the uid is null-checked. The display name may be null and is handed to
                    // the handler as it is.
                    SignInConflictHandler conflictHandler = new SignInConflictHandler(userInfoViewModel, uid, displayName);
                    // Launched in the view model's viewModelScope, so this work is cancelled when
                    // that view model is cleared.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(userInfoViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> conflictHandler.invoke(continuation));
                    UserTrophiesViewModel userTrophiesViewModel = mainActivity.userTrophiesViewModel;
                    if (userTrophiesViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("userTrophiesViewModel");
                        throw null;
                    }
                    String trophiesUid = newUser.getUid();
                    Intrinsics.checkNotNullExpressionValue(trophiesUid, "newUser.uid");
                    // The trophies and purchase coroutines run in scopes held by their own view
                    // models, each given the same uid read again from the user.
                    BuildersKt.launch(userTrophiesViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleConflictOnSignInCoroutine(userTrophiesViewModel, trophiesUid, null));
                    PelreTroViewModel pelreTroViewModel = mainActivity.pelreTroViewModel;
                    if (pelreTroViewModel == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("pelreTroViewModel");
                        throw null;
                    }
                    String purchaseUid = newUser.getUid();
                    Intrinsics.checkNotNullExpressionValue(purchaseUid, "newUser.uid");
                    BuildersKt.launch(pelreTroViewModel.scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleConflictOnSignInLambda(pelreTroViewModel, purchaseUid, null));
                    CollectiblesRepository collectiblesRepo = mainActivity.collectiblesRepository;
                    if (collectiblesRepo == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("collectiblesRepository");
                        throw null;
                    }
                    // The collectibles sync runs in a newly created scope on the IO dispatcher
                    // that is not tied to any lifecycle, and it receives no uid.
                    BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new HandleConflictOnSignIn(collectiblesRepo, null));
                }
                break;
            }
            // Shows the container for true and hides it for false (0 is View.VISIBLE, 8 is
            // View.GONE). A null value leaves the visibility unchanged.
            case 1: {
                HallOfFameFragment hallOfFameFragment = (HallOfFameFragment) this.target;
                Boolean visible = (Boolean) object;
                Intrinsics.checkNotNullParameter(hallOfFameFragment, "this$0");
                if (visible != null) {
                    visible.booleanValue();
                    RecyclerLayoutBinding recyclerLayoutBinding = hallOfFameFragment.binding;
                    if (recyclerLayoutBinding == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                    recyclerLayoutBinding.container.setVisibility(!visible.booleanValue() ? 8 : 0);
                }
                break;
            }
            case 2: {
                // Sets the shared flag once any positive count arrives. Later zero or null values
                // never clear it, so the flag records whether a positive count was ever seen.
                BooleanRef booleanRef = (BooleanRef) this.target;
                Integer count = (Integer) object;
                Intrinsics.checkNotNullParameter(booleanRef, "$doesMatchExist");
                if (count != null && count.intValue() > 0) {
                    booleanRef.element = true;
                }
                break;
            }
            case 3: {
                // Each non-null list goes to the adapter, which diffs it against its current list.
                // A null value is ignored, so the rows already shown stay.
                ListAdapter adapter = (MatchPlayerAdapter) this.target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                if (list != null) {
                    adapter.submitList(list);
                }
                break;
            }
            case 4: {
                // Uses a non-null string as the host activity's title. When the fragment is
                // detached, getActivity returns null and nothing is set.
                Fragment fragment = (ZalneDexFragment) this.target;
                String title = (String) object;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                if (title != null) {
                    Activity activity = fragment.getActivity();
                    if (activity != null) {
                        activity.setTitle(title);
                    }
                }
                break;
            }
            case 5: {
                // Only true starts TossDelay with the toss card binding, on a new main-thread
                // scope. False and null do nothing, and every true emission starts another
                // coroutine.
                AbstractTossCardBinding tossBinding = (AbstractTossCardBinding) this.target;
                Boolean bl = (Boolean) object;
                Intrinsics.checkNotNullParameter(tossBinding, "$binding");
                if (bl != null) {
                    bl.booleanValue();
                    if (bl) {
                        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ZalneDexFragment.TossDelay(tossBinding, null));
                    }
                }
                break;
            }
            case 6: {
                // Same rule as the match player list: non-null lists are submitted and null is
                // ignored.
                ListAdapter adapter = (BraveMexAdapter) this.target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                if (list != null) {
                    adapter.submitList(list);
                }
                break;
            }
            case 7: {
                PointsTableFragment pointsTableFragment = (PointsTableFragment) this.target;
                // groups must not be null, because size() and iterator() are called on it without
                // a check.
                List groups = (List) object;
                Intrinsics.checkNotNullParameter(pointsTableFragment, "this$0");
                PointsTableBaseBinding pointsTableBaseBinding = pointsTableFragment.binding;
                if (pointsTableBaseBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
                // The group A heading is hidden (8) when there is exactly one group and shown (0)
                // for zero or several. For example, one group hides it and three groups show it.
                pointsTableBaseBinding.tvGroupA.setVisibility(groups.size() != 1 ? 0 : 8);
                Iterator iterator = groups.iterator();
                // n4 is the zero-based group index. The negative check only trips if the counter
                // wraps past Int.MAX_VALUE.
                int n4 = 0;
                while (iterator.hasNext()) {
                    Object next = iterator.next();
                    int n5 = n4 + 1;
                    if (n4 < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    List list = (List) next;
                    // Each group index fills its own card and list, up to six groups.
                    switch (n4) {
                        // Index 0 reveals card A and gives list A a fresh PointsTableAdapter. With
                        // three groups, cards A to C are revealed and D to F keep their layout
                        // visibility. Every emission builds new adapters and replaces the old
                        // ones. Cards are only ever made visible here, so a later emission with
                        // fewer groups leaves earlier cards showing.
                        case 0: {
                            PointsTableBaseBinding cardBinding = pointsTableFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cardBinding.groupACardView.setVisibility(0);
                            ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> adapter = new PointsTableAdapter();
                            PointsTableBaseBinding listBinding = pointsTableFragment.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listBinding.rvPointsTableA.setAdapter(adapter);
                            adapter.submitList(list);
                            break;
                        }
                        case 1: {
                            PointsTableBaseBinding cardBinding = pointsTableFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cardBinding.groupBCardView.setVisibility(0);
                            ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> adapter = new PointsTableAdapter();
                            PointsTableBaseBinding listBinding = pointsTableFragment.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listBinding.rvPointsTableB.setAdapter(adapter);
                            adapter.submitList(list);
                            break;
                        }
                        case 2: {
                            PointsTableBaseBinding cardBinding = pointsTableFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cardBinding.groupCCardView.setVisibility(0);
                            ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> adapter = new PointsTableAdapter();
                            PointsTableBaseBinding listBinding = pointsTableFragment.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listBinding.rvPointsTableC.setAdapter(adapter);
                            adapter.submitList(list);
                            break;
                        }
                        case 3: {
                            PointsTableBaseBinding cardBinding = pointsTableFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cardBinding.groupDCardView.setVisibility(0);
                            ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> adapter = new PointsTableAdapter();
                            PointsTableBaseBinding listBinding = pointsTableFragment.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listBinding.rvPointsTableD.setAdapter(adapter);
                            adapter.submitList(list);
                            break;
                        }
                        case 4: {
                            PointsTableBaseBinding cardBinding = pointsTableFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cardBinding.groupECardView.setVisibility(0);
                            ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> adapter = new PointsTableAdapter();
                            PointsTableBaseBinding listBinding = pointsTableFragment.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listBinding.rvPointsTableE.setAdapter(adapter);
                            adapter.submitList(list);
                            break;
                        }
                        case 5: {
                            PointsTableBaseBinding cardBinding = pointsTableFragment.binding;
                            if (cardBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            cardBinding.groupFCardView.setVisibility(0);
                            ListAdapter<PointsTableTeam, PointsTableAdapter.PointsTableHolder> adapter = new PointsTableAdapter();
                            PointsTableBaseBinding listBinding = pointsTableFragment.binding;
                            if (listBinding == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                            listBinding.rvPointsTableF.setAdapter(adapter);
                            adapter.submitList(list);
                            break;
                        }
                    }
                    // Indexes above 5 match no case, so a seventh group and beyond are counted but
                    // not displayed.
                    n4 = n5;
                }
                break;
            }
            case 8: {
                // Finds the first SKU entry whose id equals the no-ads product id and stores it on
                // the fragment. If nothing matches, the field becomes null. A null list leaves the
                // field as it was.
                SeriesMatchesFragment seriesMatchesFragment = (SeriesMatchesFragment) this.target;
                Iterable iterable = (List) object;
                Intrinsics.checkNotNullParameter(seriesMatchesFragment, "this$0");
                if (iterable != null) {
                    Object found = null;
                    for (Object element : iterable) {
                        String sku = ((AugmentedSkuDetails) element).getSku();
                        if (Intrinsics.areEqual(sku, BillingRepository.ProductIds.INSTANCE.getNoAdsSku())) {
                            found = element;
                            break;
                        }
                    }
                    seriesMatchesFragment.removeAdSkuDetails = (AugmentedSkuDetails) found;
                }
                break;
            }
            case 9: {
                // Unlike most list branches here, a null list is passed straight to submitList,
                // and ListAdapter then clears its rows.
                ListAdapter adapter = (BatsmanSeriesAdapter) this.target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(adapter, "$battingSeriesAdapter");
                adapter.submitList(list);
                break;
            }
            case 10: {
                // Same as the batting branch: null reaches submitList and empties the bowling
                // list.
                ListAdapter adapter = (BowlerSeriesAdapter) this.target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(adapter, "$bowlingSeriesAdapter");
                adapter.submitList(list);
                break;
            }
            case 11: {
                // Non-null player lists are submitted and null is ignored.
                ListAdapter adapter = (SeriesPlayerAdapter) this.target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(adapter, "$adapter");
                if (list != null) {
                    adapter.submitList(list);
                }
                break;
            }
            case 12: {
                // Non-null series lists are submitted and null is ignored.
                ListAdapter adapter = (SeriesAdapter) this.target;
                List list = (List) object;
                Intrinsics.checkNotNullParameter(adapter, "$seriesSelectionAdapter");
                if (list != null) {
                    adapter.submitList(list);
                }
                break;
            }
            case 13: {
                // Stores the team name on the adapter. No notify call follows here, so rows
                // already bound keep their look until they are rebound. A null name keeps the
                // earlier selection.
                SeriesTeamStatsAdapter seriesTeamStatsAdapter = (SeriesTeamStatsAdapter) this.target;
                String team = (String) object;
                int n12 = TeamSelectFragment.initialFlag;
                Intrinsics.checkNotNullParameter(seriesTeamStatsAdapter, "$topTeamsInSeriesAdapter");
                if (team != null) {
                    seriesTeamStatsAdapter.selectedTeam = team;
                }
                break;
            }
            default: {
                // Reached for caseId 14. A non-null title is shown only while a network is
                // connected. Offline, the connect-and-retry string is shown instead. Connectivity
                // is checked again on each new value.
                VelnoVelFragment velnoVelFragment = (VelnoVelFragment) this.target;
                String title = (String) object;
                Intrinsics.checkNotNullParameter(velnoVelFragment, "this$0");
                if (title != null) {
                    if (!CricketUtils.isNetworkConnected(velnoVelFragment.requireContext())) {
                        LottieListBaseBinding lottieListBaseBinding = velnoVelFragment.binding;
                        if (lottieListBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        lottieListBaseBinding.titleText.setText(velnoVelFragment.requireContext().getString(R.string.connect_to_internet_and_try_again));
                    } else {
                        LottieListBaseBinding lottieListBaseBinding = velnoVelFragment.binding;
                        if (lottieListBaseBinding == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                        lottieListBaseBinding.titleText.setText(title);
                    }
                }
                break;
            }
        }
    }

    /**
     * Every constructor pairs one target type with one caseId. A new branch needs its own
     * constructor and an unused id, so that the casts in onChanged stay matched.
     */
    public LiveDataObserver(AbstractTossCardBinding tossBinding) {
        caseId = 5;
        target = tossBinding;
    }

    public LiveDataObserver(MainActivity mainActivity) {
        caseId = 0;
        target = mainActivity;
    }

    public LiveDataObserver(HallOfFameFragment hallOfFameFragment) {
        caseId = 1;
        target = hallOfFameFragment;
    }

    public LiveDataObserver(ZalneDexFragment zalneDexFragment) {
        caseId = 4;
        target = zalneDexFragment;
    }

    public LiveDataObserver(PointsTableFragment pointsTableFragment) {
        caseId = 7;
        target = pointsTableFragment;
    }

    public LiveDataObserver(VelnoVelFragment velnoVelFragment) {
        caseId = 14;
        target = velnoVelFragment;
    }

    public LiveDataObserver(SeriesMatchesFragment seriesMatchesFragment) {
        caseId = 8;
        target = seriesMatchesFragment;
    }

    /**
     * The branch writes to element, and that change is seen by every holder of this same
     * BooleanRef.
     */
    public LiveDataObserver(BooleanRef booleanRef) {
        caseId = 2;
        target = booleanRef;
    }

    public LiveDataObserver(SeriesPlayerAdapter seriesPlayerAdapter) {
        caseId = 11;
        target = seriesPlayerAdapter;
    }

    public LiveDataObserver(SeriesAdapter seriesAdapter) {
        caseId = 12;
        target = seriesAdapter;
    }

    public LiveDataObserver(BatsmanSeriesAdapter batsmanSeriesAdapter) {
        caseId = 9;
        target = batsmanSeriesAdapter;
    }

    public LiveDataObserver(BowlerSeriesAdapter bowlerSeriesAdapter) {
        caseId = 10;
        target = bowlerSeriesAdapter;
    }

    public LiveDataObserver(MatchPlayerAdapter matchPlayerAdapter) {
        caseId = 3;
        target = matchPlayerAdapter;
    }

    public LiveDataObserver(SeriesTeamStatsAdapter seriesTeamStatsAdapter) {
        caseId = 13;
        target = seriesTeamStatsAdapter;
    }

    public LiveDataObserver(BraveMexAdapter braveMexAdapter) {
        caseId = 6;
        target = braveMexAdapter;
    }
}
