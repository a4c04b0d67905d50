/*
 * Binding base for a filter layout that keeps eleven of its constructor's view arguments in final
 * fields, mostly under names unlike their parameters, and fixes NO_ID at 0. The superclass
 * receives the component, root and local field count before any field is set.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public abstract class FilterBinding extends ViewDataBinding {
    public final AppCompatButton applyButton;
    public final ChipGroup chipGroup;
    public final LinearLayout container;
    public final TextView filterTitle;
    public final TextView label;
    public final TextView label2;
    public final LinearLayout layoutThree;
    public final LinearLayout layoutTwo;
    public final RadioGroup radioGroup;
    /**
     * Assigned in the static block rather than inline, so it is not a compile-time constant: other
     * classes read its value at run time instead of having 0 inlined.
     */
    public static final int NO_ID;
    public final RadioGroup radioGroupTwo;
    public final AppCompatButton resetButton;

    static {
        NO_ID = 0;
    }

    public FilterBinding(Object _bindingComponent, View _root, int _localFieldCount,
                            TextView btnAfternoon, LinearLayout btnAll, Chip btnDay, ChipGroup btnDayNight, Chip btnEvening, LinearLayout btnFavourite, RadioGroup btnMorning, TextView btnNight, Chip btnShare, LinearLayout btnTimeGroup, RadioButton fixtureOption, RadioButton liveOption, RadioButton recentOption, RadioButton scheduleOption, RadioButton seriesOption, AppCompatButton btnApply, AppCompatButton btnReset, TextView chipGroup, RadioGroup chipGroupDayNight, TextView timeChipsLayout, TextView timeChipsLayout2) {
        super(_bindingComponent, _root, _localFieldCount);
        // Arguments are matched by position, not by name: container takes btnAll, chipGroup takes
        // btnDayNight and label takes timeChipsLayout, so reordering the parameter list moves
        // views into other fields.
        this.container = btnAll;
        this.chipGroup = btnDayNight;
        this.layoutTwo = btnFavourite;
        this.radioGroup = btnMorning;
        this.filterTitle = btnNight;
        this.layoutThree = btnTimeGroup;
        this.applyButton = btnApply;
        this.resetButton = btnReset;
        this.radioGroupTwo = chipGroupDayNight;
        this.label = timeChipsLayout;
        this.label2 = timeChipsLayout2;
    }
}
