/*
 * Binds the toss card to a ZalneDexViewModel and forwards the card's clicks back to that model.
 * Each of ten LiveData values owns one dirty bit, which onFieldChange sets when that LiveData
 * changes; setViewModel sets bit 10, and the constructor and invalidateAll set bit 11.
 * executeBindings takes and clears the bits under the lock and re-registers and reads only the
 * LiveData whose masks match. It then updates texts, images, visibility and enabled state, and
 * attaches the six click listeners. Clicks arrive through ItemClickListener with a source id that
 * onItemClick maps to selectToss, handleNextClick or the toss animation.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.core.ImageUtils;
import app.core.SoundManager;
import app.core.ViewUtils;
import app.core.ViewUtilsKt;
import app.ui.listener.ItemClickListener;
import zalneDex.ZalneDexViewModel;

/**
 * Binds the toss card to ZalneDexViewModel. Ten LiveData fields are observed (ids 0–9), and the
 * six clickable views route through onItemClick.
 */
public class TossCardBinding extends AbstractTossCardBinding implements ItemClickListener.ItemClickCallback  {

    /**
     * Only the six views with ids are listed, in slots 16 to 21; slots 0 to 15 hold the root and
     * bound views, which mapBindings finds by their binding tags.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.iv_team1_flag, 16);
        viewIdIndexes.put(R.id.iv_team2_flag, 17);
        viewIdIndexes.put(R.id.check_img_toss_head, 18);
        viewIdIndexes.put(R.id.text_toss_head, 19);
        viewIdIndexes.put(R.id.check_img_toss_tail, 20);
        viewIdIndexes.put(R.id.text_toss_tail, 21);
    }

    // views
    public final android.widget.LinearLayout headContainer;
    /**
     * These views take their types from the casts in the constructor; if the layout's view type
     * differs, that cast throws ClassCastException.
     */
    public final android.widget.TextView headLabel;
    public final android.widget.LinearLayout tailContainer;
    public final android.widget.Button headButton;
    public final android.widget.Button tailButton;
    public final androidx.appcompat.widget.AppCompatButton confirmButton;
    public final androidx.appcompat.widget.AppCompatButton simulateButton;
    public final android.widget.LinearLayout skipContainer;
    public final android.widget.ImageView resultIcon;
    // listeners
    public final android.view.View.OnClickListener confirmClickListener;
    /**
     * Each listener is an ItemClickListener carrying a fixed source id that onItemClick switches
     * on: team 1 card 1, team 2 card 2, simulate 3, head 4, tail 5, confirm 6.
     */
    public final android.view.View.OnClickListener team2ClickListener;
    public final android.view.View.OnClickListener tailClickListener;
    public final android.view.View.OnClickListener team1ClickListener;
    public final android.view.View.OnClickListener headClickListener;
    public final android.view.View.OnClickListener simulateClickListener;

    public TossCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 22 slots: 0 to 15 found by binding tags and 16 to 21 from the id table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 22, null, viewIdIndexes));
    }
    private TossCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 10 must equal the number of observed fields: onFieldChange handles localFieldId 0–9, and
        // executeBindings calls updateLiveDataRegistration with 0–9.
        super(bindingComponent, root, 10
            , (androidx.cardview.widget.CardView) bindings[4]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            );
        // Clears the binding tags mapBindings read, leaving each view's tag free for other use.
        this.cardTossHead.setTag(null);
        this.cardTossTail.setTag(null);
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Views with no field in the base class are cast and stored here, after super, because
        // this class's own final fields can only be set in its constructor.
        this.headContainer = (android.widget.LinearLayout) bindings[10];
        this.headContainer.setTag(null);
        this.headLabel = (android.widget.TextView) bindings[11];
        this.headLabel.setTag(null);
        this.tailContainer = (android.widget.LinearLayout) bindings[12];
        this.tailContainer.setTag(null);
        this.headButton = (android.widget.Button) bindings[13];
        this.headButton.setTag(null);
        this.tailButton = (android.widget.Button) bindings[14];
        this.tailButton.setTag(null);
        this.confirmButton = (androidx.appcompat.widget.AppCompatButton) bindings[15];
        this.confirmButton.setTag(null);
        this.tossResultLayout.setTag(null);
        this.simulateButton = (androidx.appcompat.widget.AppCompatButton) bindings[6];
        this.simulateButton.setTag(null);
        this.skipContainer = (android.widget.LinearLayout) bindings[7];
        this.skipContainer.setTag(null);
        this.resultIcon = (android.widget.ImageView) bindings[8];
        this.resultIcon.setTag(null);
        this.team1Name.setTag(null);
        this.team2Name.setTag(null);
        this.tossResultText.setTag(null);
        // Lets DataBindingUtil.getBinding(root) find this binding.
        root.setTag(R.id.dataBinding, this);
        // The id given to each listener must match a case in onItemClick; an id without a case
        // makes the click do nothing.
        this.confirmClickListener = new ItemClickListener(this, 6);
        this.team2ClickListener = new ItemClickListener(this, 2);
        this.tailClickListener = new ItemClickListener(this, 5);
        this.team1ClickListener = new ItemClickListener(this, 1);
        this.headClickListener = new ItemClickListener(this, 4);
        this.simulateClickListener = new ItemClickListener(this, 3);
        synchronized(this) {
            // Overwrites the all-ones value the field initializer set after super. 0x800 alone is
            // enough because every mask in executeBindings contains it, so the first pass reads
            // all ten values and attaches the listeners.
            mDirtyFlags = 2048L;
        }
        // Schedules the first executeBindings instead of running it inside the constructor.
        requestRebind();
    }

    @Override
    @SuppressWarnings("unchecked")
    public final void onItemClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        zalneDex.ZalneDexViewModel viewModel = this.mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // The model was read once into a local, so the whole switch sees one model. A null model
        // makes every case a no-op, so clicks before setViewModel are dropped, and an unknown
        // sourceId does nothing.
        switch(sourceId) {
            // Source 1 is the team 1 card (cardTossHead) and source 2 the team 2 card
            // (cardTossTail); they differ only in the value given to selectToss.
            case 1: {
                // viewModel.selectToss(0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.selectToss(0);
                }
                break;
            }
            case 2: {
                // viewModel.selectToss(1)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.selectToss(1);
                }
                break;
            }
            case 3: {
                // play the click sound, then run the toss coroutine in the view model's scope
                if(viewModel != null) {
                    // Creates the shared SoundManager on the first simulate click when no instance
                    // exists, and reuses it for later clicks.
                    if (SoundManager.instance == null) {
                        SoundManager.instance = new SoundManager(null);
                    }
                    SoundManager soundManager = SoundManager.instance;
                    soundManager.playSound("btnClick");
                    // The coroutine runs in the view model's scope, so it is tied to that
                    // model rather than to this binding.
                    viewModel.animateTossPending();
                }
                break;
            }
            // Head and confirm both pass 0 to handleNextClick while tail passes 1, so confirm acts
            // the same as head.
            case 4: {
                // viewModel.handleNextClick(0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleNextClick(0);
                }
                break;
            }
            case 5: {
                // viewModel.handleNextClick(1)

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {



                    viewModel.handleNextClick(1);
                }
                break;
            }
            case 6: {
                // viewModel.handleNextClick(0)
                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModel.handleNextClick(0);
                }
                break;
            }
        }
    }
    @Override
    public void executeBindings() {
        // Copies and clears the pending bits in one locked step; a change that arrives while the
        // views are being updated sets fresh bits and gets its own later pass instead of being
        // lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Values start as null or false and stay that way when the model or a LiveData is null;
        // safeUnbox turns a null Boolean into false.
        java.lang.Boolean viewModelBatBowlEnabledGetValue = null;
        java.lang.Boolean viewModelTossAnimationDoneGetValue = null;
        java.lang.Boolean viewModelTossChosenGetValue = null;
        java.lang.Boolean viewModelIsLoadingGetValue = null;
        java.lang.Boolean viewModelTossAnimatingGetValue = null;
        java.lang.String viewModelTossStatusGetValue = null;
        java.lang.String viewModelTeam1NameGetValue = null;
        java.lang.String viewModelTeam2NameGetValue = null;
        java.lang.String viewModelTossInstructionGetValue = null;
        java.lang.Integer viewModelTossImageResGetValue = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelBatBowlEnabled = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTossAnimationDone = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTossStatus = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTossChosen = null;
        androidx.lifecycle.LiveData<java.lang.Integer> viewModelTossImageRes = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelIsLoading = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTeam2Name = null;
        androidx.lifecycle.LiveData<java.lang.Boolean> viewModelTossAnimating = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTossInstruction = null;
        androidx.lifecycle.LiveData<java.lang.String> viewModelTeam1Name = null;
        zalneDex.ZalneDexViewModel viewModel = this.mViewModel;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelBatBowlEnabledGetValue = false;
        boolean viewModelBatBowlEnabledGetValueViewModelGone = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimationDoneGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTossChosenGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = false;
        boolean androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimatingGetValue = false;
        boolean viewModelTossAnimatingGetValueViewModelGone = false;

        // 0xfff covers bits 0 to 11, and every inner mask also contains 0xc00, so a new model or a
        // full invalidation re-reads all ten values.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is batBowlEnabled (0x1) plus the model and full-invalidation bits.
            if ((dirtyFlags & 0xc01L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.batBowlEnabled
                        viewModelBatBowlEnabled = viewModel.getBatBowlEnabled();
                    }
                    // Registers this binding on the current LiveData as local field 0, replacing
                    // any earlier registration; passing null when the model is absent removes it.
                    updateLiveDataRegistration(0, viewModelBatBowlEnabled);


                    if (viewModelBatBowlEnabled != null) {
                        // read viewModel.batBowlEnabled.getValue()
                        viewModelBatBowlEnabledGetValue = viewModelBatBowlEnabled.getValue();
                    }

                    // A null value unboxes to false; its negation, computed next, goes to
                    // confirmButton, so confirmButton and tailContainer always receive opposite
                    // flags.
                    androidxDatabindingViewDataBindingSafeUnboxViewModelBatBowlEnabledGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelBatBowlEnabledGetValue);
                // read !safeUnbox(viewModel.batBowlEnabled.getValue())
                viewModelBatBowlEnabledGetValueViewModelGone = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelBatBowlEnabledGetValue);
            }
            // 0xc82 joins tossAnimationDone (0x2) with tossAnimating (0x80), because the skip
            // container depends on both.
            if ((dirtyFlags & 0xc82L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tossAnimationDone
                        viewModelTossAnimationDone = viewModel.getTossAnimationDone();
                    }
                    updateLiveDataRegistration(1, viewModelTossAnimationDone);


                    if (viewModelTossAnimationDone != null) {
                        // read viewModel.tossAnimationDone.getValue()
                        viewModelTossAnimationDoneGetValue = viewModelTossAnimationDone.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimationDoneGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTossAnimationDoneGetValue);
                // Picks bit 13 when the animation is done and bit 12 otherwise; these bits exist
                // only in the local copy, never in mDirtyFlags.
                if((dirtyFlags & 0xc82L) != 0) {
                    if(androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimationDoneGetValue) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }
            // Each remaining group follows the same pattern for its own bit: fetch the LiveData
            // from the model, re-register it under the matching local field id, then read its
            // current value.
            if ((dirtyFlags & 0xc04L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tossStatus
                        viewModelTossStatus = viewModel.getTossStatus();
                    }
                    updateLiveDataRegistration(2, viewModelTossStatus);


                    if (viewModelTossStatus != null) {
                        // read viewModel.tossStatus.getValue()
                        viewModelTossStatusGetValue = viewModelTossStatus.getValue();
                    }
            }
            if ((dirtyFlags & 0xc08L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tossChosen
                        viewModelTossChosen = viewModel.getTossChosen();
                    }
                    updateLiveDataRegistration(3, viewModelTossChosen);


                    if (viewModelTossChosen != null) {
                        // read viewModel.tossChosen.getValue()
                        viewModelTossChosenGetValue = viewModelTossChosen.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelTossChosenGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTossChosenGetValue);
            }
            // tossImageRes stays a boxed Integer, so a null value reaches ImageUtils.setImage
            // unchanged.
            if ((dirtyFlags & 0xc10L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tossImageRes
                        viewModelTossImageRes = viewModel.getTossImageRes();
                    }
                    updateLiveDataRegistration(4, viewModelTossImageRes);


                    if (viewModelTossImageRes != null) {
                        // read viewModel.tossImageRes.getValue()
                        viewModelTossImageResGetValue = viewModelTossImageRes.getValue();
                    }
            }
            // isLoading is unboxed here, so a null value becomes false before it sets
            // tossResultLayout's visibility.
            if ((dirtyFlags & 0xc20L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.isLoading
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(5, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        // read viewModel.isLoading.getValue()
                        viewModelIsLoadingGetValue = viewModelIsLoading.getValue();
                    }

                    androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelIsLoadingGetValue);
            }
            if ((dirtyFlags & 0xc40L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.team2Name
                        viewModelTeam2Name = viewModel.getTeam2Name();
                    }
                    updateLiveDataRegistration(6, viewModelTeam2Name);


                    if (viewModelTeam2Name != null) {
                        // read viewModel.team2Name.getValue()
                        viewModelTeam2NameGetValue = viewModelTeam2Name.getValue();
                    }
            }
            if ((dirtyFlags & 0xc80L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tossAnimating
                        viewModelTossAnimating = viewModel.getTossAnimating();
                    }
                    updateLiveDataRegistration(7, viewModelTossAnimating);


                    if (viewModelTossAnimating != null) {
                        // read viewModel.tossAnimating.getValue()
                        viewModelTossAnimatingGetValue = viewModelTossAnimating.getValue();
                    }

                // read androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tossAnimating.getVa
                // lue())
                androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTossAnimatingGetValue);
                // headContainer receives the negation of tossAnimating, so a null value there
                // yields true.
                viewModelTossAnimatingGetValueViewModelGone = androidx.databinding.ViewDataBinding.safeUnbox(!androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimatingGetValue);
            }
            // 0xd00 is tossInstruction (0x100) with the model and invalidation bits; 0xe00 below
            // does the same for team1Name (0x200).
            if ((dirtyFlags & 0xd00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.tossInstruction
                        viewModelTossInstruction = viewModel.getTossInstruction();
                    }
                    updateLiveDataRegistration(8, viewModelTossInstruction);


                    if (viewModelTossInstruction != null) {
                        // read viewModel.tossInstruction.getValue()
                        viewModelTossInstructionGetValue = viewModelTossInstruction.getValue();
                    }
            }
            if ((dirtyFlags & 0xe00L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.team1Name
                        viewModelTeam1Name = viewModel.getTeam1Name();
                    }
                    updateLiveDataRegistration(9, viewModelTeam1Name);


                    if (viewModelTeam1Name != null) {
                        // read viewModel.team1Name.getValue()
                        viewModelTeam1NameGetValue = viewModelTeam1Name.getValue();
                    }
            }
        }
        // toss animation not done yet: the skip container follows viewModel.tossAnimating
        if ((dirtyFlags & 0x1000L) != 0) {
            // Needed when only tossAnimationDone changed: bit 0x2 matches 0xc82 but not 0xc80, so
            // tossAnimating was not read above. With done false, bit 12 is set and the value is
            // fetched here.
            if (viewModel != null) {
                viewModelTossAnimating = viewModel.getTossAnimating();
            }
            updateLiveDataRegistration(7, viewModelTossAnimating);
            // When the LiveData is null it falls back to the value already read, which is then
            // also null, so safeUnbox yields false.
            androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimatingGetValue = androidx.databinding.ViewDataBinding.safeUnbox(viewModelTossAnimating != null ? viewModelTossAnimating.getValue() : viewModelTossAnimatingGetValue);
        }
        long skipContainerFlags = dirtyFlags & 0xc82L;
        // True when the animation is done, otherwise equal to tossAnimating: done true gives true,
        // done false with animating true gives true, and both false gives false.
        boolean viewModelShowSkipContainerViewModelVisibleViewModelGone = skipContainerFlags != 0 ? (androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimationDoneGetValue ? true : androidxDatabindingViewDataBindingSafeUnboxViewModelTossAnimatingGetValue) : false;
        // Bit 11 is set only by the constructor and invalidateAll, so the listeners are attached
        // on those passes and left in place otherwise.
        if ((dirtyFlags & 0x800L) != 0) {
            this.cardTossHead.setOnClickListener(this.team1ClickListener);
            this.cardTossTail.setOnClickListener(this.team2ClickListener);
            this.headButton.setOnClickListener(this.headClickListener);
            this.tailButton.setOnClickListener(this.tailClickListener);
            this.confirmButton.setOnClickListener(this.confirmClickListener);
            this.simulateButton.setOnClickListener(this.simulateClickListener);
        }
        // Each view update is guarded by the same mask that read its value, so a view is touched
        // only when one of its inputs, the model or the invalidation bit changed.
        if ((dirtyFlags & 0xc80L) != 0) {
            ViewUtils.setVisible(this.headContainer, viewModelTossAnimatingGetValueViewModelGone);
        }
        if ((dirtyFlags & 0xd00L) != 0) {
            TextViewBindingAdapter.setText(this.headLabel, viewModelTossInstructionGetValue);
        }
        if ((dirtyFlags & 0xc01L) != 0) {
            ViewUtils.setVisible(this.tailContainer, androidxDatabindingViewDataBindingSafeUnboxViewModelBatBowlEnabledGetValue);
            ViewUtils.setVisible(this.confirmButton, viewModelBatBowlEnabledGetValueViewModelGone);
        }
        if ((dirtyFlags & 0xc20L) != 0) {
            ViewUtils.setVisible(this.tossResultLayout, androidxDatabindingViewDataBindingSafeUnboxViewModelIsLoadingGetValue);
        }
        // A null tossChosen unboxes to false before it reaches setViewEnabled.
        if ((dirtyFlags & 0xc08L) != 0) {
            ViewUtilsKt.setViewEnabled(this.simulateButton, androidxDatabindingViewDataBindingSafeUnboxViewModelTossChosenGetValue);
        }
        // Same 0xc82 test the value above was computed under; when it is zero the computed false
        // is never applied.
        if (skipContainerFlags != 0) {
            ViewUtils.setVisible(this.skipContainer, viewModelShowSkipContainerViewModelVisibleViewModelGone);
        }
        if ((dirtyFlags & 0xc10L) != 0) {
            ImageUtils.setImage(this.resultIcon, viewModelTossImageResGetValue);
        }
        // Texts go through TextViewBindingAdapter.setText, which leaves the view alone when the
        // new text matches the current one.
        if ((dirtyFlags & 0xe00L) != 0) {
            TextViewBindingAdapter.setText(this.team1Name, viewModelTeam1NameGetValue);
        }
        if ((dirtyFlags & 0xc40L) != 0) {
            TextViewBindingAdapter.setText(this.team2Name, viewModelTeam2NameGetValue);
        }
        if ((dirtyFlags & 0xc04L) != 0) {
            TextViewBindingAdapter.setText(this.tossResultText, viewModelTossStatusGetValue);
        }
    }

    @Override
    public void invalidateAll() {
        // Replaces, rather than adds to, the pending bits; 0x800 still re-reads everything because
        // every mask contains it, and it also re-attaches the click listeners.
        synchronized(this) {
            mDirtyFlags = 2048L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted; any other id returns false to show the variable is not
        // part of this layout, and a non-model object makes the cast throw ClassCastException.
        if (BR.viewModel == variableId) {
            setViewModel((ZalneDexViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Reports whether any bit, including one not yet applied by executeBindings, is pending.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId n maps to dirty bit 1 << n, matching the ids given to
        // updateLiveDataRegistration. For example, a tossAnimating change (field 7) sets 0x80,
        // which re-reads that value and updates headContainer and the skip container.
        switch (localFieldId) {
            case 0: {
                LiveData<?> viewModelBatBowlEnabled = (LiveData<?>) object;
                // fieldId 0 is how a LiveData value change is reported; returning true makes the
                // base class schedule a rebind.
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    return true;
                }
                return false;
            }
            case 1: {
                LiveData<?> viewModelTossAnimationDone = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x2L;
                    }
                    return true;
                }
                return false;
            }
            case 2: {
                LiveData<?> viewModelTossStatus = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x4L;
                    }
                    return true;
                }
                return false;
            }
            case 3: {
                LiveData<?> viewModelTossChosen = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x8L;
                    }
                    return true;
                }
                return false;
            }
            case 4: {
                LiveData<?> viewModelTossImageRes = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x10L;
                    }
                    return true;
                }
                return false;
            }
            case 5: {
                LiveData<?> viewModelIsLoading = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x20L;
                    }
                    return true;
                }
                return false;
            }
            case 6: {
                LiveData<?> viewModelTeam2Name = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x40L;
                    }
                    return true;
                }
                return false;
            }
            case 7: {
                LiveData<?> viewModelTossAnimating = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x80L;
                    }
                    return true;
                }
                return false;
            }
            case 8: {
                LiveData<?> viewModelTossInstruction = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x100L;
                    }
                    return true;
                }
                return false;
            }
            case 9: {
                LiveData<?> viewModelTeam1Name = (LiveData<?>) object;
                if (fieldId == 0) {
                    synchronized(this) {
                        mDirtyFlags |= 0x200L;
                    }
                    return true;
                }
                return false;
            }
            // executeBindings never registers ids outside 0 to 9, so they are ignored.
            default:
                return false;
        }
    }

    @Override
    public void setViewModel(ZalneDexViewModel viewModel) {
        // Written outside the lock; executeBindings copies the field into a local once, so each
        // pass uses a single model.
        this.mViewModel = viewModel;
        synchronized(this) {
            // 0x400 is included in every mask in executeBindings, so a new model causes all ten
            // values to be re-read and every bound view to be updated.
            mDirtyFlags |= 0x400L;
        }
        // Notifies callbacks registered on this binding that its viewModel property changed.
        notifyPropertyChanged(BR.viewModel);
        // The new bit is applied on the next scheduled pass, not during this call.
        requestRebind();
    }

    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;

    /* flag mapping
        flag 0 (0x1L): viewModel.batBowlEnabled
        flag 1 (0x2L): viewModel.tossAnimationDone
        flag 2 (0x4L): viewModel.tossStatus
        flag 3 (0x8L): viewModel.tossChosen
        flag 4 (0x10L): viewModel.tossImageRes
        flag 5 (0x20L): viewModel.isLoading
        flag 6 (0x40L): viewModel.team2Name
        flag 7 (0x80L): viewModel.tossAnimating
        flag 8 (0x100L): viewModel.tossInstruction
        flag 9 (0x200L): viewModel.team1Name
        flag 10 (0x400L): viewModel
        flag 11 (0x800L): null
        flag 12 (0x1000L): !androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tossAnimationDone.getValue())
        flag 13 (0x2000L): androidx.databinding.ViewDataBinding.safeUnbox(viewModel.tossAnimationDone.getValue())
    flag mapping end*/
}
