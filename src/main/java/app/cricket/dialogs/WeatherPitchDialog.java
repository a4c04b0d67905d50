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

/**
 * Bottom-anchored dialog that describes the weather and pitch from the title, weather and pitch
 * string arguments.
 */
public final class WeatherPitchDialog extends androidx.fragment.app.n_2 {
    public static final int RESULT_CODE = 0;
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void j0(Bundle savedInstanceState) {
        super.j0(savedInstanceState);
        S0(1, R.style.Custom_Dialog);
    }

    @Override
    public View k0(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        if (A0 != null) {
            Window window = A0.getWindow();
            if (window != null) {
                window.setGravity(Gravity.BOTTOM);
            }
            A0.setCanceledOnTouchOutside(true);
        }
        return inflater.inflate(R.layout.custom_dialog_layout, container, false);
    }

    @Override
    public void m0() {
        super.m0();
        viewCache.clear();
    }

    @Override
    public void w0(View view, Bundle savedInstanceState) {
        CustomDialogBinding2 customDialogLayoutBinding = CustomDialogBinding2.bind(view);
        // Each of these three is null when x is null.
        String title = (String) (x != null ? x.getString("title") : null);
        String weather = (String) (x != null ? x.getString("weather") : null);
        String pitch = (String) (x != null ? x.getString("pitch") : null);
        // Overcast with Cracked gives the tough-pitch line, and neither gives the good-batting
        // line. Exactly one of the two gives the balanced line. Matching is against the toString
        // of Weather.Overcast and Pitch.Cracked.
        String suitability = z6.v_2.a(weather, Weather.Overcast.toString()) && z6.v_2.a(pitch, Pitch.Cracked.toString())
                ? "Should be a tough pitch to bat on!"
                : !z6.v_2.a(weather, Weather.Overcast.toString()) && !z6.v_2.a(pitch, Pitch.Cracked.toString())
                        ? "Overall should be a good batting surface" : "Overall pitch should suit both batsman & bowler";
        customDialogLayoutBinding.labelSix.setText(title);
        // Builds three dash-prefixed lines: weather, then pitch, then the verdict.
        customDialogLayoutBinding.labelOne.setText("- Weather is " + weather + "\n- Pitch is " + pitch + "\n- " + suitability);
        customDialogLayoutBinding.actionPanel.setVisibility(View.VISIBLE);
        // Spoken label for the footer, which acts as the Okay button.
        customDialogLayoutBinding.footerLayout.setContentDescription("Okay Button");
        customDialogLayoutBinding.labelFive.setText("Okay");
        customDialogLayoutBinding.footerLayout.setOnClickListener(new ClickListener(this));
        // The overcast icon is loaded whatever the weather value is.
        CricketUtils.loadImageResource(view.getContext(), R.drawable.icon_weather_overcast, customDialogLayoutBinding.imageA);
    }
}
