/*
 * Binds the career team chooser layout, a RelativeLayout root holding a title, a team list, a paid
 * teams layout with a toggle arrow, and a second list of paid teams. The public constructor maps
 * views by id, the private one passes them to BaseCareerTeamBinding and marks one dirty bit. No
 * variables or observed fields exist, so each binding pass only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syrolio.clickcrick.R;

public class CareerTeamSelectorBinding extends BaseCareerTeamBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // Slots 1 to 5 follow the order of these puts; the private constructor reads them back by
        // the same numbers.
        svar.put(R.id.career_team_selector_title, 1);
        svar.put(R.id.career_team_selector_list, 2);
        svar.put(R.id.paid_teams_layout, 3);
        svar.put(R.id.toggle_paid_team_arrow, 4);
        svar.put(R.id.career_team_selector_list_paid, 5);
    }

    public long dirtyFlags = -1L;

    public CareerTeamSelectorBinding(DataBindingComponent id, View root) {
        // 6 slots: the root at 0 plus the five id-mapped views.
        this(id, root, ViewDataBinding.mapBindings(id, root, 6, null, CareerTeamSelectorBinding.VIEW_ID_MAP));
    }

    private CareerTeamSelectorBinding(DataBindingComponent id, View root, Object[] r) {
        // The base class wants the views in a different order from the slots. The list comes from
        // slot 2, the paid list from slot 5, the title from slot 1, the layout from slot 3 and the
        // arrow from slot 4.
        super(id, root, 0, (RecyclerView) r[2], (RecyclerView) r[5], (TextView) r[1],
                (LinearLayout) r[3], (ImageView) r[4]);
        ((RelativeLayout) r[0]).setTag(null);
        // Registers this binding on the root so DataBindingUtil.getBinding can find it again.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Replaces the initial -1 with the single bit 0x1 before the first pass is requested.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions to evaluate, so a pass just marks everything clean.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the same bit as the constructor, so hasPendingBindings is true until the
            // requested pass runs.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is accepted and nothing is stored, so this always returns true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        // No observables are registered, so no change is ever reported.
        return false;
    }
}
