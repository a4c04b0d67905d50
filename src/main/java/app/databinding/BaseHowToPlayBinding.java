/*
 * Abstract binding base for a how-to-play screen that stores its next button and slide pager as
 * public final fields.
 */
package app.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class BaseHowToPlayBinding extends ViewDataBinding {

    /**
     * Set once in the constructor, so subclasses must supply both views in the order button first,
     * pager second.
     */
    public final AppCompatButton nextButton;

    public final ViewPager2 slidePager;

    public BaseHowToPlayBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatButton nextButton, ViewPager2 slidePager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nextButton = nextButton;
        this.slidePager = slidePager;
    }

}
