/*
 * Turns inflated layout views into their data binding objects for 58 layouts. A layout resource id
 * is first translated through layoutIdMap into an index from 1 to 58. getDataBinder splits that
 * index into blocks of 50, checks that the root view's tag is the exact string expected for that
 * layout, and constructs the matching binding class. getLayoutId goes the other way, from a tag
 * string to the layout id, through InnerLayoutIdLookup, and convertBrIdToString names bindable ids
 * through InnerBrLookup. The tables and the switch have to stay in step, or a layout is either
 * ignored or rejected.
 */
package com.syrolio.clickcrick;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.ActionBarBinding;
import app.databinding.CareerTeamSelectorBinding;
import app.databinding.ChartsBindingImpl;
import app.databinding.CustomDialogBindingImpl;
import app.databinding.CustomDialogBindingImpl2;
import app.databinding.CustomDialogBindingImpl3;
import app.databinding.CustomNameBindingImpl;
import app.databinding.FragmentGameplayBinding;
import app.databinding.FragmentScorecardBinding;
import app.databinding.GamePlayBindingImpl;
import app.databinding.HallOfFameBinding;
import app.databinding.HomeScreenBinding;
import app.databinding.HowToPlayBinding;
import app.databinding.HowToPlayItemBinding;
import app.databinding.InningPlayersBinding;
import app.databinding.MatchOptionsBinding;
import app.databinding.MatchPlayerSelectBindingImpl;
import app.databinding.MatchCardBinding;
import app.databinding.PlayerCardBinding2;
import app.databinding.PlayerCardBinding3;
import app.databinding.PlayerCardBindingImpl;
import app.databinding.PlayerDetailBinding;
import app.databinding.PlayerItemBinding;
import app.databinding.PlayerItemBinding2;
import app.databinding.PlayerItemBindingImpl;
import app.databinding.PlayerRenameListBindingImpl;
import app.databinding.PlayerSelectorBindingImpl;
import app.databinding.PlayerStatsBindingImpl;
import app.databinding.PlayersStatsBindingImpl;
import app.databinding.PointsTableBinding;
import app.databinding.RankPlayerItemBinding;
import app.databinding.ResultDialogBindingImpl;
import app.databinding.ScorecardPlayerBindingImpl;
import app.databinding.ScorecardPlayerBindingImpl2;
import app.databinding.SeasonInfoBinding;
import app.databinding.SeriesCardBindingImpl;
import app.databinding.SeriesItemBinding;
import app.databinding.SeriesMatchesBinding;
import app.databinding.SeriesOptionsDialogBinding;
import app.databinding.SeriesPlayerSelectorBinding;
import app.databinding.SeriesStatsBinding;
import app.databinding.SeriesTopTeamBindingImpl;
import app.databinding.SeriesTypesBinding;
import app.databinding.SeriesWonDialogBinding;
import app.databinding.ShopBindingImpl;
import app.databinding.TabItemBindingImpl;
import app.databinding.TeamItemBinding;
import app.databinding.TeamItemBindingImpl;
import app.databinding.TeamPlayerBindingImpl;
import app.databinding.TeamPlayerStatsBinding;
import app.databinding.TeamSelectBinding;
import app.databinding.TopUsersDialogBinding;
import app.databinding.TossCardBinding;
import app.databinding.TournamentItemBindingImpl;
import app.databinding.VelnoVelLoadingBinding;
import app.databinding.UserSeriesStatsBinding;
import app.databinding.UserWinBinding;
import app.databinding.VersusBinding;
import app.listeners.Strings;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each layout appears in three places that have to agree: layoutIdMap gives its index, the switch
 * in getDataBinder gives its tag string and binding class under that index, and
 * InnerLayoutIdLookup maps the same tag string back to the layout id. Binding class names do not
 * follow layout names here, so read the switch case to learn which class a layout produces.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    // Maps layout resource ids to the internal binding index (1..58).
    public static final SparseIntArray layoutIdMap;

    static {
        // The initial capacity of 58 matches the number of puts below.
        SparseIntArray sparseIntArray = new SparseIntArray(58);
        layoutIdMap = sparseIntArray;
        // Indices run from 1 to 58 in the alphabetical order of the layout names. The numbers mean
        // nothing beyond the switch in getDataBinder, which looks each one up. Zero is never used
        // as an index because a missing key also reads back as 0.
        sparseIntArray.put(R.layout.career_player_stats_view_holder, 1);
        sparseIntArray.put(R.layout.cricket_match_config_dialog, 2);
        sparseIntArray.put(R.layout.custom_action_bar, 3);
        sparseIntArray.put(R.layout.custom_dialog_career_mode_team_select_layout, 4);
        sparseIntArray.put(R.layout.custom_dialog_edit_player_name_layout, 5);
        sparseIntArray.put(R.layout.custom_dialog_fall_of_wicket_layout, 6);
        sparseIntArray.put(R.layout.custom_dialog_hire_professional_manager_layout, 7);
        sparseIntArray.put(R.layout.custom_dialog_inning_player_select_layout, 8);
        sparseIntArray.put(R.layout.custom_dialog_layout, 9);
        sparseIntArray.put(R.layout.custom_dialog_match_making_opponent_screen, 10);
        sparseIntArray.put(R.layout.custom_dialog_player_info_layout, 11);
        sparseIntArray.put(R.layout.custom_user_series_stats_dialog_layout, 12);
        sparseIntArray.put(R.layout.fragment_game_info, 13);
        sparseIntArray.put(R.layout.fragment_gameplay, 14);
        sparseIntArray.put(R.layout.fragment_hall_of_fame, 15);
        sparseIntArray.put(R.layout.fragment_home, 16);
        sparseIntArray.put(R.layout.fragment_how_to_play, 17);
        sparseIntArray.put(R.layout.fragment_inning_players_select, 18);
        sparseIntArray.put(R.layout.fragment_leader_board, 19);
        sparseIntArray.put(R.layout.fragment_match_players_select, 20);
        sparseIntArray.put(R.layout.fragment_match_stats, 21);
        sparseIntArray.put(R.layout.fragment_match_toss, 22);
        sparseIntArray.put(R.layout.fragment_points_table, 23);
        sparseIntArray.put(R.layout.fragment_rename_player, 24);
        sparseIntArray.put(R.layout.fragment_scorecard, 25);
        sparseIntArray.put(R.layout.fragment_series_group_select, 26);
        sparseIntArray.put(R.layout.fragment_series_matches, 27);
        sparseIntArray.put(R.layout.fragment_series_players_select, 28);
        sparseIntArray.put(R.layout.fragment_series_select, 29);
        sparseIntArray.put(R.layout.fragment_series_stats, 30);
        sparseIntArray.put(R.layout.fragment_shop_now, 31);
        sparseIntArray.put(R.layout.fragment_tabs_layout, 32);
        sparseIntArray.put(R.layout.fragment_team_select, 33);
        sparseIntArray.put(R.layout.fragment_team_stats, 34);
        sparseIntArray.put(R.layout.fragment_tournament_select, 35);
        sparseIntArray.put(R.layout.leaderboard_view_holder, 36);
        sparseIntArray.put(R.layout.list_item_hall_of_fame, 37);
        sparseIntArray.put(R.layout.list_item_highlights_dialog, 38);
        sparseIntArray.put(R.layout.list_item_how_to_play, 39);
        sparseIntArray.put(R.layout.list_item_inning_player_dialog_selector, 40);
        sparseIntArray.put(R.layout.list_item_inning_player_selector, 41);
        sparseIntArray.put(R.layout.list_item_match_player_selector, 42);
        sparseIntArray.put(R.layout.list_item_player_rename, 43);
        sparseIntArray.put(R.layout.list_item_points_table_team, 44);
        sparseIntArray.put(R.layout.list_item_scorecard_batsman, 45);
        sparseIntArray.put(R.layout.list_item_scorecard_bowler, 46);
        sparseIntArray.put(R.layout.list_item_series_match_selector, 47);
        sparseIntArray.put(R.layout.list_item_series_player_selector, 48);
        sparseIntArray.put(R.layout.list_item_series_selector, 49);
        sparseIntArray.put(R.layout.list_item_series_stat_batsman, 50);
        sparseIntArray.put(R.layout.list_item_series_stat_bowler, 51);
        sparseIntArray.put(R.layout.list_item_series_team_selector, 52);
        sparseIntArray.put(R.layout.list_item_tab_selector, 53);
        sparseIntArray.put(R.layout.list_item_team_stat_table, 54);
        sparseIntArray.put(R.layout.list_item_top_team_in_series_table, 55);
        sparseIntArray.put(R.layout.list_item_top_user_in_series_table, 56);
        sparseIntArray.put(R.layout.list_item_tournament_selector, 57);
        // Index 58 is the highest, so grouping by 50 in getDataBinder yields only block 0 (indices
        // 1 to 50) and block 1 (51 to 58). A new layout given an index from 59 to 100 still falls
        // in block 1 and needs a case there.
        sparseIntArray.put(R.layout.simulation_running_dialog_layout, 58);
    }

    /**
     * Hands the data binding library one more mapper to consult, from the library's baseAdapters
     * package. A new list holding a new instance is built on every call, and nothing is kept in
     * this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> arrayList = new ArrayList<>(1);
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return arrayList;
    }

    /**
     * Returns the binding for a single-root layout, or null when the layout id is not one of the
     * 58 listed here. The int argument is a layout resource id, not an index, and is translated
     * through layoutIdMap first. For a known layout it never returns null: either the tag matches
     * and a binding is built, or an exception is thrown.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int i) {
        // SparseIntArray.get returns 0 for a key it does not hold, so any layout id not put into
        // layoutIdMap gives 0 and reaches the null return at the end.
        int mappedId = layoutIdMap.get(i);
        if (mappedId > 0) {
            // The tag is read once and reused for every comparison below. A root view with no tag
            // at all is rejected before any layout-specific check, with a RuntimeException rather
            // than the IllegalArgumentException used for a wrong tag.
            Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Integer division groups indices in blocks of 50: index 1 gives (1-1)/50 = 0, index
            // 50 gives 49/50 = 0, and index 51 gives 50/50 = 1. Each block has its own inner
            // switch, so an index added to layoutIdMap must also get a case in the block this
            // formula picks.
            switch ((mappedId - 1) / 50) {
                case 0:
                    // Block 0 covers indices 1 to 50, and each has a case below that compares the
                    // tag and then either returns a new binding or throws.
                    switch (mappedId) {
                        case 1:
                            // The literal is the receiver of equals, so a tag that is not a
                            // String, or a String with other text such as
                            // "layout/career_player_stats_view_holder_1", fails to match and leads
                            // to the throw below.
                            if ("layout/career_player_stats_view_holder_0".equals(tag)) {
                                // This layout gets TeamPlayerBindingImpl, a name unrelated to the
                                // layout's own, and a caller casting the result must use this
                                // class.
                                return new TeamPlayerBindingImpl(component, view);
                            }
                            // The message comes from passing the fixed text and the received tag
                            // to Strings.concat. Every case in both blocks throws this way after a
                            // failed match.
                            throw new IllegalArgumentException(Strings.concat("The tag for career_player_stats_view_holder is invalid. Received: ", tag));
                        case 2:
                            if ("layout/cricket_match_config_dialog_0".equals(tag)) {
                                // The class name speaks of series options while the layout is the
                                // match config dialog; the pairing made here is the one that
                                // counts.
                                return new SeriesOptionsDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for cricket_match_config_dialog is invalid. Received: ", tag));
                        case 3:
                            if ("layout/custom_action_bar_0".equals(tag)) {
                                return new ActionBarBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_action_bar is invalid. Received: ", tag));
                        case 4:
                            if ("layout/custom_dialog_career_mode_team_select_layout_0".equals(tag)) {
                                return new CareerTeamSelectorBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_career_mode_team_select_layout is invalid. Received: ", tag));
                        case 5:
                            if ("layout/custom_dialog_edit_player_name_layout_0".equals(tag)) {
                                return new CustomNameBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_edit_player_name_layout is invalid. Received: ", tag));
                        case 6:
                            if ("layout/custom_dialog_fall_of_wicket_layout_0".equals(tag)) {
                                return new ResultDialogBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_fall_of_wicket_layout is invalid. Received: ", tag));
                        case 7:
                            if ("layout/custom_dialog_hire_professional_manager_layout_0".equals(tag)) {
                                // Three variants of CustomDialogBindingImpl bind different layouts
                                // and are not interchangeable: Impl2 here for the hire-manager
                                // dialog, Impl3 for the player info dialog in case 11, and plain
                                // CustomDialogBindingImpl for the simulation running dialog in
                                // case 58.
                                return new CustomDialogBindingImpl2(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_hire_professional_manager_layout is invalid. Received: ", tag));
                        case 8:
                            if ("layout/custom_dialog_inning_player_select_layout_0".equals(tag)) {
                                return new InningPlayersBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_inning_player_select_layout is invalid. Received: ", tag));
                        case 9:
                            if ("layout/custom_dialog_layout_0".equals(tag)) {
                                // The plain custom_dialog_layout is bound by
                                // SeriesWonDialogBinding, so every screen inflating this layout
                                // gets that class back.
                                return new SeriesWonDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_layout is invalid. Received: ", tag));
                        case 10:
                            if ("layout/custom_dialog_match_making_opponent_screen_0".equals(tag)) {
                                return new VersusBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_match_making_opponent_screen is invalid. Received: ", tag));
                        case 11:
                            if ("layout/custom_dialog_player_info_layout_0".equals(tag)) {
                                return new CustomDialogBindingImpl3(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_dialog_player_info_layout is invalid. Received: ", tag));
                        case 12:
                            if ("layout/custom_user_series_stats_dialog_layout_0".equals(tag)) {
                                return new TopUsersDialogBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for custom_user_series_stats_dialog_layout is invalid. Received: ", tag));
                        case 13:
                            if ("layout/fragment_game_info_0".equals(tag)) {
                                return new MatchOptionsBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_game_info is invalid. Received: ", tag));
                        case 14:
                            if ("layout/fragment_gameplay_0".equals(tag)) {
                                return new FragmentGameplayBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_gameplay is invalid. Received: ", tag));
                        case 15:
                            if ("layout/fragment_hall_of_fame_0".equals(tag)) {
                                return new HallOfFameBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_hall_of_fame is invalid. Received: ", tag));
                        case 16:
                            if ("layout/fragment_home_0".equals(tag)) {
                                return new HomeScreenBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_home is invalid. Received: ", tag));
                        case 17:
                            if ("layout/fragment_how_to_play_0".equals(tag)) {
                                return new HowToPlayBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_how_to_play is invalid. Received: ", tag));
                        case 18:
                            if ("layout/fragment_inning_players_select_0".equals(tag)) {
                                return new PlayerSelectorBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_inning_players_select is invalid. Received: ", tag));
                        case 19:
                            if ("layout/fragment_leader_board_0".equals(tag)) {
                                // PlayersStatsBindingImpl (leaderboard, case 19) and
                                // PlayerStatsBindingImpl (team stats, case 34) differ by one
                                // letter and bind different layouts.
                                return new PlayersStatsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_leader_board is invalid. Received: ", tag));
                        case 20:
                            if ("layout/fragment_match_players_select_0".equals(tag)) {
                                return new MatchPlayerSelectBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_match_players_select is invalid. Received: ", tag));
                        case 21:
                            if ("layout/fragment_match_stats_0".equals(tag)) {
                                return new ChartsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_match_stats is invalid. Received: ", tag));
                        case 22:
                            if ("layout/fragment_match_toss_0".equals(tag)) {
                                return new TossCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_match_toss is invalid. Received: ", tag));
                        case 23:
                            if ("layout/fragment_points_table_0".equals(tag)) {
                                return new PointsTableBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_points_table is invalid. Received: ", tag));
                        case 24:
                            if ("layout/fragment_rename_player_0".equals(tag)) {
                                return new PlayerRenameListBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_rename_player is invalid. Received: ", tag));
                        case 25:
                            if ("layout/fragment_scorecard_0".equals(tag)) {
                                return new FragmentScorecardBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_scorecard is invalid. Received: ", tag));
                        case 26:
                            if ("layout/fragment_series_group_select_0".equals(tag)) {
                                return new SeriesTypesBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_series_group_select is invalid. Received: ", tag));
                        case 27:
                            if ("layout/fragment_series_matches_0".equals(tag)) {
                                return new SeriesMatchesBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_series_matches is invalid. Received: ", tag));
                        case 28:
                            if ("layout/fragment_series_players_select_0".equals(tag)) {
                                return new SeriesPlayerSelectorBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_series_players_select is invalid. Received: ", tag));
                        case 29:
                            if ("layout/fragment_series_select_0".equals(tag)) {
                                // The series select fragment is bound by UserSeriesStatsBinding,
                                // while the user series stats dialog in case 12 gets
                                // TopUsersDialogBinding. Look up the case, not the name, when
                                // casting.
                                return new UserSeriesStatsBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_series_select is invalid. Received: ", tag));
                        case 30:
                            if ("layout/fragment_series_stats_0".equals(tag)) {
                                return new SeriesStatsBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_series_stats is invalid. Received: ", tag));
                        case 31:
                            if ("layout/fragment_shop_now_0".equals(tag)) {
                                return new ShopBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_shop_now is invalid. Received: ", tag));
                        case 32:
                            if ("layout/fragment_tabs_layout_0".equals(tag)) {
                                // The tabs layout gets GamePlayBindingImpl, while
                                // fragment_gameplay in case 14 gets FragmentGameplayBinding; they
                                // are separate classes for separate layouts.
                                return new GamePlayBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_tabs_layout is invalid. Received: ", tag));
                        case 33:
                            if ("layout/fragment_team_select_0".equals(tag)) {
                                return new SeriesTopTeamBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_team_select is invalid. Received: ", tag));
                        case 34:
                            if ("layout/fragment_team_stats_0".equals(tag)) {
                                return new PlayerStatsBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_team_stats is invalid. Received: ", tag));
                        case 35:
                            if ("layout/fragment_tournament_select_0".equals(tag)) {
                                return new VelnoVelLoadingBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for fragment_tournament_select is invalid. Received: ", tag));
                        case 36:
                            if ("layout/leaderboard_view_holder_0".equals(tag)) {
                                return new RankPlayerItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for leaderboard_view_holder is invalid. Received: ", tag));
                        case 37:
                            if ("layout/list_item_hall_of_fame_0".equals(tag)) {
                                // SeriesCardBindingImpl binds the hall-of-fame row, while the
                                // hall-of-fame fragment itself in case 15 uses HallOfFameBinding.
                                return new SeriesCardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_hall_of_fame is invalid. Received: ", tag));
                        case 38:
                            if ("layout/list_item_highlights_dialog_0".equals(tag)) {
                                return new SeasonInfoBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_highlights_dialog is invalid. Received: ", tag));
                        case 39:
                            if ("layout/list_item_how_to_play_0".equals(tag)) {
                                return new HowToPlayItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_how_to_play is invalid. Received: ", tag));
                        case 40:
                            if ("layout/list_item_inning_player_dialog_selector_0".equals(tag)) {
                                // The three player card classes are split across layouts:
                                // PlayerCardBindingImpl here for the inning player dialog
                                // selector, PlayerCardBinding2 for the inning player selector in
                                // case 41, and PlayerCardBinding3 for the series bowler stat row
                                // in case 51.
                                return new PlayerCardBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_inning_player_dialog_selector is invalid. Received: ", tag));
                        case 41:
                            if ("layout/list_item_inning_player_selector_0".equals(tag)) {
                                return new PlayerCardBinding2(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_inning_player_selector is invalid. Received: ", tag));
                        case 42:
                            if ("layout/list_item_match_player_selector_0".equals(tag)) {
                                // There are likewise three player item classes: PlayerItemBinding
                                // here for the match player selector, PlayerItemBinding2 for the
                                // series player selector in case 48, and PlayerItemBindingImpl for
                                // the series batsman stat row in case 50.
                                return new PlayerItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_match_player_selector is invalid. Received: ", tag));
                        case 43:
                            if ("layout/list_item_player_rename_0".equals(tag)) {
                                return new PlayerDetailBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_player_rename is invalid. Received: ", tag));
                        case 44:
                            if ("layout/list_item_points_table_team_0".equals(tag)) {
                                // TeamItemBindingImpl binds the points table row, while
                                // TeamItemBinding in case 55 binds the top-team-in-series row.
                                // They share a stem but belong to different layouts.
                                return new TeamItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_points_table_team is invalid. Received: ", tag));
                        case 45:
                            if ("layout/list_item_scorecard_batsman_0".equals(tag)) {
                                // Batsman and bowler scorecard rows use two distinct classes:
                                // ScorecardPlayerBindingImpl here and ScorecardPlayerBindingImpl2
                                // in case 46.
                                return new ScorecardPlayerBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_scorecard_batsman is invalid. Received: ", tag));
                        case 46:
                            if ("layout/list_item_scorecard_bowler_0".equals(tag)) {
                                return new ScorecardPlayerBindingImpl2(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_scorecard_bowler is invalid. Received: ", tag));
                        case 47:
                            if ("layout/list_item_series_match_selector_0".equals(tag)) {
                                return new MatchCardBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_series_match_selector is invalid. Received: ", tag));
                        case 48:
                            if ("layout/list_item_series_player_selector_0".equals(tag)) {
                                return new PlayerItemBinding2(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_series_player_selector is invalid. Received: ", tag));
                        case 49:
                            if ("layout/list_item_series_selector_0".equals(tag)) {
                                return new SeriesItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_series_selector is invalid. Received: ", tag));
                        // Index 50 is the last one in block 0, since (50-1)/50 = 0. Index 51 moves
                        // to block 1.
                        case 50:
                            if ("layout/list_item_series_stat_batsman_0".equals(tag)) {
                                return new PlayerItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_series_stat_batsman is invalid. Received: ", tag));
                        // An index in block 0 with no case is treated like an unknown layout and
                        // yields null rather than an exception.
                        default:
                            return null;
                    }
                // Block 1 covers indices 51 to 100. Only 51 to 58 are assigned, and their cases
                // follow the same check-then-construct pattern as block 0.
                case 1:
                    switch (mappedId) {
                        // Index 51 lands here because (51-1)/50 = 1.
                        case 51:
                            if ("layout/list_item_series_stat_bowler_0".equals(tag)) {
                                return new PlayerCardBinding3(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_series_stat_bowler is invalid. Received: ", tag));
                        case 52:
                            if ("layout/list_item_series_team_selector_0".equals(tag)) {
                                // TeamSelectBinding binds the series team selector row, while the
                                // team select fragment in case 33 is bound by
                                // SeriesTopTeamBindingImpl instead.
                                return new TeamSelectBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_series_team_selector is invalid. Received: ", tag));
                        case 53:
                            if ("layout/list_item_tab_selector_0".equals(tag)) {
                                return new TabItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_tab_selector is invalid. Received: ", tag));
                        case 54:
                            if ("layout/list_item_team_stat_table_0".equals(tag)) {
                                return new TeamPlayerStatsBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_team_stat_table is invalid. Received: ", tag));
                        case 55:
                            if ("layout/list_item_top_team_in_series_table_0".equals(tag)) {
                                return new TeamItemBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_top_team_in_series_table is invalid. Received: ", tag));
                        case 56:
                            if ("layout/list_item_top_user_in_series_table_0".equals(tag)) {
                                return new UserWinBinding(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_top_user_in_series_table is invalid. Received: ", tag));
                        case 57:
                            if ("layout/list_item_tournament_selector_0".equals(tag)) {
                                return new TournamentItemBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for list_item_tournament_selector is invalid. Received: ", tag));
                        // Index 58 is the highest in layoutIdMap, and 57/50 = 1 keeps it in this
                        // block.
                        case 58:
                            if ("layout/simulation_running_dialog_layout_0".equals(tag)) {
                                return new CustomDialogBindingImpl(component, view);
                            }
                            throw new IllegalArgumentException(Strings.concat("The tag for simulation_running_dialog_layout is invalid. Received: ", tag));
                        // An index from 51 to 100 with no case gives null, the same as an unknown
                        // layout.
                        default:
                            return null;
                    }
                // A block number above 1, which means an index of 101 or more, returns null.
                default:
                    return null;
            }
        } else {
            // mappedId is 0 here for every layout id not in layoutIdMap, so this mapper declines
            // it and returns null without reading the view's tag.
            return null;
        }
    }

    /**
     * The multi-root overload validates but builds nothing: it returns null whenever it does not
     * throw. It throws only when the array is non-empty, the layout id is in layoutIdMap, and the
     * first view has no tag.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int i) {
        // The checks short-circuit from left to right, so views[0] is read only after a null array
        // and an empty array are ruled out; either of those returns null. Only the first view's
        // tag is examined.
        if (views != null && views.length != 0 && layoutIdMap.get(i) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        }
        return null;
    }

    /**
     * Looks up the name for a bindable id in InnerBrLookup. SparseArray.get returns null for a key
     * it does not hold, so any id not registered there gives null.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Maps a root view tag back to its layout resource id, which is the reverse of the tag checks
     * in getDataBinder. A result of 0 means unknown.
     */
    @Override
    public int getLayoutId(String tag) {
        // HashMap.get(null) would also miss, so both paths give 0. The early return also keeps
        // InnerLayoutIdLookup from being loaded for a null tag.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a missing entry would throw NullPointerException, so a miss is turned into 0
        // first. For example, "layout/fragment_home_0" gives R.layout.fragment_home, while
        // "layout/fragment_home_1" gives 0.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * The names sit in a nested class, so the table is filled when that class is first used, on
     * the first convertBrIdToString call, rather than when DataBinderMapperImpl loads.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(3);

        static {
            // Id 0 is registered as "_all". The other two keys are BR constants, so the table
            // follows whatever values BR assigns to them.
            sKeys.put(0, "_all");
            sKeys.put(BR.statsModel, "statsModel");
            sKeys.put(BR.viewModel, "viewModel");
        }
    }

    /**
     * This class is filled late in the same way as InnerBrLookup: its 58 entries are built on the
     * first getLayoutId call with a non-null tag.
     */
    private static class InnerLayoutIdLookup {
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(58);

        static {
            // Each key must equal, character for character, the tag string tested in the matching
            // getDataBinder case, and each value must be a layout id that layoutIdMap also holds;
            // otherwise getLayoutId and getDataBinder disagree about the same view.
            sKeys.put("layout/career_player_stats_view_holder_0", R.layout.career_player_stats_view_holder);
            sKeys.put("layout/cricket_match_config_dialog_0", R.layout.cricket_match_config_dialog);
            sKeys.put("layout/custom_action_bar_0", R.layout.custom_action_bar);
            sKeys.put("layout/custom_dialog_career_mode_team_select_layout_0", R.layout.custom_dialog_career_mode_team_select_layout);
            sKeys.put("layout/custom_dialog_edit_player_name_layout_0", R.layout.custom_dialog_edit_player_name_layout);
            sKeys.put("layout/custom_dialog_fall_of_wicket_layout_0", R.layout.custom_dialog_fall_of_wicket_layout);
            sKeys.put("layout/custom_dialog_hire_professional_manager_layout_0", R.layout.custom_dialog_hire_professional_manager_layout);
            sKeys.put("layout/custom_dialog_inning_player_select_layout_0", R.layout.custom_dialog_inning_player_select_layout);
            sKeys.put("layout/custom_dialog_layout_0", R.layout.custom_dialog_layout);
            sKeys.put("layout/custom_dialog_match_making_opponent_screen_0", R.layout.custom_dialog_match_making_opponent_screen);
            sKeys.put("layout/custom_dialog_player_info_layout_0", R.layout.custom_dialog_player_info_layout);
            sKeys.put("layout/custom_user_series_stats_dialog_layout_0", R.layout.custom_user_series_stats_dialog_layout);
            sKeys.put("layout/fragment_game_info_0", R.layout.fragment_game_info);
            sKeys.put("layout/fragment_gameplay_0", R.layout.fragment_gameplay);
            sKeys.put("layout/fragment_hall_of_fame_0", R.layout.fragment_hall_of_fame);
            sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
            sKeys.put("layout/fragment_how_to_play_0", R.layout.fragment_how_to_play);
            sKeys.put("layout/fragment_inning_players_select_0", R.layout.fragment_inning_players_select);
            sKeys.put("layout/fragment_leader_board_0", R.layout.fragment_leader_board);
            sKeys.put("layout/fragment_match_players_select_0", R.layout.fragment_match_players_select);
            sKeys.put("layout/fragment_match_stats_0", R.layout.fragment_match_stats);
            sKeys.put("layout/fragment_match_toss_0", R.layout.fragment_match_toss);
            sKeys.put("layout/fragment_points_table_0", R.layout.fragment_points_table);
            sKeys.put("layout/fragment_rename_player_0", R.layout.fragment_rename_player);
            sKeys.put("layout/fragment_scorecard_0", R.layout.fragment_scorecard);
            sKeys.put("layout/fragment_series_group_select_0", R.layout.fragment_series_group_select);
            sKeys.put("layout/fragment_series_matches_0", R.layout.fragment_series_matches);
            sKeys.put("layout/fragment_series_players_select_0", R.layout.fragment_series_players_select);
            sKeys.put("layout/fragment_series_select_0", R.layout.fragment_series_select);
            sKeys.put("layout/fragment_series_stats_0", R.layout.fragment_series_stats);
            sKeys.put("layout/fragment_shop_now_0", R.layout.fragment_shop_now);
            sKeys.put("layout/fragment_tabs_layout_0", R.layout.fragment_tabs_layout);
            sKeys.put("layout/fragment_team_select_0", R.layout.fragment_team_select);
            sKeys.put("layout/fragment_team_stats_0", R.layout.fragment_team_stats);
            sKeys.put("layout/fragment_tournament_select_0", R.layout.fragment_tournament_select);
            sKeys.put("layout/leaderboard_view_holder_0", R.layout.leaderboard_view_holder);
            sKeys.put("layout/list_item_hall_of_fame_0", R.layout.list_item_hall_of_fame);
            sKeys.put("layout/list_item_highlights_dialog_0", R.layout.list_item_highlights_dialog);
            sKeys.put("layout/list_item_how_to_play_0", R.layout.list_item_how_to_play);
            sKeys.put("layout/list_item_inning_player_dialog_selector_0", R.layout.list_item_inning_player_dialog_selector);
            sKeys.put("layout/list_item_inning_player_selector_0", R.layout.list_item_inning_player_selector);
            sKeys.put("layout/list_item_match_player_selector_0", R.layout.list_item_match_player_selector);
            sKeys.put("layout/list_item_player_rename_0", R.layout.list_item_player_rename);
            sKeys.put("layout/list_item_points_table_team_0", R.layout.list_item_points_table_team);
            sKeys.put("layout/list_item_scorecard_batsman_0", R.layout.list_item_scorecard_batsman);
            sKeys.put("layout/list_item_scorecard_bowler_0", R.layout.list_item_scorecard_bowler);
            sKeys.put("layout/list_item_series_match_selector_0", R.layout.list_item_series_match_selector);
            sKeys.put("layout/list_item_series_player_selector_0", R.layout.list_item_series_player_selector);
            sKeys.put("layout/list_item_series_selector_0", R.layout.list_item_series_selector);
            sKeys.put("layout/list_item_series_stat_batsman_0", R.layout.list_item_series_stat_batsman);
            sKeys.put("layout/list_item_series_stat_bowler_0", R.layout.list_item_series_stat_bowler);
            sKeys.put("layout/list_item_series_team_selector_0", R.layout.list_item_series_team_selector);
            sKeys.put("layout/list_item_tab_selector_0", R.layout.list_item_tab_selector);
            sKeys.put("layout/list_item_team_stat_table_0", R.layout.list_item_team_stat_table);
            sKeys.put("layout/list_item_top_team_in_series_table_0", R.layout.list_item_top_team_in_series_table);
            sKeys.put("layout/list_item_top_user_in_series_table_0", R.layout.list_item_top_user_in_series_table);
            sKeys.put("layout/list_item_tournament_selector_0", R.layout.list_item_tournament_selector);
            // This last entry pairs with index 58 in layoutIdMap and case 58 in getDataBinder.
            sKeys.put("layout/simulation_running_dialog_layout_0", R.layout.simulation_running_dialog_layout);
        }
    }
}
