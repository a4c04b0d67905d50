/*
 * Declares a binding base with a public view model field, nine views assigned once in the
 * constructor, and four more final fields that hold the same references as some of those views
 * under other names. Because the aliases share references, a change made through progressIndicator
 * shows on fab, statusTextView on textView, and the two stats radios on radioOne and radioTwo.
 * Subclasses must supply setViewModel(), while getViewModel() returns the field as it stands.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

public abstract class WelroBexBindingBase extends ViewDataBinding {

    /**
     * Public and non-final, so getViewModel() returns whatever was last written here, or null
     * before any write.
     */
    public com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel mViewModel;
    public final AppCompatButton actionButton;
    public final RadioButton radioOne;
    public final RadioButton radioTwo;
    public final ExtendedFloatingActionButton fab;
    public final ImageView imageView;
    public final LinearLayout container;
    public final TextView textView;
    public final RecyclerView recyclerView;
    public final RadioGroup radioGroup;
    // The observers' names for the continue button and the status text.
    public final View progressIndicator;
    public final TextView statusTextView;
    // The stats radio listener's names for the two stats toggles.
    public final RadioButton careerRatingRadio;
    public final RadioButton careerStatsRadio;

    public WelroBexBindingBase(Object _bindingComponent, View _root, int localFieldCount
            , AppCompatButton actionButton
            , RadioButton radioOne
            , RadioButton radioTwo
            , ExtendedFloatingActionButton fab
            , ImageView imageView
            , LinearLayout container
            , TextView textView
            , RecyclerView recyclerView
            , RadioGroup radioGroup
    ) {
        super(_bindingComponent, _root, localFieldCount);
        this.actionButton = actionButton;
        this.radioOne = radioOne;
        this.radioTwo = radioTwo;
        this.fab = fab;
        this.imageView = imageView;
        this.container = container;
        this.textView = textView;
        this.recyclerView = recyclerView;
        this.radioGroup = radioGroup;
        // Assigned after the originals, so each alias copies the reference just stored rather than
        // a null.
        this.progressIndicator = fab;
        this.statusTextView = textView;
        this.careerRatingRadio = radioOne;
        this.careerStatsRadio = radioTwo;
    }

    public com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Abstract, so each subclass decides how a new view model is stored and how the rebind is
     * triggered.
     */
    public abstract void setViewModel(com.syrolio.clickcrick.screens.welrobex.WelroBexViewModel viewModel);
}
