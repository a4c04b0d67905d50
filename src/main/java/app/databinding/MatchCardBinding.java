/*
 * Binds the match card layout. Sixteen views are mapped by id into slots 1 to 16, and the card
 * itself is slot 0. All seventeen are passed to the superclass constructor in the order it
 * declares. The constructor then tags the root with this binding and schedules one pass, which
 * only clears the dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R;

/**
 * Binds the match card layout. It declares no binding variables, so nothing is observed: onFieldChange always
 * returns false and executeBindings only clears the dirty flag.
 */
public class MatchCardBinding extends MatchCardBaseBinding   {

    /**
     * Keys are view ids and values are slots in the array mapBindings returns; a new mapped view
     * needs both an entry here and a larger slot count below.
     */
    public static final SparseIntArray viewIdIndexes;
    static {
        viewIdIndexes = new SparseIntArray();
        viewIdIndexes.put(R.id.tv_match_info, 1);
        viewIdIndexes.put(R.id.img_ai_vs_ai, 2);
        viewIdIndexes.put(R.id.img_team1_flag, 3);
        viewIdIndexes.put(R.id.tv_team1_name, 4);
        viewIdIndexes.put(R.id.tv_team1_score_delimit, 5);
        viewIdIndexes.put(R.id.tv_team1_score, 6);
        viewIdIndexes.put(R.id.img_team2_flag, 7);
        viewIdIndexes.put(R.id.tv_team2_name, 8);
        viewIdIndexes.put(R.id.tv_team2_score_delimit, 9);
        viewIdIndexes.put(R.id.tv_team2_score, 10);
        viewIdIndexes.put(R.id.tv_match_result, 11);
        viewIdIndexes.put(R.id.tv_view_scorecard, 12);
        viewIdIndexes.put(R.id.btn_match, 13);
        viewIdIndexes.put(R.id.btn_simulate_match_relative_layout, 14);
        viewIdIndexes.put(R.id.btn_simulate_match, 15);
        viewIdIndexes.put(R.id.btn_skip_match, 16);
    }

    public MatchCardBinding(@androidx.annotation.Nullable androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 17 covers slot 0 plus the sixteen ids; a slot index at or above this count would fall
        // outside the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIdIndexes));
    }
    /**
     * Slots are passed in superclass parameter order, not slot order, so bindings[13] (the match
     * button id) goes first and bindings[0], the card, goes eighth.
     */
    private MatchCardBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[13]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[14]
            , (androidx.appcompat.widget.AppCompatButton) bindings[16]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[7]
            , (androidx.cardview.widget.CardView) bindings[0]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[12]
            );
        // Clears the binding tag mapBindings used to find the card, leaving the view's tag free.
        this.cardView.setTag(null);
        // Lets DataBindingUtil.getBinding(root) return this binding later.
        root.setTag(R.id.dataBinding, this);
        // The field initializer has already set -1L, so this lock replaces it with the single
        // initial bit before requestRebind runs.
        synchronized(this) {
                this.dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for a later frame instead of running it inside the
        // constructor.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
                this.dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id even though nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // True from construction or invalidateAll until executeBindings runs.
                return this.dirtyFlags != 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long dirtyFlags = -1L;
}
