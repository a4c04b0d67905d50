/*
 * Builds the game play screen binding from an inflated root. mapBindings collects the root
 * LinearLayout and six id-marked views, the private constructor casts and passes them to
 * GamePlayBindingBase, tags the root and schedules a first pass. That pass writes no views; one
 * dirty bit records whether it is still pending, set by the constructor and invalidateAll() and
 * cleared by executeBindings() under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.syrolio.clickcrick.R;
import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public class GamePlayBindingImpl extends GamePlayBindingBase {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;

    static {
        // Slots 1 to 6 follow these puts; slot 0 is the root and has no entry.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.game_play_title_layout, 1);
        sViewsWithIds.put(R.id.tv_game_play_title, 2);
        sViewsWithIds.put(R.id.iv_option_menu, 3);
        sViewsWithIds.put(R.id.adView, 4);
        sViewsWithIds.put(R.id.view_tabs, 5);
        sViewsWithIds.put(R.id.view_pager, 6);
    }

    public GamePlayBindingImpl(DataBindingComponent bindingComponent,
                               View root) {
        // 7 slots: the root plus the six ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }

    private GamePlayBindingImpl(DataBindingComponent bindingComponent, View root,
                                Object[] bindings) {
        // The order follows the base constructor: slot 4, adView, comes first, and slot 6, the
        // ViewPager2, is passed before slot 5, the TabLayout.
        super(bindingComponent, root, 0
                , (AdView) bindings[4]
                , (RelativeLayout) bindings[1]
                , (AppCompatImageButton) bindings[3]
                , (TextView) bindings[2]
                , (ViewPager2) bindings[6]
                , (TabLayout) bindings[5]
        );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can be retrieved from there.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // Marks the first pass pending so hasPendingBindings() returns true.
            mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings() rather than calling it directly.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns 0x1 outright, since it is the only bit this class ever sets.
            mDirtyFlags = 0x1L;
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
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields given to the base class there is nothing observed, so no change is
        // ever handled.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags under the lock is all the pass does; hasPendingBindings() reports
            // false afterwards.
            mDirtyFlags = 0;
        }
    }
}
