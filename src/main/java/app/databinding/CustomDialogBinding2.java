/*
 * Holds typed references to the custom dialog layout's views and offers id-based getters for views
 * the constructor does not keep. The constructor receives every mapped view and keeps most of them
 * as final fields, dropping the five parameters named unbound. inflate and bind both attach to a
 * view that already exists rather than inflating a new one. The getters search the root again on
 * each call, so they depend on the layout containing those ids.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.syrolio.clickcrick.R;

/**
 * Abstract, so the concrete binding created for the layout, returned by inflate or bind, supplies
 * the update logic.
 */
public abstract class CustomDialogBinding2 extends ViewDataBinding {
    
    // 1. Views Definition (Typed fields for compile-safe access)
    public final LinearLayout headerLayout;
    public final RelativeLayout topPanel;
    public final LinearLayout bodyLayout;
    public final RelativeLayout bottomPanel;
    public final LinearLayout footerLayout;
    public final RelativeLayout actionPanel;
    public final AppCompatButton positiveButton;
    public final ImageView iconImage;
    public final ImageView imageA, imageB, imageC, imageD, imageE;
    public final LinearLayout sectionOne, sectionTwo;
    public final LottieAnimationView animationOne, animationTwo;
    public final LinearLayout sectionThree;
    public final TextView titleText, messageText;
    public final RecyclerView itemsRecycler;
    public final LinearLayout sectionFour;
    public final TextView labelOne, labelTwo, labelThree, labelFour, labelFive, labelSix, labelSeven;
    public final LinearLayout sectionFive;

    // 2. Constructor; the unbound views are not kept
    public CustomDialogBinding2(
            Object binding_component,
            View root,
            int localFieldCount,
            LinearLayout headerLayout, 
            RelativeLayout topPanel,
            LinearLayout bodyLayout,
            RelativeLayout bottomPanel,
            LinearLayout footerLayout,
            RelativeLayout actionPanel, 
            AppCompatButton positiveButton,
            ImageView iconImage, 
            ImageView imageA, 
            ImageView imageB, 
            ImageView unboundImage, 
            ImageView imageC, 
            LottieAnimationView unboundAnimationOne, 
            ImageView imageD, 
            LottieAnimationView unboundAnimationTwo, 
            ImageView imageE,
            LottieAnimationView unboundAnimationThree, 
            LinearLayout sectionOne, 
            LinearLayout sectionTwo, 
            LottieAnimationView animationOne, 
            LottieAnimationView animationTwo,
            LinearLayout sectionThree, 
            TextView titleText, 
            TextView messageText,
            RecyclerView itemsRecycler,
            TextView unboundText,
            LinearLayout sectionFour, 
            TextView labelOne, 
            TextView labelTwo, 
            TextView labelThree, 
            TextView labelFour, 
            TextView labelFive, 
            TextView labelSix, 
            TextView labelSeven,
            LinearLayout sectionFive) {
      
        // Call the DataBinding superclass constructor
        super(binding_component, root, localFieldCount);

        // Assign Views
        this.headerLayout = headerLayout;
        // Fields are assigned in constructor-parameter order with the unbound parameters skipped,
        // so adding a kept view means adding both a parameter and a field.
        this.topPanel = topPanel;
        this.bodyLayout = bodyLayout;
        this.bottomPanel = bottomPanel;
        this.footerLayout = footerLayout;
        this.actionPanel = actionPanel;
        this.positiveButton = positiveButton;
        this.iconImage = iconImage;
        // imageC to imageE come from parameters interleaved with the unbound image and animations,
        // so parameter positions, not field order, decide which view each field receives.
        this.imageA = imageA; this.imageB = imageB; this.imageC = imageC; this.imageD = imageD; this.imageE = imageE;
        this.sectionOne = sectionOne; this.sectionTwo = sectionTwo;
        this.animationOne = animationOne; this.animationTwo = animationTwo;
        this.sectionThree = sectionThree;
        this.titleText = titleText; this.messageText = messageText;
        this.itemsRecycler = itemsRecycler;
        this.sectionFour = sectionFour;
        this.labelOne = labelOne; this.labelTwo = labelTwo; this.labelThree = labelThree; this.labelFour = labelFour; this.labelFive = labelFive; this.labelSix = labelSix; this.labelSeven = labelSeven;
        this.sectionFive = sectionFive;
    }

    // Binds an existing view of the custom dialog layout.
    public static CustomDialogBinding2 inflate(View view) {
        // DataBindingUtil.getDefaultComponent returns null when no default component has been set;
        // ViewDataBinding.bind then resolves the binding class registered for
        // custom_dialog_layout.
        androidx.databinding.DataBindingComponent defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        // The cast requires the binding created for that layout id to extend this class.
        return (CustomDialogBinding2) ViewDataBinding.bind(defaultComponent, view, R.layout.custom_dialog_layout);
    }

    /**
     * Same as inflate; both names only bind the given view.
     */
    public static CustomDialogBinding2 bind(View view) {
        return inflate(view);
    }

    // Views of the plain yes/no use of this layout (the remove-ads offer), looked up by id.
    public TextView getDialogTitle() {
        // findViewById walks the hierarchy under the root on every call and returns null when no
        // view has this id.
        return getRoot().findViewById(R.id.tv_title_custom_dialog);
    }

    public TextView getDialogMessage() {
        return getRoot().findViewById(R.id.tv_message_custom_dialog);
    }

    public ImageView getDialogImage() {
        return getRoot().findViewById(R.id.iv_icon_custom_dialog);
    }

    public View getPositiveButtonContainer() {
        return getRoot().findViewById(R.id.btn_positive_custom_dialog_relative_layout);
    }

    public TextView getPositiveButtonText() {
        return getRoot().findViewById(R.id.tv_positive_button);
    }

    /**
     * The button containers and the negative button are typed as View, so callers cast them if
     * they need a narrower type.
     */
    public View getNegativeButtonContainer() {
        return getRoot().findViewById(R.id.btn_negative_custom_dialog_relative_layout);
    }

    public View getNegativeButton() {
        return getRoot().findViewById(R.id.btn_negative_custom_dialog);
    }

    public TextView getNegativeButtonText() {
        return getRoot().findViewById(R.id.tv_negative_button);
    }
}
