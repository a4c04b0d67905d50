/*
 * Shows a bottom-anchored, title-less dialog describing the day's conditions. onViewCreated reads
 * title, weather and pitch strings from the arguments and derives a one-line verdict from them. It
 * then fills the labels, shows the action panel with an Okay footer and loads a weather image.
 */
package app.cricket.dialogs;

import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.Pitch;
import com.syrolio.clickcrick.model.Weather;

import app.core.CricketUtils;

import app.databinding.CustomDialogBinding2;

import java.util.LinkedHashMap;
import java.util.Map;

import app.listeners.ClickListener;

public final class WeatherPitchDialog extends androidx.fragment.app.DialogFragment {
    public static final int RESULT_CODE = 0;
    /**
     * Emptied in onDestroyView along with the view hierarchy.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Style 1 is DialogFragment.STYLE_NO_TITLE.
        setStyle(1, R.style.Custom_Dialog);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Skipped when there is no dialog; when there is one, tapping outside cancels it.
        if (getDialog() != null) {
            Window window = getDialog().getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            getDialog().setCanceledOnTouchOutside(true);
        }
        return inflater.inflate(R.layout.custom_dialog_layout, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        CustomDialogBinding2 customDialogLayoutBinding = CustomDialogBinding2.bind(view);
        Bundle x = getArguments();
        // Each value is null when there are no arguments or the key is missing.
        String title = (String) (x != null ? x.getString("title") : null);
        String weather = (String) (x != null ? x.getString("weather") : null);
        String pitch = (String) (x != null ? x.getString("pitch") : null);
        // Compares against the toString of Weather.Overcast and Pitch.Cracked. Both matching gives
        // the tough-pitch line, neither matching gives the good-batting line, and exactly one
        // matching (for example Overcast with any other pitch) gives the both-sides line. A null
        // weather or pitch counts as not matching.
        String suitability = kotlin.jvm.internal.Intrinsics.areEqual(weather, Weather.Overcast.toString()) && kotlin.jvm.internal.Intrinsics.areEqual(pitch, Pitch.Cracked.toString())
                ? "Should be a tough pitch to bat on!"
                : !kotlin.jvm.internal.Intrinsics.areEqual(weather, Weather.Overcast.toString()) && !kotlin.jvm.internal.Intrinsics.areEqual(pitch, Pitch.Cracked.toString())
                        ? "Overall should be a good batting surface" : "Overall pitch should suit both batsman & bowler";
        customDialogLayoutBinding.labelSix.setText(title);
        // Builds three dash-prefixed lines; a null weather or pitch prints as null.
        customDialogLayoutBinding.labelOne.setText("- Weather is " + weather + "\n- Pitch is " + pitch + "\n- " + suitability);
        customDialogLayoutBinding.actionPanel.setVisibility(View.VISIBLE);
        // Lets accessibility services announce the footer as the Okay button.
        customDialogLayoutBinding.footerLayout.setContentDescription("Okay Button");
        customDialogLayoutBinding.labelFive.setText("Okay");
        customDialogLayoutBinding.footerLayout.setOnClickListener(new ClickListener(this));
        // Always loads the overcast icon, whatever the weather argument says.
        CricketUtils.loadImageResource(view.getContext(), R.drawable.icon_weather_overcast, customDialogLayoutBinding.imageA);
    }
}
