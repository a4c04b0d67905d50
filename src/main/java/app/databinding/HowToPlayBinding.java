/*
 * Binds the how-to-play layout, a LinearLayout root with a slide pager and a next button. The
 * public constructor maps the two views by id and the private one hands them to
 * BaseHowToPlayBinding, which keeps them as fields. The binding holds no variables, so its passes
 * only reset a single dirty bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrolio.clickcrick.R;

public class HowToPlayBinding extends BaseHowToPlayBinding {

    public static final SparseIntArray VIEW_ID_MAP;

    static {
        SparseIntArray svar;
        VIEW_ID_MAP = (svar = new SparseIntArray());
        // The pager sits in slot 1 and the button in slot 2, but the base constructor takes the
        // button first.
        svar.put(R.id.how_to_play_slider, 1);
        svar.put(R.id.btn_next, 2);
    }

    public long dirtyFlags = -1L;

    public HowToPlayBinding(DataBindingComponent id, View root) {
        // 3 slots: root at 0, pager at 1, button at 2; null means no included layouts.
        this(id, root, ViewDataBinding.mapBindings(id, root, 3, null, HowToPlayBinding.VIEW_ID_MAP));
    }

    private HowToPlayBinding(DataBindingComponent id, View root, Object[] r) {
        // r[2] becomes nextButton and r[1] becomes slidePager, matching the order of the base
        // parameters.
        super(id, root, 0, (AppCompatButton) r[2], (ViewPager2) r[1]);
        ((LinearLayout) r[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the binding dirty so the pass queued by requestRebind has work to report.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // A pass has nothing to write to the views; it only clears the flags under the lock.
            dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x1 is the only bit this binding ever uses.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Accepts any id without storing the value; the result is always true.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that writes the flags, so a concurrent invalidateAll is
            // seen consistently.
            return dirtyFlags != 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object o, int fieldId) {
        return false;
    }
}
