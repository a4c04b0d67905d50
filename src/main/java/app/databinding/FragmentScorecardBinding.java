/*
 * Binds the scorecard layout. The constructor pulls 29 view slots out of the inflated tree, passes
 * slots 1 to 24 to the superclass and keeps slots 25 to 28 as the four inning sections. Each
 * change sets a bit in mDirtyFlags under the lock and asks for a rebind. executeBindings then
 * clears the bits and sets each section's visibility from the view model's four shown LiveData
 * values. It watches each value so that later changes come back through onFieldChange.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.scorecard.ScorecardViewModel;
import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;

/**
 * Binding for fragment_scorecard: 24 views by id, slot 0 is the root LinearLayout, slots 25 to 28 the
 * innings' sections. The view model is held for the fragment's own observers; the one expression bound
 * is each section's visibility, shown once the view model has its inning (inningNShown).
 */
public class FragmentScorecardBinding extends HomeScreenBinding2 {

    /**
     * Maps each layout id to its slot in the array that mapBindings fills. The root sits at slot 0
     * and has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Bit 0x1 means the view model or a watched LiveData changed, bit 0x2 means a full rebind, and
     * zero means nothing is pending. The field starts at -1, with every bit set, until the
     * constructor replaces it.
     */
    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.left_top_layout, 1);
        sViewsWithIds.put(R.id.left_middle_layout, 2);
        sViewsWithIds.put(R.id.right_top_layout, 3);
        sViewsWithIds.put(R.id.right_middle_layout, 4);
        sViewsWithIds.put(R.id.img_flag_inning1, 5);
        sViewsWithIds.put(R.id.img_flag_inning2, 6);
        sViewsWithIds.put(R.id.img_flag_inning3, 7);
        sViewsWithIds.put(R.id.img_flag_inning4, 8);
        sViewsWithIds.put(R.id.top_recycler_view, 9);
        sViewsWithIds.put(R.id.second_recycler_view, 10);
        sViewsWithIds.put(R.id.third_recycler_view, 11);
        sViewsWithIds.put(R.id.fourth_recycler_view, 12);
        sViewsWithIds.put(R.id.fifth_recycler_view, 13);
        sViewsWithIds.put(R.id.sixth_recycler_view, 14);
        sViewsWithIds.put(R.id.seventh_recycler_view, 15);
        sViewsWithIds.put(R.id.eighth_recycler_view, 16);
        sViewsWithIds.put(R.id.tv_team_name_inning1, 17);
        sViewsWithIds.put(R.id.tv_team_name_inning2, 18);
        sViewsWithIds.put(R.id.tv_team_name_inning3, 19);
        sViewsWithIds.put(R.id.tv_team_name_inning4, 20);
        sViewsWithIds.put(R.id.tv_team_score_inning1, 21);
        sViewsWithIds.put(R.id.tv_team_score_inning2, 22);
        sViewsWithIds.put(R.id.tv_team_score_inning3, 23);
        sViewsWithIds.put(R.id.tv_team_score_inning4, 24);
        sViewsWithIds.put(R.id.inning1_layout, 25);
        sViewsWithIds.put(R.id.inning2_layout, 26);
        sViewsWithIds.put(R.id.inning3_layout, 27);
        sViewsWithIds.put(R.id.inning4_layout, 28);
    }

    /**
     * Inning sections 1 to 4 in order. Index i pairs with the view model's inning(i+1)Shown value
     * and with local field i in executeBindings.
     */
    private final View[] inningLayouts;

    public FragmentScorecardBinding(DataBindingComponent bindingComponent, View root) {
        // 29 is one past the highest slot, 28, in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 29, null, sViewsWithIds));
    }

    private FragmentScorecardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 reserves one local field slot for each inning LiveData registered in
        // executeBindings.
        super(bindingComponent, root, 4
                , (LinearLayout) bindings[1]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[3]
                , (LinearLayout) bindings[4]
                , (ImageView) bindings[5]
                , (ImageView) bindings[6]
                , (ImageView) bindings[7]
                , (ImageView) bindings[8]
                , (RecyclerView) bindings[9]
                , (RecyclerView) bindings[10]
                , (RecyclerView) bindings[11]
                , (RecyclerView) bindings[12]
                , (RecyclerView) bindings[13]
                , (RecyclerView) bindings[14]
                , (RecyclerView) bindings[15]
                , (RecyclerView) bindings[16]
                , (TextView) bindings[17]
                , (TextView) bindings[18]
                , (TextView) bindings[19]
                , (TextView) bindings[20]
                , (TextView) bindings[21]
                , (TextView) bindings[22]
                , (TextView) bindings[23]
                , (TextView) bindings[24]
        );
        inningLayouts = new View[]{(View) bindings[25], (View) bindings[26], (View) bindings[27], (View) bindings[28]};
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the whole layout dirty so that the first rebind runs executeBindings, even
            // before a view model is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending, including the 0x2 from construction or invalidateAll.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only the viewModel variable belongs to this layout; any other id returns false and
        // changes nothing. A value that is not a ScorecardViewModel fails at the cast.
        if (BR.viewModel == variableId) {
            setViewModel((ScorecardViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(ScorecardViewModel viewModel) {
        this.mViewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        synchronized (this) {
            // Returning true tells ViewDataBinding that the change matters, so it schedules a
            // rebind.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The flags are cleared before the view model is read, so a change that arrives during
            // this pass sets a bit again and gets its own rebind.
            mDirtyFlags = 0;
        }
        ScorecardViewModel viewModel = mViewModel;
        // Without a view model nothing is watched, and the sections keep their current visibility.
        if (viewModel == null) return;
        LiveData<?>[] shown = {viewModel.getInning1Shown(), viewModel.getInning2Shown(), viewModel.getInning3Shown(), viewModel.getInning4Shown()};
        for (int i = 0; i < 4; i++) {
            // Watching under local field i routes the LiveData's later changes to onFieldChange.
            updateLiveDataRegistration(i, shown[i]);
            // Only a value of exactly true shows a section; false or null hides it with GONE, so
            // it takes no space. For example, inning2Shown holding true and inning3Shown holding
            // null give section 2 VISIBLE and section 3 GONE.
            inningLayouts[i].setVisibility(Boolean.TRUE.equals(shown[i].getValue()) ? View.VISIBLE : View.GONE);
        }
    }
}
