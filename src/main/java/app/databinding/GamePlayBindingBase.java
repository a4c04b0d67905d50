/*
 * Declares the views of the game play screen that its binding keeps as final fields: an ad banner,
 * a title layout, a tab strip and a ViewPager2, each assigned once after the superclass
 * constructor has set up the root and local field count.
 */
package app.databinding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;
import com.google.android.material.tabs.TabLayout;

public abstract class GamePlayBindingBase extends ViewDataBinding {

    public final AdView adView;
    public final RelativeLayout titleLayout;
    public final ViewPager2 viewPager;
    public final TabLayout viewTabs;

    /**
     * The subclass casts its binding slots in this parameter order, so adding or reordering a
     * parameter means changing that argument list to match.
     */
    public GamePlayBindingBase(Object _bindingComponent, View _root, int localFieldCount
            , AdView adView
            , RelativeLayout titleLayout
            , AppCompatImageButton optionMenuButton
            , TextView titleText
            , ViewPager2 viewPager
            , TabLayout viewTabs
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.adView = adView;
        this.titleLayout = titleLayout;
        this.viewPager = viewPager;
        this.viewTabs = viewTabs;
    }
}
