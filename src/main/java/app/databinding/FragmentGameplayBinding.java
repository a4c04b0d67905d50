/*
 * Binds the gameplay layout's views and keeps six view-model LiveData values on screen. The static
 * table gives each view id a slot, the public constructor has mapBindings fill a 194-entry array
 * by those slots, and the private constructor hands each slot to the superclass cast to its view
 * type. Dirty bits in mDirtyFlags record what changed: onFieldChange sets a LiveData's bit,
 * setViewModel sets 0x40, and construction and invalidateAll set 0x80. executeBindings takes and
 * clears the bits under the lock, then re-registers and re-applies only the groups whose mask hits
 * a set bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatButton;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import com.facebook.shimmer.ShimmerFrameLayout;
import com.google.android.gms.ads.AdView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;
import com.syrolio.clickcrick.BR;
import com.syrolio.clickcrick.R;
import com.syrolio.clickcrick.screens.gameplay.GamePlayViewModel;
import java.util.List;

/**
 * Binding for fragment_gameplay: 193 views by id, slot 0 is the root RelativeLayout. The view model's score
 * board LiveData are bound to the score card and player rows 1 to 4; the rest is set by the fragment's observers.
 */
public class FragmentGameplayBinding extends GameplayFragmentBinding {

    /**
     * Maps a view id to its slot in the bindings array. Each slot must match the position and cast
     * used in the private constructor: R.id.bat_button at 10 becomes the argument cast to
     * AppCompatButton from bindings[10]. Moving a slot here without changing the constructor hands
     * over the wrong view or throws ClassCastException.
     */
    public static final SparseIntArray sViewsWithIds;
    /**
     * Starts with every bit set, so the binding counts as pending until the constructor replaces
     * it with 0x80; after that it is only read and written inside synchronized(this).
     */
    public long mDirtyFlags = -1L;

    static {
        // Filled once when the class loads and only read afterwards, so every instance shares the
        // same table.
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 9 are the ad view, cards and top containers; slot 0 is never listed in this
        // table.
        sViewsWithIds.put(R.id.ad_view, 1);
        sViewsWithIds.put(R.id.actions_container, 2);
        sViewsWithIds.put(R.id.ball_card, 3);
        sViewsWithIds.put(R.id.ball_icon_extra, 4);
        sViewsWithIds.put(R.id.options_group, 5);
        sViewsWithIds.put(R.id.ball_shimmer, 6);
        sViewsWithIds.put(R.id.commentary_card, 7);
        sViewsWithIds.put(R.id.details_container, 8);
        sViewsWithIds.put(R.id.extras_container, 9);
        // Slots 10 to 17 are buttons cast to AppCompatButton; further buttons sit at 20, 25 to 29
        // and 190 to 193.
        sViewsWithIds.put(R.id.bat_button, 10);
        sViewsWithIds.put(R.id.bowl_button, 11);
        sViewsWithIds.put(R.id.four_button, 12);
        sViewsWithIds.put(R.id.one_button, 13);
        sViewsWithIds.put(R.id.reset_button, 14);
        sViewsWithIds.put(R.id.six_button, 15);
        sViewsWithIds.put(R.id.three_button, 16);
        sViewsWithIds.put(R.id.two_button, 17);
        sViewsWithIds.put(R.id.footer_layout, 18);
        sViewsWithIds.put(R.id.extras_card, 19);
        sViewsWithIds.put(R.id.undo_button, 20);
        sViewsWithIds.put(R.id.info_card, 21);
        sViewsWithIds.put(R.id.left_card, 22);
        sViewsWithIds.put(R.id.loading_shimmer, 23);
        sViewsWithIds.put(R.id.over_card, 24);
        sViewsWithIds.put(R.id.wide_button, 25);
        sViewsWithIds.put(R.id.dot_button, 26);
        sViewsWithIds.put(R.id.five_button, 27);
        sViewsWithIds.put(R.id.no_ball_button, 28);
        sViewsWithIds.put(R.id.bye_button, 29);
        sViewsWithIds.put(R.id.over_view_card, 30);
        sViewsWithIds.put(R.id.over_view_card2, 31);
        // Slots 32 to 55 are single Chips in alphabetical id order; their ChipGroups get separate
        // slots later, at 63 to 68.
        sViewsWithIds.put(R.id.chip_bowled, 32);
        sViewsWithIds.put(R.id.chip_bye, 33);
        sViewsWithIds.put(R.id.chip_caught, 34);
        sViewsWithIds.put(R.id.chip_dot, 35);
        sViewsWithIds.put(R.id.chip_double, 36);
        sViewsWithIds.put(R.id.chip_eight, 37);
        sViewsWithIds.put(R.id.chip_five, 38);
        sViewsWithIds.put(R.id.chip_four, 39);
        sViewsWithIds.put(R.id.chip_hit, 40);
        sViewsWithIds.put(R.id.chip_lbw, 41);
        sViewsWithIds.put(R.id.chip_leg_bye, 42);
        sViewsWithIds.put(R.id.chip_nine, 43);
        sViewsWithIds.put(R.id.chip_no_ball, 44);
        sViewsWithIds.put(R.id.chip_one, 45);
        sViewsWithIds.put(R.id.chip_out, 46);
        sViewsWithIds.put(R.id.chip_run_out, 47);
        sViewsWithIds.put(R.id.chip_seven, 48);
        sViewsWithIds.put(R.id.chip_single, 49);
        sViewsWithIds.put(R.id.chip_six, 50);
        sViewsWithIds.put(R.id.chip_stumped, 51);
        sViewsWithIds.put(R.id.chip_three, 52);
        sViewsWithIds.put(R.id.chip_two, 53);
        sViewsWithIds.put(R.id.chip_wide, 54);
        sViewsWithIds.put(R.id.chip_zero, 55);
        sViewsWithIds.put(R.id.over_view_card3, 56);
        sViewsWithIds.put(R.id.title_text, 57);
        sViewsWithIds.put(R.id.title_icon, 58);
        sViewsWithIds.put(R.id.options_container, 59);
        sViewsWithIds.put(R.id.options_layout, 60);
        sViewsWithIds.put(R.id.player_card_extra, 61);
        sViewsWithIds.put(R.id.over_view_card4, 62);
        // Each ChipGroup and each chip inside it has its own slot, so both the group and the chip
        // are handed to the superclass.
        sViewsWithIds.put(R.id.chip_group_runs, 63);
        sViewsWithIds.put(R.id.chip_group_wickets, 64);
        sViewsWithIds.put(R.id.chip_group_bottom, 65);
        sViewsWithIds.put(R.id.chip_group_extra, 66);
        sViewsWithIds.put(R.id.chip_group_mid, 67);
        sViewsWithIds.put(R.id.chip_group_top, 68);
        // Ball icons follow the string order of their ids, so ball_icon10 to ball_icon15 take 71
        // to 76 and ball_icon2 lands at 77, not 71; the slot cannot be worked out from the numeric
        // suffix.
        sViewsWithIds.put(R.id.ball_icon0, 69);
        sViewsWithIds.put(R.id.ball_icon1, 70);
        sViewsWithIds.put(R.id.ball_icon10, 71);
        sViewsWithIds.put(R.id.ball_icon11, 72);
        sViewsWithIds.put(R.id.ball_icon12, 73);
        sViewsWithIds.put(R.id.ball_icon13, 74);
        sViewsWithIds.put(R.id.ball_icon14, 75);
        sViewsWithIds.put(R.id.ball_icon15, 76);
        sViewsWithIds.put(R.id.ball_icon2, 77);
        sViewsWithIds.put(R.id.ball_icon3, 78);
        sViewsWithIds.put(R.id.ball_icon4, 79);
        sViewsWithIds.put(R.id.ball_icon5, 80);
        sViewsWithIds.put(R.id.ball_icon6, 81);
        sViewsWithIds.put(R.id.ball_icon7, 82);
        sViewsWithIds.put(R.id.ball_icon8, 83);
        sViewsWithIds.put(R.id.ball_icon9, 84);
        sViewsWithIds.put(R.id.over_view_card5, 85);
        sViewsWithIds.put(R.id.over_view_card6, 86);
        sViewsWithIds.put(R.id.player_card_a, 87);
        sViewsWithIds.put(R.id.player_card_b, 88);
        sViewsWithIds.put(R.id.result_card, 89);
        sViewsWithIds.put(R.id.result_card_b, 90);
        sViewsWithIds.put(R.id.result_card_c, 91);
        sViewsWithIds.put(R.id.result_value_card, 92);
        sViewsWithIds.put(R.id.player_icon_a, 93);
        sViewsWithIds.put(R.id.player_icon_b, 94);
        sViewsWithIds.put(R.id.player_info_row, 95);
        sViewsWithIds.put(R.id.player_info_container, 96);
        sViewsWithIds.put(R.id.player_info_text, 97);
        sViewsWithIds.put(R.id.player_info_card, 98);
        sViewsWithIds.put(R.id.player_card_c, 99);
        sViewsWithIds.put(R.id.player_info_value, 100);
        // Player rows take four slots each, row n starting at 97 + 4n: row 1 is 101 with name 102,
        // energy 103 and stat 104. Row 5 has no stat entry, so it ends at 119 and score_card
        // follows at 120.
        sViewsWithIds.put(R.id.player_row1, 101);
        sViewsWithIds.put(R.id.player_name1, 102);
        sViewsWithIds.put(R.id.player_energy1, 103);
        sViewsWithIds.put(R.id.player_stat1, 104);
        sViewsWithIds.put(R.id.player_row2, 105);
        sViewsWithIds.put(R.id.player_name2, 106);
        sViewsWithIds.put(R.id.player_energy2, 107);
        sViewsWithIds.put(R.id.player_stat2, 108);
        sViewsWithIds.put(R.id.player_row3, 109);
        sViewsWithIds.put(R.id.player_name3, 110);
        sViewsWithIds.put(R.id.player_energy3, 111);
        sViewsWithIds.put(R.id.player_stat3, 112);
        sViewsWithIds.put(R.id.player_row4, 113);
        sViewsWithIds.put(R.id.player_name4, 114);
        sViewsWithIds.put(R.id.player_energy4, 115);
        sViewsWithIds.put(R.id.player_stat4, 116);
        sViewsWithIds.put(R.id.player_row5, 117);
        sViewsWithIds.put(R.id.player_name5, 118);
        sViewsWithIds.put(R.id.player_energy5, 119);
        sViewsWithIds.put(R.id.score_card, 120);
        sViewsWithIds.put(R.id.score_icon, 121);
        sViewsWithIds.put(R.id.score_icon_alt, 122);
        sViewsWithIds.put(R.id.score_details_card, 123);
        sViewsWithIds.put(R.id.result_layout, 124);
        sViewsWithIds.put(R.id.stats_card, 125);
        sViewsWithIds.put(R.id.summary_card, 126);
        sViewsWithIds.put(R.id.radio_one, 127);
        sViewsWithIds.put(R.id.radio_two, 128);
        sViewsWithIds.put(R.id.result_text_a, 129);
        sViewsWithIds.put(R.id.result_text_b, 130);
        sViewsWithIds.put(R.id.result_text_c, 131);
        sViewsWithIds.put(R.id.result_text_d, 132);
        sViewsWithIds.put(R.id.result_text_e, 133);
        sViewsWithIds.put(R.id.result_text_f, 134);
        sViewsWithIds.put(R.id.result_value, 135);
        sViewsWithIds.put(R.id.divider, 136);
        sViewsWithIds.put(R.id.root_column, 137);
        sViewsWithIds.put(R.id.bottom_container, 138);
        sViewsWithIds.put(R.id.active_layout, 139);
        sViewsWithIds.put(R.id.ad_layout, 140);
        sViewsWithIds.put(R.id.batting_extra_layout, 141);
        sViewsWithIds.put(R.id.batting_layout, 142);
        sViewsWithIds.put(R.id.batting_options_layout, 143);
        sViewsWithIds.put(R.id.bowling_extra_layout, 144);
        sViewsWithIds.put(R.id.bowling_layout, 145);
        sViewsWithIds.put(R.id.bowling_options_layout, 146);
        sViewsWithIds.put(R.id.full_over_layout, 147);
        sViewsWithIds.put(R.id.inactive_layout, 148);
        sViewsWithIds.put(R.id.single_ball_layout, 149);
        sViewsWithIds.put(R.id.linear_layout, 150);
        sViewsWithIds.put(R.id.animation_container, 151);
        sViewsWithIds.put(R.id.header_text, 152);
        sViewsWithIds.put(R.id.player_label_a, 153);
        // Five percentage groups, for 0, 1, 2, 4 and 6, take three slots each from 154 to 168: a
        // TextView, an out TextView and a ProgressBar.
        sViewsWithIds.put(R.id.percentage_score0, 154);
        sViewsWithIds.put(R.id.percentage_score0_out, 155);
        sViewsWithIds.put(R.id.percentage_score0_progress_bar, 156);
        sViewsWithIds.put(R.id.percentage_score1, 157);
        sViewsWithIds.put(R.id.percentage_score1_out, 158);
        sViewsWithIds.put(R.id.percentage_score1_progress_bar, 159);
        sViewsWithIds.put(R.id.percentage_score2, 160);
        sViewsWithIds.put(R.id.percentage_score2_out, 161);
        sViewsWithIds.put(R.id.percentage_score2_progress_bar, 162);
        sViewsWithIds.put(R.id.percentage_score4, 163);
        sViewsWithIds.put(R.id.percentage_score4_out, 164);
        sViewsWithIds.put(R.id.percentage_score4_progress_bar, 165);
        sViewsWithIds.put(R.id.percentage_score6, 166);
        sViewsWithIds.put(R.id.percentage_score6_out, 167);
        sViewsWithIds.put(R.id.percentage_score6_progress_bar, 168);
        sViewsWithIds.put(R.id.img_ball1, 169);
        sViewsWithIds.put(R.id.img_ball2, 170);
        sViewsWithIds.put(R.id.img_ball3, 171);
        sViewsWithIds.put(R.id.img_ball4, 172);
        sViewsWithIds.put(R.id.img_ball5, 173);
        sViewsWithIds.put(R.id.img_ball6, 174);
        sViewsWithIds.put(R.id.img_ball7, 175);
        sViewsWithIds.put(R.id.img_ball8, 176);
        // The iv_ball slots 177 to 184 are cast to CardView, unlike the img_ball slots 169 to 176,
        // which are cast to ImageView.
        sViewsWithIds.put(R.id.iv_ball1, 177);
        sViewsWithIds.put(R.id.iv_ball2, 178);
        sViewsWithIds.put(R.id.iv_ball3, 179);
        sViewsWithIds.put(R.id.iv_ball4, 180);
        sViewsWithIds.put(R.id.iv_ball5, 181);
        sViewsWithIds.put(R.id.iv_ball6, 182);
        sViewsWithIds.put(R.id.iv_ball7, 183);
        sViewsWithIds.put(R.id.iv_ball8, 184);
        // The flag slots 185 and 186 are ImageViews; 187 to 189 are CardViews.
        sViewsWithIds.put(R.id.iv_team1_flag, 185);
        sViewsWithIds.put(R.id.iv_team2_flag, 186);
        sViewsWithIds.put(R.id.progress_card, 187);
        sViewsWithIds.put(R.id.result_card_d, 188);
        sViewsWithIds.put(R.id.scoreboard_card, 189);
        sViewsWithIds.put(R.id.next_button, 190);
        sViewsWithIds.put(R.id.skip_button, 191);
        sViewsWithIds.put(R.id.start_button, 192);
        // 193 is the highest slot, which is why the public constructor asks for 194 entries.
        sViewsWithIds.put(R.id.stop_button, 193);
    }

    /**
     * Takes a root view already inflated from the layout; the bindings array comes from walking
     * that view tree.
     */
    public FragmentGameplayBinding(DataBindingComponent bindingComponent, View root) {
        // 194 covers slots 0 to 193; null means no included layouts are mapped.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 194, null, sViewsWithIds));
    }

    private FragmentGameplayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 is the number of LiveData observer slots, matching the 0 to 5 range in onFieldChange
        // and updateLiveDataRegistration. The views that follow are passed in slot order 1 to 193,
        // each cast to its view type.
        super(bindingComponent, root, 6
                , (AdView) bindings[1]
                , (LinearLayout) bindings[2]
                , (CardView) bindings[3]
                , (LinearLayout) bindings[4]
                , (RadioGroup) bindings[5]
                , (ShimmerFrameLayout) bindings[6]
                , (CardView) bindings[7]
                , (LinearLayout) bindings[8]
                , (LinearLayout) bindings[9]
                , (AppCompatButton) bindings[10]
                , (AppCompatButton) bindings[11]
                , (AppCompatButton) bindings[12]
                , (AppCompatButton) bindings[13]
                , (AppCompatButton) bindings[14]
                , (AppCompatButton) bindings[15]
                , (AppCompatButton) bindings[16]
                , (AppCompatButton) bindings[17]
                , (LinearLayout) bindings[18]
                , (CardView) bindings[19]
                , (AppCompatButton) bindings[20]
                , (CardView) bindings[21]
                , (CardView) bindings[22]
                , (ShimmerFrameLayout) bindings[23]
                , (CardView) bindings[24]
                , (AppCompatButton) bindings[25]
                , (AppCompatButton) bindings[26]
                , (AppCompatButton) bindings[27]
                , (AppCompatButton) bindings[28]
                , (AppCompatButton) bindings[29]
                , (CardView) bindings[30]
                , (CardView) bindings[31]
                , (Chip) bindings[32]
                , (Chip) bindings[33]
                , (Chip) bindings[34]
                , (Chip) bindings[35]
                , (Chip) bindings[36]
                , (Chip) bindings[37]
                , (Chip) bindings[38]
                , (Chip) bindings[39]
                , (Chip) bindings[40]
                , (Chip) bindings[41]
                , (Chip) bindings[42]
                , (Chip) bindings[43]
                , (Chip) bindings[44]
                , (Chip) bindings[45]
                , (Chip) bindings[46]
                , (Chip) bindings[47]
                , (Chip) bindings[48]
                , (Chip) bindings[49]
                , (Chip) bindings[50]
                , (Chip) bindings[51]
                , (Chip) bindings[52]
                , (Chip) bindings[53]
                , (Chip) bindings[54]
                , (Chip) bindings[55]
                , (CardView) bindings[56]
                , (TextView) bindings[57]
                , (ImageView) bindings[58]
                , (LinearLayout) bindings[59]
                , (RelativeLayout) bindings[60]
                , (LinearLayout) bindings[61]
                , (CardView) bindings[62]
                , (ChipGroup) bindings[63]
                , (ChipGroup) bindings[64]
                , (ChipGroup) bindings[65]
                , (ChipGroup) bindings[66]
                , (ChipGroup) bindings[67]
                , (ChipGroup) bindings[68]
                , (ImageView) bindings[69]
                , (ImageView) bindings[70]
                , (ImageView) bindings[71]
                , (ImageView) bindings[72]
                , (ImageView) bindings[73]
                , (ImageView) bindings[74]
                , (ImageView) bindings[75]
                , (ImageView) bindings[76]
                , (ImageView) bindings[77]
                , (ImageView) bindings[78]
                , (ImageView) bindings[79]
                , (ImageView) bindings[80]
                , (ImageView) bindings[81]
                , (ImageView) bindings[82]
                , (ImageView) bindings[83]
                , (ImageView) bindings[84]
                , (CardView) bindings[85]
                , (CardView) bindings[86]
                , (CardView) bindings[87]
                , (CardView) bindings[88]
                , (CardView) bindings[89]
                , (CardView) bindings[90]
                , (CardView) bindings[91]
                , (CardView) bindings[92]
                , (ImageView) bindings[93]
                , (ImageView) bindings[94]
                , (LinearLayout) bindings[95]
                , (LinearLayout) bindings[96]
                , (TextView) bindings[97]
                , (CardView) bindings[98]
                , (CardView) bindings[99]
                , (TextView) bindings[100]
                , (LinearLayout) bindings[101]
                , (TextView) bindings[102]
                , (ProgressBar) bindings[103]
                , (TextView) bindings[104]
                , (LinearLayout) bindings[105]
                , (TextView) bindings[106]
                , (ProgressBar) bindings[107]
                , (TextView) bindings[108]
                , (LinearLayout) bindings[109]
                , (TextView) bindings[110]
                , (ProgressBar) bindings[111]
                , (TextView) bindings[112]
                , (LinearLayout) bindings[113]
                , (TextView) bindings[114]
                , (ProgressBar) bindings[115]
                , (TextView) bindings[116]
                , (LinearLayout) bindings[117]
                , (TextView) bindings[118]
                , (ProgressBar) bindings[119]
                , (CardView) bindings[120]
                , (ImageView) bindings[121]
                , (ImageView) bindings[122]
                , (CardView) bindings[123]
                , (RelativeLayout) bindings[124]
                , (CardView) bindings[125]
                , (CardView) bindings[126]
                , (RadioButton) bindings[127]
                , (RadioButton) bindings[128]
                , (TextView) bindings[129]
                , (TextView) bindings[130]
                , (TextView) bindings[131]
                , (TextView) bindings[132]
                , (TextView) bindings[133]
                , (TextView) bindings[134]
                , (TextView) bindings[135]
                , (View) bindings[136]
                , (LinearLayout) bindings[137]
                , (LinearLayout) bindings[138]
                , (LinearLayout) bindings[139]
                , (LinearLayout) bindings[140]
                , (LinearLayout) bindings[141]
                , (LinearLayout) bindings[142]
                , (LinearLayout) bindings[143]
                , (LinearLayout) bindings[144]
                , (LinearLayout) bindings[145]
                , (LinearLayout) bindings[146]
                , (LinearLayout) bindings[147]
                , (LinearLayout) bindings[148]
                , (LinearLayout) bindings[149]
                , (LinearLayout) bindings[150]
                , (RelativeLayout) bindings[151]
                , (TextView) bindings[152]
                , (TextView) bindings[153]
                , (TextView) bindings[154]
                , (TextView) bindings[155]
                , (ProgressBar) bindings[156]
                , (TextView) bindings[157]
                , (TextView) bindings[158]
                , (ProgressBar) bindings[159]
                , (TextView) bindings[160]
                , (TextView) bindings[161]
                , (ProgressBar) bindings[162]
                , (TextView) bindings[163]
                , (TextView) bindings[164]
                , (ProgressBar) bindings[165]
                , (TextView) bindings[166]
                , (TextView) bindings[167]
                , (ProgressBar) bindings[168]
                , (ImageView) bindings[169]
                , (ImageView) bindings[170]
                , (ImageView) bindings[171]
                , (ImageView) bindings[172]
                , (ImageView) bindings[173]
                , (ImageView) bindings[174]
                , (ImageView) bindings[175]
                , (ImageView) bindings[176]
                , (CardView) bindings[177]
                , (CardView) bindings[178]
                , (CardView) bindings[179]
                , (CardView) bindings[180]
                , (CardView) bindings[181]
                , (CardView) bindings[182]
                , (CardView) bindings[183]
                , (CardView) bindings[184]
                , (ImageView) bindings[185]
                , (ImageView) bindings[186]
                , (CardView) bindings[187]
                , (CardView) bindings[188]
                , (CardView) bindings[189]
                , (AppCompatButton) bindings[190]
                , (AppCompatButton) bindings[191]
                , (AppCompatButton) bindings[192]
                , (AppCompatButton) bindings[193]
        );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root with this binding so it can be found again from the view.
        root.setTag(R.id.dataBinding, this);
        synchronized (this) {
            // 0x80 is the first-pass bit. Every group mask in executeBindings contains it, so the
            // first pass sets all six groups even before a view model is set.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings instead of running it at once.
        requestRebind();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigned, not ORed: pending bits are replaced by the first-pass bit, which still
            // rebinds every group.
            mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any bit is set, that is, while executeBindings still has something to
            // apply.
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // viewModel is the only variable this binding accepts; any other id returns false and
        // changes nothing.
        if (BR.viewModel == variableId) {
            setViewModel((GamePlayViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(GamePlayViewModel viewModel) {
        // The field is written outside the lock; only the dirty bit is set under it.
        this.mViewModel = viewModel;
        synchronized (this) {
            // 0x40 is in every group mask, so a new view model, or null, rebinds all six groups
            // and changes which LiveData each slot observes.
            mDirtyFlags |= 0x40L;
        }
        // Tells listeners of this binding that the viewModel property changed, before the
        // scheduled rebind runs.
        notifyPropertyChanged(BR.viewModel);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 5 are the view model's LiveData below; a new value marks its bit.
        if (localFieldId >= 0 && localFieldId < 6 && fieldId == BR._all) {
            synchronized (this) {
                // For example, slot 3 (rowNames) sets 0x8. Only the 0xc8 mask matches that bit, so
                // only the four name TextViews are set again.
                mDirtyFlags |= 1L << localFieldId;
            }
            // Returning true marks the change as relevant so a rebind follows; any other slot or
            // field id returns false.
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Flags are read and cleared in one locked step, so a change that arrives while views
            // are being set marks bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The view model is read once into a local, so the whole pass works on one instance even
        // if setViewModel runs meanwhile.
        GamePlayViewModel viewModel = mViewModel;
        LiveData<String> viewModelScoreText = null;
        LiveData<String> viewModelOversText = null;
        LiveData<String> viewModelChaseText = null;
        LiveData<List<String>> viewModelRowNames = null;
        LiveData<List<String>> viewModelRowFigures = null;
        LiveData<List<Integer>> viewModelRowEnergy = null;
        // With no view model all six stay null, so each group below sets null text or zero
        // progress.
        if (viewModel != null) {
            viewModelScoreText = viewModel.getScoreText();
            viewModelOversText = viewModel.getOversText();
            viewModelChaseText = viewModel.getChaseText();
            viewModelRowNames = viewModel.getRowNames();
            viewModelRowFigures = viewModel.getRowFigures();
            viewModelRowEnergy = viewModel.getRowEnergy();
        }
        // read viewModel.scoreText, oversText, chaseText, rowNames, rowFigures and rowEnergy; each
        // group is set again when its LiveData (bit 1 << slot), the view model (0x40) or the first pass (0x80) is dirty.
        if ((dirtyFlags & 0xc1L) != 0) {
            // Moves the slot 0 observer onto the current LiveData, dropping the old one after a
            // view-model change; getValue can still be null before the first value arrives.
            updateLiveDataRegistration(0, viewModelScoreText);
            TextViewBindingAdapter.setText(this.playerInfoText, viewModelScoreText != null ? viewModelScoreText.getValue() : null);
        }
        // Each mask is one LiveData bit plus 0xc0: here 0x2 for oversText, so a new overs value
        // leaves the score text untouched.
        if ((dirtyFlags & 0xc2L) != 0) {
            updateLiveDataRegistration(1, viewModelOversText);
            TextViewBindingAdapter.setText(this.playerInfoValue, viewModelOversText != null ? viewModelOversText.getValue() : null);
        }
        // chaseText drives both the text and the visibility of resultTextA, so both stay in this
        // one group.
        if ((dirtyFlags & 0xc4L) != 0) {
            updateLiveDataRegistration(2, viewModelChaseText);
            String viewModelChaseTextGetValue = viewModelChaseText != null ? viewModelChaseText.getValue() : null;
            TextViewBindingAdapter.setText(this.resultTextA, viewModelChaseTextGetValue);
            // Only null hides the view; an empty string leaves it VISIBLE but blank.
            this.resultTextA.setVisibility(viewModelChaseTextGetValue == null ? View.GONE : View.VISIBLE);
        }
        // The arrays pair list index i with row i + 1, so index 0 fills playerName1, playerStat1
        // and playerEnergy1.
        TextView[] names = {playerName1, playerName2, playerName3, playerName4};
        TextView[] figures = {playerStat1, playerStat2, playerStat3, playerStat4};
        ProgressBar[] energy = {playerEnergy1, playerEnergy2, playerEnergy3, playerEnergy4};
        if ((dirtyFlags & 0xc8L) != 0) {
            updateLiveDataRegistration(3, viewModelRowNames);
            List<String> viewModelRowNamesGetValue = viewModelRowNames != null ? viewModelRowNames.getValue() : null;
            // getFromList gives null when the list is null or too short, so a two-name list blanks
            // rows 3 and 4; a fifth name is never shown.
            for (int i = 0; i < 4; i++) TextViewBindingAdapter.setText(names[i], getFromList(viewModelRowNamesGetValue, i));
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            updateLiveDataRegistration(4, viewModelRowFigures);
            List<String> viewModelRowFiguresGetValue = viewModelRowFigures != null ? viewModelRowFigures.getValue() : null;
            for (int i = 0; i < 4; i++) TextViewBindingAdapter.setText(figures[i], getFromList(viewModelRowFiguresGetValue, i));
        }
        // 0xe0 is the rowEnergy bit 0x20 plus the view-model and first-pass bits.
        if ((dirtyFlags & 0xe0L) != 0) {
            updateLiveDataRegistration(5, viewModelRowEnergy);
            List<Integer> viewModelRowEnergyGetValue = viewModelRowEnergy != null ? viewModelRowEnergy.getValue() : null;
            // safeUnbox turns a missing entry into 0: with energy [70, 40], bars 1 and 2 show 70
            // and 40 while bars 3 and 4 drop to 0.
            for (int i = 0; i < 4; i++) energy[i].setProgress(safeUnbox(getFromList(viewModelRowEnergyGetValue, i)));
        }
    }

    /* flag mapping
        flag 0 (0x1L): viewModel.scoreText
        flag 1 (0x2L): viewModel.oversText
        flag 2 (0x4L): viewModel.chaseText
        flag 3 (0x8L): viewModel.rowNames
        flag 4 (0x10L): viewModel.rowFigures
        flag 5 (0x20L): viewModel.rowEnergy
        flag 6 (0x40L): viewModel
        flag 7 (0x80L): null
    flag mapping end*/
}
