/*
 * Base binding type for a custom dialog layout with an icon, a title, a message, and negative,
 * neutral and positive buttons. The constructor takes each of those views along with the standard
 * binding arguments and forwards the binding component, root and local-field count to
 * ViewDataBinding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class CustomDialogBinding extends ViewDataBinding {
    public CustomDialogBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout btnNegativeCustomDialog,
            RelativeLayout btnNegativeCustomDialogRelativeLayout,
            LinearLayout btnNeutralCustomDialog, RelativeLayout btnNeutralCustomDialogRelativeLayout,
            LinearLayout btnPositiveCustomDialog,
            RelativeLayout btnPositiveCustomDialogRelativeLayout, ImageView ivIconCustomDialog,
            ImageView ivNegativeButton, TextView tvMessageCustomDialog, TextView tvNegativeButton,
            TextView tvPositiveButton, TextView tvTitleCustomDialog) {
        super(bindingComponent, root, localFieldCount);
    }
}
