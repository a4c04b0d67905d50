/*
 * Concrete team player row binding. It maps a LinearLayout root and five children by id, passes
 * them to TeamPlayerBinding, tags the root with itself and schedules a rebind. No variables are
 * bound, so executeBindings just clears dirtyFlags, the value that hasPendingBindings tests.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.syrolio.clickcrick.R;

public class TeamPlayerBindingImpl extends TeamPlayerBinding {

    /**
     * Five ids fill slots 1 to 5 and the root takes slot 0, giving the size 6 passed to
     * mapBindings.
     */
    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(R.id.container_team, 1);
        sViewIds.put(R.id.img_player, 2);
        sViewIds.put(R.id.tv_player_name, 3);
        sViewIds.put(R.id.balls, 4);
        sViewIds.put(R.id.info, 5);
    }

    public TeamPlayerBindingImpl(DataBindingComponent component, View view) {
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, sViewIds));
    }

    private TeamPlayerBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // Slots follow the superclass's parameter order, not slot order. balls, slot 4, goes first
        // and container_team, slot 1, second. Then slot 5, info, comes before slot 3, the player
        // name.
        super(component, view, 0,
                (TextView) bindings[4],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]
              );

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(R.id.dataBinding, this);
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }


    @Override
    public void executeBindings() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any bit is set; within this class, only executeBindings() sets it back to 0.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
