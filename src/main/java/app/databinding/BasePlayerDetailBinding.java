/*
 * Abstract binding base for a player card that shows a name, nationality, info text, batting style
 * and bowling style with two stats each, plus an edit-name button. Every view arrives through the
 * constructor and is kept in a public final field, so callers read the views straight off the
 * binding. PlayerDetailBinding fills these fields from its mapped view array.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

public abstract class BasePlayerDetailBinding extends ViewDataBinding {
    public final AppCompatImageButton editNameIcon;
    /**
     * The bat fields form one group of an icon, a style text and two stat icon and text pairs; the
     * bowl fields repeat that shape for bowling.
     */
    public final ImageView batIcon;
    public final TextView batStat1;
    public final TextView batStat2;
    public final ImageView batStatIcon1;
    public final ImageView batStatIcon2;
    public final TextView batStyle;
    public final ImageView bowlIcon;
    public final TextView bowlStat1;
    public final TextView bowlStat2;
    public final ImageView bowlStatIcon1;
    public final ImageView bowlStatIcon2;
    public final TextView bowlStyle;
    public final TextView playerInfo;
    /**
     * In PlayerDetailBinding this is the layout root, taken from slot 0 of the mapped array.
     */
    public final CardView playerCard;
    public final TextView playerName;
    public final ImageView nationalityIcon;

    /**
     * Subclasses must pass the views in exactly this order. Many neighbouring parameters share a
     * type, so a swap still compiles but puts the wrong view in a field.
     */
    public BasePlayerDetailBinding(Object _bindingComponent, View _root,
            int _localFieldCount, AppCompatImageButton editNameIcon, ImageView batIcon, TextView batStat1, TextView batStat2,
            ImageView batStatIcon1, ImageView batStatIcon2, TextView batStyle, ImageView bowlIcon, TextView bowlStat1,
            TextView bowlStat2, ImageView bowlStatIcon1, ImageView bowlStatIcon2, TextView bowlStyle, TextView playerInfo,
            CardView playerCard, TextView playerName, ImageView nationalityIcon) {
        super(_bindingComponent, _root, _localFieldCount);
        this.editNameIcon = editNameIcon;
        this.batIcon = batIcon;
        this.batStat1 = batStat1;
        this.batStat2 = batStat2;
        this.batStatIcon1 = batStatIcon1;
        this.batStatIcon2 = batStatIcon2;
        this.batStyle = batStyle;
        this.bowlIcon = bowlIcon;
        this.bowlStat1 = bowlStat1;
        this.bowlStat2 = bowlStat2;
        this.bowlStatIcon1 = bowlStatIcon1;
        this.bowlStatIcon2 = bowlStatIcon2;
        this.bowlStyle = bowlStyle;
        this.playerInfo = playerInfo;
        this.playerCard = playerCard;
        this.playerName = playerName;
        this.nationalityIcon = nationalityIcon;
    }

    public static final int DEFAULT_ID = 0;

}
