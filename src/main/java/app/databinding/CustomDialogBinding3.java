/*
 * Abstract binding for a custom dialog layout that keeps public final references to six of its
 * views: the positive button container and its layout, the player icon, the message, the button
 * label and the title. The constructor assigns each of them once. CustomDialogBindingImpl3
 * supplies the concrete views from its mapped bindings array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class CustomDialogBinding3 extends ViewDataBinding {

    /**
     * Inside the constructor the parameter of the same name shadows this constant, so super
     * receives the passed index, which CustomDialogBindingImpl3 sets to 0.
     */
    public final static int bindingRootIndex = 0;

    public final LinearLayout btnPositiveCustomDialog;
    public final RelativeLayout btnPositiveCustomDialogRelativeLayout;
    public final ImageView ivPlayerIcon;
    public final TextView tvMessageCustomDialog;
    public final TextView tvPositiveButton;
    public final TextView tvTitleCustomDialog;

    public CustomDialogBinding3(Object bindingComponent, View view, int bindingRootIndex,
        LinearLayout btnPositiveCustomDialog, RelativeLayout btnPositiveCustomDialogRelativeLayout,
        ImageView imgWinnerTeamFlag, ImageView ivPlayerIcon, ImageView ivPositiveButton,
        LottieAnimationView ivPositiveButtonCounterAnimation, LinearLayout linearLayoutTitleCustomDialog,
        TextView tvMessageCustomDialog, TextView tvPositiveButton, TextView tvTitleCustomDialog) {
        super(bindingComponent, view, bindingRootIndex);
        this.btnPositiveCustomDialog = btnPositiveCustomDialog;
        this.btnPositiveCustomDialogRelativeLayout = btnPositiveCustomDialogRelativeLayout;
        this.ivPlayerIcon = ivPlayerIcon;
        this.tvMessageCustomDialog = tvMessageCustomDialog;
        this.tvPositiveButton = tvPositiveButton;
        this.tvTitleCustomDialog = tvTitleCustomDialog;
    }

}
