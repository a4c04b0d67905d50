package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.e_2;

import com.syrolio.clickcrick.R.ViewIds;

public class TeamPlayerBindingImpl extends TeamPlayerBinding {

    public static final SparseIntArray sViewIds;
    public long dirtyFlags = -1L;

    static {
        sViewIds = new SparseIntArray();
        sViewIds.put(ViewIds.container_team, 1);
        sViewIds.put(ViewIds.img_player, 2);
        sViewIds.put(ViewIds.tv_player_name, 3);
        sViewIds.put(ViewIds.balls, 4);
        sViewIds.put(ViewIds.info, 5);
    }

    public TeamPlayerBindingImpl(e_2 component, View view) {
        // 6 covers indices 0 to 5: the five entries in sViewIds plus bindings[0].
        this(component, view, ViewDataBinding.m(component, view, 6, sViewIds));
    }

    private TeamPlayerBindingImpl(e_2 component, View view, Object[] bindings) {
        // Order follows the superclass parameters, so indices run 4, 1, 2, 5, 3. info (5) and
        // playerName (3) are both TextView, and swapping them would still compile.
        super(component, view, 0,
                (TextView) bindings[4],
                (LinearLayout) bindings[1],
                (ImageView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[3]
              );

        ((LinearLayout) bindings[0]).setTag(null);
        view.setTag(ViewIds.dataBinding, this);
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
        // True while any bit is set; within this class, only e() sets it back to 0.
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }


    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // Returns false for every argument.
        return false;
    }
}
