/*
 * Builds the how-to-play screen. It inflates a data-bound layout, turns five HTML snippets into
 * styled slides, and hands them to a pager through one adapter. The next button gets a click
 * handler that shares that adapter. The first slide's title and text depend on the build flavor
 * value, and the other four are fixed. The shared GamesManager and SoundManager singletons are
 * created on first use and then used to hide the action bar, turn off its home and up buttons, and
 * start background music whenever the screen resumes.
 */
package com.syrolio.clickcrick.screens.howtoplay;

import androidx.appcompat.app.ActionBar;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

import app.ui.actions.ClickHandler;

import app.ui.adapter.HowToPlayAdapter;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.model.BuildFlavor;
import com.syrolio.clickcrick.model.HowToPlaySlide;

import app.core.GamesManager;
import app.core.SoundManager;

import app.databinding.BaseHowToPlayBinding;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class HowToPlayFragment extends Fragment {
    public static final int COMPANION = 0;
    /**
     * Emptied in onDestroyView, so no View kept here outlives the view hierarchy it came from.
     */
    public Map<Integer, View> viewCache;

    public HowToPlayFragment() {
        this.viewCache = new LinkedHashMap<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because container only supplies layout parameters and the fragment
        // manager adds the returned root itself; attaching here as well would add the view to the
        // container a second time.
        ViewDataBinding b2 = DataBindingUtil.inflate(inflater, R.layout.fragment_how_to_play, container, false);
        Intrinsics.checkNotNullExpressionValue(b2, "inflate(\n            inf…ontainer, false\n        )");
        BaseHowToPlayBinding binding = (BaseHowToPlayBinding) b2;
        Activity activity = this.getActivity();
        // With no attached activity the method throws IllegalArgumentException instead of
        // returning a view, so it must only run while the fragment is attached.
        if (activity != null) {
            Application application = activity.getApplication();
            Intrinsics.checkNotNullExpressionValue(application, "requireNotNull(this.activity).application");
            HowToPlaySlide slide1;
            // Picks the first slide. If the CAREER flavor's value equals "classic", the slide gets
            // the manager-journey title and text; otherwise it gets the other title and the
            // ball-by-ball text. Both use the same image.
            if (Intrinsics.areEqual("classic", BuildFlavor.CAREER.getValue())) {
                String text = "<font><br>World’s most unique cricket strategy game<br/><br/>Manage an internation team, go back in time and win all major ICC tournaments to become World rank 1 across all formats</font>";
                // Html.fromHtml turns the br tags into line breaks and the b and colored font tags
                // into bold and color spans, so the slide text keeps its styling when shown.
                Spanned spanned = Html.fromHtml(text);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(\"<font><br>Worl…ross all formats</font>\")");
                slide1 = new HowToPlaySlide("Cricket Managers Journey", spanned, R.drawable.tut_1_percentage);
            } else {
                String text = "<font><br>World’s most unique cricket strategy game<br/><br/>Now in <font color=#636363><b>ball by ball</b></font> mode and <font color=#636363><b>multi language commentary</b></font></font>";
                Spanned spanned = Html.fromHtml(text);
                Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(\"<font><br>Worl…ntary</b></font></font>\")");
                slide1 = new HowToPlaySlide("Cricket Masters", spanned, R.drawable.tut_1_percentage);
            }
            String slide2Text = "<font><br/>Choose <font color=#636363><b>Attack</b></font> to score quickly or <font color=#636363><b>Defend</b></font> to play safe<br/><br/>Choose <font color=#636363><b>Loft</b></font> in last few overs with wickets in hand to deal only with fours and sixes</font>";
            Spanned slide2Spanned = Html.fromHtml(slide2Text);
            Intrinsics.checkNotNullExpressionValue(slide2Spanned, "fromHtml(\"<font><br/>Cho… fours and sixes</font>\")");
            HowToPlaySlide slide2 = new HowToPlaySlide("Aggression Mode", slide2Spanned, R.drawable.tut_player_aggression);
            String slide3Text = "<font>Choose your best shot<br><br>Boundaries fetch more runs but are riskier<br><br>Shot success% <font color=#53B226><b>(green)</b></font> and wicket% <font color=#d23333><b>(red)</b></font> are mentioned above</font>";
            Spanned slide3Spanned = Html.fromHtml(slide3Text);
            Intrinsics.checkNotNullExpressionValue(slide3Spanned, "fromHtml(\"<font>Choose y… mentioned above</font>\")");
            HowToPlaySlide slide3 = new HowToPlaySlide("Ball by ball Mode", slide3Spanned, R.drawable.tut_2_percentage);
            String slide4Text = "<font><br/>Keep rotating your bowlers.<br/><br/>Energy is used when batsman hits boundaries or bowler bowls an over</font>";
            Spanned slide4Spanned = Html.fromHtml(slide4Text);
            Intrinsics.checkNotNullExpressionValue(slide4Spanned, "fromHtml(\"<font><br/>Kee…er bowls an over</font>\")");
            HowToPlaySlide slide4 = new HowToPlaySlide("Recharge players", slide4Spanned, R.drawable.tut_players_recharge_1);
            String text5 = "<font><br/>Introducing <font color=#636363><b>player ratings</b></font> where each player is now rated from 100 for a number of abilities<br/><br/>More the rating better the player</font>";
            Spanned slide5Spanned = Html.fromHtml(text5);
            Intrinsics.checkNotNullExpressionValue(slide5Spanned, "fromHtml(\"<font><br/>Int…etter the player</font>\")");
            HowToPlaySlide slide5 = new HowToPlaySlide("Player Ratings", slide5Spanned, R.drawable.tut_ratings_1);
            // Array order is pager order: the flavor slide first, then aggression, ball by ball,
            // recharge and ratings, five pages in all.
            HowToPlaySlide[] slides = new HowToPlaySlide[]{slide1, slide2, slide3, slide4, slide5};
            List slidesList = CollectionsKt.listOf(slides);
            HowToPlayAdapter adapter = new HowToPlayAdapter(slidesList);
            // The listener receives the same adapter instance that is set on the pager on the next
            // line, so both work on one five-slide list.
            binding.nextButton.setOnClickListener(new ClickHandler(binding, adapter, this));
            binding.slidePager.setAdapter(adapter);
            return binding.getRoot();
        } else {
            throw new IllegalArgumentException("Required value was null.");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewCache.clear();
    }

    @Override
    public void onResume() {
        super.onResume();
        // GamesManager is created lazily with a null argument. The same check runs in
        // onViewCreated, so either call can be the one that creates it.
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }
        GamesManager holder = GamesManager.instance;
        Intrinsics.checkNotNull(holder);
        ActionBar actionBar = holder.client;
        // The bar is hidden on every resume, not only the first, so coming back to this screen
        // from another one hides it again.
        if (actionBar != null) {
            actionBar.hide();
        }
        if (SoundManager.instance == null) {
            SoundManager.instance = new SoundManager(null);
        }
        SoundManager soundManager = SoundManager.instance;
        Intrinsics.checkNotNull(soundManager);
        // Background music is requested on each resume, including each return from another screen.
        soundManager.playBgMusic();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        if (GamesManager.instance == null) {
            GamesManager.instance = new GamesManager(null);
        }
        GamesManager holder = GamesManager.instance;
        Intrinsics.checkNotNull(holder);
        ActionBar actionBar = holder.client;
        // Skipped when no bar is held.
        if (actionBar != null) {
            // Turning off both the up arrow and the home button leaves the bar with no
            // navigation-up action. This runs after onCreateView and before onResume hides the
            // bar.
            actionBar.setDisplayHomeAsUpEnabled(false);
            actionBar.setHomeButtonEnabled(false);
        }
    }
}
