package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.syrolio.clickcrick.R.ViewIds;

public class TabItemBindingImpl extends TabItemBinding {

    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.tab_icon, 1);
        sViewIds.put(ViewIds.tab_title, 2);
    }

    public TabItemBindingImpl(e_2 component, View view) {
        // 3 is one more than the largest index in sViewIds (2).
        this(component, view, ViewDataBinding.m(component, view, 3, sViewIds));
    }

    private TabItemBindingImpl(e_2 component, View view, Object[] bindings) {
        // tabCard comes from bindings[0], which sViewIds never maps; icon and title use indices 1
        // and 2.
        super(component, view, 0,
                (CardView) bindings[0],
                (ImageView) bindings[1],
                (TextView) bindings[2]
              );
        tabCard.setTag(null);
        view.setTag(ViewIds.dataBinding, this);
        // Locked so that i() on another thread never sees the 64-bit value half written.
        synchronized (this) {
            dirtyFlags = 1L;
        }
        q();
    }


    @Override
    public void e() {

        synchronized (this) {
            dirtyFlags = 0L;
        }
    }


    @Override
    public boolean i() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
