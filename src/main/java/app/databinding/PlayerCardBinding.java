/*
 * Binding base for a player card layout that keeps twelve views in final fields and fixes NO_ID at
 * 0. The constructor passes the component, root and local field count to ViewDataBinding, then
 * stores each view argument in the field of the same name. PlayerCardBindingImpl builds it from a
 * view tree.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerCardBinding extends ViewDataBinding {
    /**
     * Set to 0 in the static block, which makes it a run-time rather than compile-time constant;
     * code elsewhere loads the field instead of inlining 0.
     */
    public static final int NO_ID;
    public final ImageView batBowlIcon;
    public final TextView statValue2;
    public final TextView playerEnergy;
    public final TextView energyStatus;
    public final ImageView checkImage;
    public final ImageView statIcon3;
    public final ImageView playerImage;
    public final TextView playerInfo;
    public final CardView infoCard;
    public final TextView playerName;
    public final ImageView statIcon1;
    public final ImageView statIcon2;

    static {
        NO_ID = 0;
    }

    public PlayerCardBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView batBowlIcon, TextView statValue2, TextView playerEnergy, TextView energyStatus, ImageView checkImage, ImageView statIcon3, ImageView playerImage, TextView playerInfo, CardView infoCard, TextView playerName, ImageView statIcon1, ImageView statIcon2) {
        super(_bindingComponent, _root, _localFieldCount);
        this.batBowlIcon = batBowlIcon;
        this.statValue2 = statValue2;
        this.playerEnergy = playerEnergy;
        this.energyStatus = energyStatus;
        this.checkImage = checkImage;
        this.statIcon3 = statIcon3;
        this.playerImage = playerImage;
        this.playerInfo = playerInfo;
        this.infoCard = infoCard;
        this.playerName = playerName;
        this.statIcon1 = statIcon1;
        this.statIcon2 = statIcon2;
    }
}
