/*
 * Shows a bottom-sheet dialog where the player confirms or changes a series or career setup before
 * starting. onCreateView styles the dialog window and inflates the layout. onViewCreated then
 * binds it, reads entry cost, rewards and mode flags from the arguments, and fills in the reward
 * text through updateRewardText. It also picks one of two button layouts and wires listeners that
 * share mutable holders for match count and difficulty, so a choice made in one control is seen by
 * the confirm button's listener. The binding field is set only in onViewCreated, so
 * updateRewardText must not run before it.
 */
package app.cricket.dialogs;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.model.Difficulty;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.databinding.FilterBinding;
import listeners.SelectAnotherSeriesClickListener;
import app.listeners.Strings;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class MatchConfigDialog extends BottomSheetDialogFragment {
    public static final int ZERO = 0;
    /**
     * Stays null until onViewCreated binds the inflated view; every read below checks it and
     * raises Kotlin's uninitialized-property exception when it is still null.
     */
    public FilterBinding binding;
    /**
     * Emptied in onDestroyView so no cached view references outlive the fragment's view.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap();

    /**
     * Writes the title and reward lines into the bound labels, so binding must already be set.
     * Example: entryCost 0, matchReward 5, seriesReward 20 in the tournament wording gives "🏅 Free
     * to start the Series", then "🏅 Get 5 🪙 on every match win", then "🏅 Get 20 🪙 on tournament
     * win", separated by blank lines.
     */
    public final void updateRewardText(int entryCost, int matchReward, int seriesReward) {
        // Uses the tournament wording only when the CLASSIC flavor's value equals "classic";
        // otherwise it falls through to the career wording below.
        if (Intrinsics.areEqual("classic", BuildFlavor.CLASSIC.getValue())) {
            FilterBinding titleBinding = this.binding;
            if (titleBinding != null) {
                titleBinding.label2.setText("Start Tournament: ");
                // A cost of exactly zero is shown as free; any other value, negative included,
                // goes into the "Use … to start" sentence built by Strings.concat.
                String entryText = entryCost == 0 ? "🏅 Free to start the Series\n\n" : Strings.concat("🏅Use ", entryCost, " 🪙 to start the Series\n\n");
                FilterBinding rewardBinding = this.binding;
                if (rewardBinding != null) {
                    rewardBinding.label.setText(entryText + "🏅 Get " + matchReward + " 🪙 on every match win\n\n" + "🏅 Get " + seriesReward + " 🪙 on tournament win");
                    return;
                }
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        FilterBinding careerTitleBinding = this.binding;
        if (careerTitleBinding != null) {
            careerTitleBinding.label2.setText("Start Career: ");
            // In career mode matchReward and seriesReward are ignored; only the entry cost changes
            // the text, and the reward line stays fixed.
            String careerEntryText = entryCost == 0 ? "🏅 Free to start Career\n\n" : Strings.concat("🏅Use ", entryCost, " 🪙 to start the Career\n\n");
            FilterBinding careerRewardBinding = this.binding;
            if (careerRewardBinding != null) {
                careerRewardBinding.label.setText(careerEntryText + "🏅Win Tournament and get upto 10 coins 🪙\n");
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Window styling is applied only when a dialog exists; the layout is inflated in either
        // case.
        Dialog dialog = getDialog();
        if (dialog != null) {
            if (dialog != null) {
                dialog.setCanceledOnTouchOutside(true);
            }
            Dialog backgroundDialog = getDialog();
            Window window = backgroundDialog != null ? backgroundDialog.getWindow() : null;
            if (window != null) {
                // Color 0 is fully transparent, so the window's default background does not show
                // behind the sheet's own drawable.
                window.setBackgroundDrawable(new ColorDrawable(0));
            }
            Dialog attributesDialog = getDialog();
            // Reuses the window variable while reading the attributes; if the dialog or its window
            // is null, the attributes stay null and the two assignments below are skipped.
            WindowManager.LayoutParams attributes = (attributesDialog == null || (window = attributesDialog.getWindow()) == null) ? null : window.getAttributes();
            if (attributes != null) {
                // 80 is Gravity.BOTTOM and -1 is MATCH_PARENT, which pins the window to the bottom
                // edge at full screen width.
                attributes.gravity = 80;
            }
            if (attributes != null) {
                attributes.width = -1;
            }
            Dialog targetDialog = getDialog();
            Window targetWindow = targetDialog != null ? targetDialog.getWindow() : null;
            if (targetWindow != null) {
                // Writing the attributes back is what applies the gravity and width changes to the
                // window.
                targetWindow.setAttributes(attributes);
            }
        }
        // attachToRoot is false because the fragment framework attaches the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.cricket_match_config_dialog, viewGroup, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs after the superclass has torn down the view, so the cache empties once the views it
        // could hold are gone.
        this.viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Integer matchReward;
        Integer seriesReward;
        Boolean canStart;
        Boolean isFriendly;
        Intrinsics.checkNotNullParameter(view, "view");
        androidx.databinding.DataBindingComponent defaultComponent = DataBindingUtil.getDefaultComponent();
        // Binds the view that onCreateView inflated; every later binding access depends on this
        // assignment.
        FilterBinding bind = (FilterBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        this.binding = bind;
        Ref.IntRef matchCountRef = new Ref.IntRef();
        // These holders are shared by reference with the listeners below, so a write through one
        // listener is seen by any other listener holding the same object. The defaults are 3
        // matches and MEDIUM difficulty until the user changes them.
        matchCountRef.element = 3;
        Ref.ObjectRef<Difficulty> difficultyRef = new Ref.ObjectRef<>();
        difficultyRef.element = Difficulty.MEDIUM;
        Bundle arguments = getArguments();
        Ref.ObjectRef<Integer> entryCostRef = new Ref.ObjectRef<>();
        // A missing key yields 0, but a missing arguments bundle leaves each value null.
        entryCostRef.element = arguments != null ? Integer.valueOf(arguments.getInt("arg_to_enter_tournament", 0)) : null;
        if (arguments != null) {
            matchReward = Integer.valueOf(arguments.getInt("arg_coins_reward_per_match", 0));
        } else {
            matchReward = null;
        }
        if (arguments != null) {
            seriesReward = Integer.valueOf(arguments.getInt("arg_coins_reward_per_series", 0));
        } else {
            seriesReward = null;
        }
        if (arguments != null) {
            canStart = Boolean.valueOf(arguments.getBoolean("arg_is_able_to_start", false));
        } else {
            canStart = null;
        }
        if (arguments != null) {
            isFriendly = Boolean.valueOf(arguments.getBoolean("is_friendly", false));
        } else {
            isFriendly = null;
        }
        androidx.fragment.app.Fragment activity = getTargetFragment();
        Integer entryCostValue = entryCostRef.element;
        int entryCost;
        if (entryCostValue != null) {
            entryCost = entryCostValue.intValue();
        } else {
            // A null entry cost falls back to 0, which renders as "free".
            entryCost = 0;
        }
        // Unlike the entry cost, both reward values must be non-null, so a fragment created
        // without arguments fails here with a NullPointerException.
        Intrinsics.checkNotNull(matchReward);
        int intValue = matchReward.intValue();
        Intrinsics.checkNotNull(seriesReward);
        updateRewardText(entryCost, intValue, seriesReward.intValue());
        // Only an explicit true counts as startable; false or a missing bundle both take the else
        // branch. Visibility 8 is GONE and 0 is VISIBLE.
        if (Intrinsics.areEqual(canStart, Boolean.TRUE)) {
            FilterBinding startTitleBinding = this.binding;
            if (startTitleBinding != null) {
                startTitleBinding.filterTitle.setVisibility(8);
                FilterBinding startContainerBinding = this.binding;
                if (startContainerBinding != null) {
                    startContainerBinding.container.setVisibility(0);
                    FilterBinding startConfirmBinding = this.binding;
                    if (startConfirmBinding != null) {
                        // In the startable layout the title is hidden, the option container is
                        // shown, and the reset button becomes the confirm-and-start action.
                        startConfirmBinding.resetButton.setText("CONFIRM & START SERIES");
                        FilterBinding startSelectBinding = this.binding;
                        if (startSelectBinding != null) {
                            startSelectBinding.applyButton.setText("SELECT ANOTHER SERIES");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            FilterBinding buyTitleBinding = this.binding;
            if (buyTitleBinding != null) {
                // In the non-startable layout the title is shown, the options are hidden, and the
                // same reset button is relabelled "Buy Coins"; it still gets the confirm listener
                // below.
                buyTitleBinding.filterTitle.setVisibility(0);
                FilterBinding buyContainerBinding = this.binding;
                if (buyContainerBinding != null) {
                    buyContainerBinding.container.setVisibility(8);
                    FilterBinding buySelectBinding = this.binding;
                    if (buySelectBinding != null) {
                        buySelectBinding.applyButton.setText("SELECT ANOTHER SERIES");
                        FilterBinding buyCoinsBinding = this.binding;
                        if (buyCoinsBinding != null) {
                            buyCoinsBinding.resetButton.setText("Buy Coins");
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        FilterBinding difficultyBinding = this.binding;
        if (difficultyBinding != null) {
            // The chip listener gets the same difficulty holder that the confirm listener receives
            // later, so a chip selection changes the difficulty used on confirm. The entry cost is
            // passed as its holder, not as a plain int.
            difficultyBinding.chipGroup.setOnCheckedChangeListener(new DifficultyChipListener(difficultyRef, seriesReward, this, entryCostRef, matchReward));
            // Only an explicit true for is_friendly shows the match-count picker; otherwise both
            // optional layouts are hidden.
            if (Intrinsics.areEqual(isFriendly, Boolean.TRUE)) {
                Ref.IntRef selectedIdRef = new Ref.IntRef();
                // The selected radio id starts as R.id.radio_three and is paired with the default
                // count of 3 held in matchCountRef.
                selectedIdRef.element = R.id.radio_three;
                FilterBinding matchesBinding = this.binding;
                if (matchesBinding != null) {
                    RadioGroup radioGroup = matchesBinding.radioGroupTwo;
                    Intrinsics.checkNotNullExpressionValue(radioGroup, "binding.totalMatchesSelectLayout");
                    FilterBinding hostBinding = this.binding;
                    if (hostBinding != null) {
                        // Only checks that the host selector exists; nothing else is done with it.
                        Intrinsics.checkNotNullExpressionValue(hostBinding.radioGroup, "binding.hostCountrySelectLayout");
                        FilterBinding friendlyShownBinding = this.binding;
                        if (friendlyShownBinding != null) {
                            friendlyShownBinding.layoutThree.setVisibility(0);
                            FilterBinding friendlyHiddenBinding = this.binding;
                            if (friendlyHiddenBinding != null) {
                                friendlyHiddenBinding.layoutTwo.setVisibility(8);
                                // Registered on radioGroupTwo, which sits in the layout shown just
                                // above; it updates the shared match-count holder read on confirm.
                                radioGroup.setOnCheckedChangeListener(new MatchCountRadioListener(selectedIdRef, matchCountRef));
                            } else {
                                Intrinsics.throwUninitializedPropertyAccessException("binding");
                                throw null;
                            }
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("binding");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                // Outside friendly mode both option layouts are gone, and matchCountRef keeps its
                // default of 3.
                FilterBinding seriesHiddenBinding = this.binding;
                if (seriesHiddenBinding != null) {
                    seriesHiddenBinding.layoutThree.setVisibility(8);
                    FilterBinding hostHiddenBinding = this.binding;
                    if (hostHiddenBinding != null) {
                        hostHiddenBinding.layoutTwo.setVisibility(8);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            }
            FilterBinding confirmBinding = this.binding;
            if (confirmBinding != null) {
                // Receives canStart, the same flag that picked this button's label, plus the
                // target fragment, which may be null when none was set, and the shared count and
                // difficulty holders.
                confirmBinding.resetButton.setOnClickListener(new MatchConfirmListener(canStart, this, activity, matchCountRef, difficultyRef));
                FilterBinding backgroundBinding = this.binding;
                if (backgroundBinding != null) {
                    backgroundBinding.applyButton.setBackground(getResources().getDrawable(R.drawable.percentage_score_button_background));
                    FilterBinding selectBinding = this.binding;
                    if (selectBinding != null) {
                        // In both layouts the apply button is labelled "SELECT ANOTHER SERIES" and
                        // gets the same click listener.
                        selectBinding.applyButton.setOnClickListener(new SelectAnotherSeriesClickListener(this));
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("binding");
                        throw null;
                    }
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("binding");
                    throw null;
                }
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        } else {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
    }
}
