package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syrolio.clickcrick.R.ViewIds;

public class MatchOptionsBinding extends MatchOptionsBaseBinding  {

    // view id -> index in the bindings array
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Slots are numbered 1 to 12 in map order, which differs from the parent's parameter
        // order. The constructor maps one to the other.
        viewIds.put(ViewIds.view_match_hints, 1);
        viewIds.put(ViewIds.showMatchOptionsLayout, 2);
        viewIds.put(ViewIds.btn_new_ball, 3);
        viewIds.put(ViewIds.btn_new_ball_layout, 4);
        viewIds.put(ViewIds.newBallOvrsDueIconText, 5);
        viewIds.put(ViewIds.newBallText, 6);
        viewIds.put(ViewIds.day_no_layout, 7);
        viewIds.put(ViewIds.dayNo_text, 8);
        viewIds.put(ViewIds.oversRemainingText, 9);
        viewIds.put(ViewIds.over_remaining_icon_text, 10);
        viewIds.put(ViewIds.crr_layout, 11);
        viewIds.put(ViewIds.crr_text, 12);
    }

    public MatchOptionsBinding(DataBindingComponent bindingComponent, View root) {
        // 13 is slot 0 plus the twelve ids above.
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 13, viewIds));
    }

    private MatchOptionsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[2], from showMatchOptionsLayout, fills matchOptionsLayout. The last argument,
        // bindings[1] from view_match_hints, fills matchHintsLayout. Both are LinearLayouts, so
        // swapping them still compiles.
        super(bindingComponent, root, 0
                , (CardView) bindings[3]
                , (LinearLayout) bindings[4]
                , (CardView) bindings[11]
                , (TextView) bindings[12]
                , (CardView) bindings[7]
                , (TextView) bindings[8]
                , (TextView) bindings[5]
                , (TextView) bindings[6]
                , (TextView) bindings[10]
                , (TextView) bindings[9]
                , (LinearLayout) bindings[2]
                , (LinearLayout) bindings[1]
                );
        ((RelativeLayout) bindings[0]).setTag(null);
        root.setTag(ViewIds.dataBinding, this);
        synchronized(this) {
                    // Initial state is exactly one bit set, so i() reports true until e() runs.
                    mDirtyFlags = 0x1L;
        }
        q();
    }

    @Override
    public void e() {
        synchronized(this) {
            // Resets all 64 bits at once.
            mDirtyFlags = 0x0L;
        }
    }

    @Override
    public boolean i() {
        synchronized(this) {
            // Any nonzero value counts as dirty, including the all-ones field default.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    // dirty count
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public boolean n(int localFieldId, Object variable, int fieldId) {
        // Ignores every argument and always returns false.
        return false;
    }
}
