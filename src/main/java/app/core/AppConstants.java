package app.core;

import java.util.HashMap;
import java.util.List;

/**
 * Plain constant holder. Every value is fixed once by the static block when the class loads.
 */
public final class AppConstants {
   public static final AppConstants INSTANCE = new AppConstants();
   public static final List<Integer> dayNumbers;
   public static final int playersPerTeam;
   public static final int maxPlayersPerTeam;
   public static final int minPlayersPerTeam;
   public static final int maxWickets;
   public static final int wicketBonus;
   public static final int playerBonus;
   public static final String homeScreenName;
   public static final HashMap<String, Integer> achievementSortOrder;
   public static final int matchLength;
   public static final int overCount;
   public static final int minRunRate;
   public static final int maxRuns;
   public static final int targetRuns;
   public static final int bonusPoints;
   public static final int halfCenturyScore;
   public static final int centuryScore;
   public static final int maxRunsPerOver;
   public static final int battingBonus;
   public static final int fieldingBonus;
   public static final int minTeamCount;
   public static final int daySeconds;
   public static final int dayMillis;
   public static final String emptyDate;
   public static final String wicketkeeperRole;
   public static final HashMap<Integer, Integer> milestoneScores;
   public static final int requestCodeSignIn;
   public static final int requestCodeLeaderboard;
   public static final int requestCodeAchievements;
   public static final int notificationPriority;
   public static final String notificationChannelId;
   public static final String notificationChannelName;
   public static final List<String> indianVenues;
   public static final List<String> australianVenues;
   public static final List<String> newZealandVenues;
   public static final List<String> sriLankanVenues;
   public static final List<String> southAfricanVenues;
   public static final List<String> pakistaniVenues;
   public static final List<String> englishVenues;
   public static final List<String> bangladeshiVenues;
   public static final List<String> westIndianVenues;
   public static final List<String> emiratiVenues;
   public static final String dummyLabel;
   public static final String tbdLabel;
   public static final int maxTeams;
   public static final int minTeams;
   public static final String facebookUrl;
   public static final String instagramUrl;
   public static final int maxOvers;
   public static final int maxSquadSize;
   public static final HashMap<String, String> teamFlagCodes;
   public static final double lowRunRateRatio;
   public static final double highRunRateRatio;

   static {
      Integer[] days = new Integer[7];
      Integer one = 1;
      Integer zero = 0;
      days[0] = one;
      days[1] = 2;
      days[2] = 3;
      days[3] = 4;
      days[4] = 5;
      days[5] = 6;
      days[6] = 7;
      // Holds 1 through 7 in order.
      dayNumbers = aa.a_2.o(days);
      playersPerTeam = 11;
      maxPlayersPerTeam = 15;
      minPlayersPerTeam = 10;
      maxWickets = 5;
      wicketBonus = 5;
      playerBonus = 5;
      homeScreenName = "Home";
      // Keys must match the achievement names exactly as spelled here, and each maps to either 0
      // or 1.
      achievementSortOrder = qe.r_2.r(new pe.d_2<>("TEAM_HIGHEST_SCORE", zero), new pe.d_2<>("TEAM_LOWEST_SCORE", one),
            new pe.d_2<>("PLAYER_HIGHEST_SCORE", zero), new pe.d_2<>("MOST_WICKER_PER_INNING", zero),
            new pe.d_2<>("PLAYER_FASTEST_50", one), new pe.d_2<>("PLAYER_FASTEST_100", one));
      matchLength = 90;
      overCount = 5;
      minRunRate = 1;
      maxRuns = 100;
      targetRuns = 300;
      bonusPoints = 10;
      halfCenturyScore = 50;
      centuryScore = 200;
      maxRunsPerOver = 5;
      battingBonus = 100;
      fieldingBonus = 500;
      minTeamCount = 1;
      // 86400 seconds is 24 × 60 × 60. dayMillis is that times 1000, giving 86,400,000, which is
      // well inside int range.
      daySeconds = 86400;
      dayMillis = 86400000;
      emptyDate = "";
      wicketkeeperRole = "Wicketkeeper";
      pe.d_2[] milestonePairs = new pe.d_2[3];
      Integer fifty = 50;
      Integer eighty = 80;
      milestonePairs[0] = new pe.d_2<>(fifty, eighty);
      Integer hundred = 100;
      Integer hundredThirty = 130;
      milestonePairs[1] = new pe.d_2<>(hundred, hundredThirty);
      Integer hundredFifty = 150;
      Integer twoHundred = 200;
      milestonePairs[2] = new pe.d_2<>(hundredFifty, twoHundred);
      // Maps 50 to 80, 100 to 130 and 150 to 200.
      milestoneScores = qe.r_2.r(milestonePairs);
      // Request codes must stay distinct from each other and from the 0 used by the launchers. The
      // show methods pass the leaderboard and achievements codes to signIn.
      requestCodeSignIn = 1001;
      requestCodeLeaderboard = 1002;
      requestCodeAchievements = 1003;
      notificationPriority = 2;
      notificationChannelId = "channel_id_cricket_masters";
      notificationChannelName = "channel_name_cricket_masters";
      indianVenues = aa.a_2.o(new String[]{"Kolkata", "Chennai", "Bengaluru", "Delhi", "Mumbai"});
      australianVenues = aa.a_2.o(new String[]{"Melbourne", "Brisbane", "Perth", "Adelaide", "Sydney"});
      newZealandVenues = aa.a_2.o(new String[]{"Auckland", "Christchurch", "Wellington", "Otago"});
      sriLankanVenues = aa.a_2.o(new String[]{"Colombo", "Galle", "Kandy", "Dambulla"});
      southAfricanVenues = aa.a_2.o(new String[]{"Johannesburg", "Durban", "Cape Town", "Centurion"});
      pakistaniVenues = aa.a_2.o(new String[]{"Karachi", "Lahore", "Rawalpindi", "Multan", "Peshawar"});
      englishVenues = aa.a_2.o(new String[]{"Lords", "Cardiff", "Leeds", "Oval", "Nottingham"});
      bangladeshiVenues = aa.a_2.o(new String[]{"Chittagong", "Dhaka", "Fatullah"});
      westIndianVenues = aa.a_2.o(new String[]{"Sabina Park", "Antigua", "Barbados", "Georgetown", "Queen's Park"});
      emiratiVenues = aa.a_2.o(new String[]{"Dubai", "Sharjah", "Abu Dhabi"});
      dummyLabel = "DUMMY";
      tbdLabel = "TBD";
      maxTeams = 3;
      minTeams = 1;
      facebookUrl = "https://www.facebook.com/example.app";
      instagramUrl = "https://instagram.com/example.app";
      maxOvers = 10;
      maxSquadSize = 10;
      // Several teams share a flag code; for example, AUS_1 and AUS_W both give "aus". MS_BBL and
      // SS_BPL get suffixed codes so they do not clash with "ms" from MS_PSL and "ss" from SS_BBL.
      teamFlagCodes = qe.r_2.r(new pe.d_2<>("AUS_1", "aus"), new pe.d_2<>("ENG_1", "eng"), new pe.d_2<>("IND_1", "ind"),
            new pe.d_2<>("PAK_1", "pak"), new pe.d_2<>("NZ_1", "nz"), new pe.d_2<>("SA_1", "sa"),
            new pe.d_2<>("SL_1", "sl"), new pe.d_2<>("BAN_1", "ban"), new pe.d_2<>("WI_1", "wi"),
            new pe.d_2<>("AFG_1", "afg"), new pe.d_2<>("ZIM_1", "zim"), new pe.d_2<>("IRL_1", "irl"),
            new pe.d_2<>("NEP_1", "nep"), new pe.d_2<>("NED_1", "ned"), new pe.d_2<>("SCO_1", "sco"),
            new pe.d_2<>("UAE_1", "uae"), new pe.d_2<>("USA_1", "usa"), new pe.d_2<>("CAN_1", "can"),
            new pe.d_2<>("CSK_IPL", "csk"), new pe.d_2<>("MI_IPL", "mi"), new pe.d_2<>("GT_IPL", "gt"),
            new pe.d_2<>("KKR_IPL", "kkr"), new pe.d_2<>("LSG_IPL", "lsg"), new pe.d_2<>("DC_IPL", "dc"),
            new pe.d_2<>("RCB_IPL", "rcb"), new pe.d_2<>("RR_IPL", "rr"), new pe.d_2<>("SH_IPL", "sh"),
            new pe.d_2<>("PK_IPL", "pk"), new pe.d_2<>("IU_PSL", "iu"), new pe.d_2<>("KK_PSL", "kk"),
            new pe.d_2<>("LQ_PSL", "lq"), new pe.d_2<>("MS_PSL", "ms"), new pe.d_2<>("PZ_PSL", "pz"),
            new pe.d_2<>("QG_PSL", "qg"), new pe.d_2<>("AS_BBL", "as"), new pe.d_2<>("BH_BBL", "bh"),
            new pe.d_2<>("HH_BBL", "hh"), new pe.d_2<>("MR_BBL", "mr"), new pe.d_2<>("MS_BBL", "ms_bbl"),
            new pe.d_2<>("PS_BBL", "ps"), new pe.d_2<>("SS_BBL", "ss"), new pe.d_2<>("ST_BBL", "st"),
            new pe.d_2<>("CC_BPL", "cc"), new pe.d_2<>("CV_BPL", "cv"), new pe.d_2<>("KT_BPL", "kt"),
            new pe.d_2<>("MGD_BPL", "mgd"), new pe.d_2<>("SS_BPL", "ss_bpl"), new pe.d_2<>("FB_BPL", "fb_bpl"),
            new pe.d_2<>("AUS_W", "aus"), new pe.d_2<>("ENG_W", "eng"), new pe.d_2<>("IND_W", "ind"),
            new pe.d_2<>("PAK_W", "pak"), new pe.d_2<>("NZ_W", "nz"), new pe.d_2<>("SA_W", "sa"),
            new pe.d_2<>("SL_W", "sl"), new pe.d_2<>("BAN_W", "ban"), new pe.d_2<>("WI_W", "wi"));
      // The two ratios sit about a third below and above 1; for example, a base of 6 gives 3.96
      // and 7.98.
      lowRunRateRatio = 0.66;
      highRunRateRatio = 1.33;
   }

   /**
    * Accessors for the static values, so every caller sees 90 and 5.
    */
   public final int getMatchLength() {
      return matchLength;
   }

   public final int getOverCount() {
      return overCount;
   }
}
