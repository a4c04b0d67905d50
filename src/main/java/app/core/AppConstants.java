/*
 * Holds the game's fixed settings: squad sizes, scoring limits and bonuses, match and over
 * lengths, day lengths, activity request codes, notification channel names, venue city lists, a
 * team-id to flag-code map, and medical-kit counts and prices. Each blank final is assigned
 * exactly once in the static block. The second group of fields below that block reads those
 * assigned values as aliases, so the order of declarations matters. Callers read the static fields
 * directly, and INSTANCE gives the two instance getters a receiver.
 */
package app.core;

import java.util.HashMap;
import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

public final class AppConstants {
   /**
    * Created before the static block runs. That is harmless because the class has no constructor
    * body and no instance fields that need the values assigned below.
    */
   public static final AppConstants INSTANCE = new AppConstants();
   /**
    * Holds 1 through 7 in that order, copied from the boxed days array in the static block.
    */
   public static final List<Integer> dayNumbers;
   public static final int playersPerTeam;
   public static final int maxPlayersPerTeam;
   public static final int minPlayersPerTeam;
   public static final int maxWickets;
   public static final int wicketBonus;
   public static final int playerBonus;
   public static final String homeScreenName;
   /**
    * Lookups are exact string matches on the keys set below. A misspelt or absent key gets null
    * from HashMap.get, not a default.
    */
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
   public static final int requestCodeUpdate;
   public static final int defaultVersion;
   public static final int medicalKitCount;
   public static final int medicalKitsPrice;
   public static final int medicalKitsPriceClassic;
   public static final String preferredBowlingStyle;

   static {
      // The boxed one and zero are kept in locals because achievementSortOrder reuses them as map
      // values further down.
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
      dayNumbers = CollectionsKt.listOf(days);
      playersPerTeam = 11;
      maxPlayersPerTeam = 15;
      minPlayersPerTeam = 10;
      maxWickets = 5;
      wicketBonus = 5;
      playerBonus = 5;
      homeScreenName = "Home";
      // Three keys map to 0 (TEAM_HIGHEST_SCORE, PLAYER_HIGHEST_SCORE, MOST_WICKER_PER_INNING) and
      // three map to 1 (TEAM_LOWEST_SCORE, PLAYER_FASTEST_50, PLAYER_FASTEST_100). Iterating a
      // HashMap gives no fixed order, so any ordering has to come from these values.
      achievementSortOrder = MapsKt.hashMapOf(new Pair<>("TEAM_HIGHEST_SCORE", zero), new Pair<>("TEAM_LOWEST_SCORE", one),
            new Pair<>("PLAYER_HIGHEST_SCORE", zero), new Pair<>("MOST_WICKER_PER_INNING", zero),
            new Pair<>("PLAYER_FASTEST_50", one), new Pair<>("PLAYER_FASTEST_100", one));
      matchLength = 90;
      overCount = 5;
      minRunRate = 1;
      maxRuns = 100;
      targetRuns = 300;
      bonusPoints = 10;
      halfCenturyScore = 50;
      centuryScore = 100;
      maxRunsPerOver = 5;
      battingBonus = 100;
      fieldingBonus = 500;
      minTeamCount = 1;
      // 86400 is 24 × 60 × 60 seconds.
      daySeconds = 86400;
      // 86400 × 1000 = 86,400,000, which fits in an int. Int arithmetic on multiples of it
      // overflows past 24 days, because 25 days is 2,160,000,000 and exceeds Integer.MAX_VALUE.
      dayMillis = 86400000;
      emptyDate = "";
      wicketkeeperRole = "Wicketkeeper";
      // Maps 50 to 80, 100 to 130 and 150 to 200, built from three pairs passed to hashMapOf.
      Pair<Integer, Integer>[] milestonePairs = new Pair[3];
      Integer fifty = 50;
      Integer eighty = 80;
      milestonePairs[0] = new Pair<>(fifty, eighty);
      Integer hundred = 100;
      Integer hundredThirty = 130;
      milestonePairs[1] = new Pair<>(hundred, hundredThirty);
      Integer hundredFifty = 150;
      Integer twoHundred = 200;
      milestonePairs[2] = new Pair<>(hundredFifty, twoHundred);
      milestoneScores = MapsKt.hashMapOf(milestonePairs);
      // Request codes 1001 to 1003 here and 1004 below are all distinct, so a result handler can
      // tell the sign-in, leaderboard, achievements and update flows apart. GameServicesHelper
      // passes 1002 and 1003 to signIn when no leaderboard client exists yet.
      requestCodeSignIn = 1001;
      requestCodeLeaderboard = 1002;
      requestCodeAchievements = 1003;
      notificationPriority = 2;
      // Android identifies a notification channel by its id, so a channel already created stays
      // tied to this id string.
      notificationChannelId = "channel_id_cricket_masters";
      notificationChannelName = "channel_name_cricket_masters";
      // The venue lists hold between three and five names each: five for the Indian, Australian,
      // Pakistani, English and West Indian lists, four for New Zealand, Sri Lanka and South
      // Africa, and three for Bangladesh and the Emirates.
      indianVenues = CollectionsKt.listOf(new String[]{"Kolkata", "Chennai", "Bengaluru", "Delhi", "Mumbai"});
      australianVenues = CollectionsKt.listOf(new String[]{"Melbourne", "Brisbane", "Perth", "Adelaide", "Sydney"});
      newZealandVenues = CollectionsKt.listOf(new String[]{"Auckland", "Christchurch", "Wellington", "Otago"});
      sriLankanVenues = CollectionsKt.listOf(new String[]{"Colombo", "Galle", "Kandy", "Dambulla"});
      southAfricanVenues = CollectionsKt.listOf(new String[]{"Johannesburg", "Durban", "Cape Town", "Centurion"});
      pakistaniVenues = CollectionsKt.listOf(new String[]{"Karachi", "Lahore", "Rawalpindi", "Multan", "Peshawar"});
      englishVenues = CollectionsKt.listOf(new String[]{"Lords", "Cardiff", "Leeds", "Oval", "Nottingham"});
      bangladeshiVenues = CollectionsKt.listOf(new String[]{"Chittagong", "Dhaka", "Fatullah"});
      westIndianVenues = CollectionsKt.listOf(new String[]{"Sabina Park", "Antigua", "Barbados", "Georgetown", "Queen's Park"});
      emiratiVenues = CollectionsKt.listOf(new String[]{"Dubai", "Sharjah", "Abu Dhabi"});
      dummyLabel = "DUMMY";
      tbdLabel = "TBD";
      // At most 3 and at least 1 team. This pair is separate from minTeamCount, which also holds
      // 1.
      maxTeams = 3;
      minTeams = 1;
      facebookUrl = "https://www.facebook.com/example.app";
      instagramUrl = "https://instagram.com/example.app";
      maxOvers = 10;
      maxSquadSize = 10;
      // Keys ending _1 and _W with the same prefix share one code; for example, AUS_1 and AUS_W
      // both give "aus". Keys whose prefixes clash across suffixes get distinct codes, so MS_PSL
      // gives "ms" and MS_BBL gives "ms_bbl". An id that is not in the map yields null.
      teamFlagCodes = MapsKt.hashMapOf(new Pair<>("AUS_1", "aus"), new Pair<>("ENG_1", "eng"), new Pair<>("IND_1", "ind"),
            new Pair<>("PAK_1", "pak"), new Pair<>("NZ_1", "nz"), new Pair<>("SA_1", "sa"),
            new Pair<>("SL_1", "sl"), new Pair<>("BAN_1", "ban"), new Pair<>("WI_1", "wi"),
            new Pair<>("AFG_1", "afg"), new Pair<>("ZIM_1", "zim"), new Pair<>("IRL_1", "irl"),
            new Pair<>("NEP_1", "nep"), new Pair<>("NED_1", "ned"), new Pair<>("SCO_1", "sco"),
            new Pair<>("UAE_1", "uae"), new Pair<>("USA_1", "usa"), new Pair<>("CAN_1", "can"),
            new Pair<>("CSK_IPL", "csk"), new Pair<>("MI_IPL", "mi"), new Pair<>("GT_IPL", "gt"),
            new Pair<>("KKR_IPL", "kkr"), new Pair<>("LSG_IPL", "lsg"), new Pair<>("DC_IPL", "dc"),
            new Pair<>("RCB_IPL", "rcb"), new Pair<>("RR_IPL", "rr"), new Pair<>("SH_IPL", "sh"),
            new Pair<>("PK_IPL", "pk"), new Pair<>("IU_PSL", "iu"), new Pair<>("KK_PSL", "kk"),
            new Pair<>("LQ_PSL", "lq"), new Pair<>("MS_PSL", "ms"), new Pair<>("PZ_PSL", "pz"),
            new Pair<>("QG_PSL", "qg"), new Pair<>("AS_BBL", "as"), new Pair<>("BH_BBL", "bh"),
            new Pair<>("HH_BBL", "hh"), new Pair<>("MR_BBL", "mr"), new Pair<>("MS_BBL", "ms_bbl"),
            new Pair<>("PS_BBL", "ps"), new Pair<>("SS_BBL", "ss"), new Pair<>("ST_BBL", "st"),
            new Pair<>("CC_BPL", "cc"), new Pair<>("CV_BPL", "cv"), new Pair<>("KT_BPL", "kt"),
            new Pair<>("MGD_BPL", "mgd"), new Pair<>("SS_BPL", "ss_bpl"), new Pair<>("FB_BPL", "fb_bpl"),
            new Pair<>("AUS_W", "aus"), new Pair<>("ENG_W", "eng"), new Pair<>("IND_W", "ind"),
            new Pair<>("PAK_W", "pak"), new Pair<>("NZ_W", "nz"), new Pair<>("SA_W", "sa"),
            new Pair<>("SL_W", "sl"), new Pair<>("BAN_W", "ban"), new Pair<>("WI_W", "wi"));
      // Both ratios are doubles, so an int scaled by them keeps its fraction until the caller
      // rounds. For example, 6 × 0.66 = 3.96 and 6 × 1.33 = 7.98.
      lowRunRateRatio = 0.66;
      highRunRateRatio = 1.33;
      requestCodeUpdate = 1004;
      // The data version the hall of fame reads; it is the first of dayNumbers.
      defaultVersion = 1;
      // Kits spent to recover every injured player at once, and the coin price of a bunch of kits.
      medicalKitCount = 1;
      medicalKitsPrice = 100;
      medicalKitsPriceClassic = 100;
      preferredBowlingStyle = "Spin";
   }

   // The names below are the ones callers use for values set above: the Firestore collection
   // suffix, the data versions, the day lengths, the links, the roles and the pack sizes.
   public static final String emptyValue = emptyDate;
   /**
    * emptyValue, collectionsPostfix and collectionSuffix all hold the emptyDate string, so
    * changing emptyDate changes all three.
    */
   public static final String collectionsPostfix = emptyDate;
   public static final String collectionSuffix = emptyDate;
   public static final List<Integer> DAY_NUMBER = dayNumbers;
   public static final int dailySeconds = daySeconds;
   public static final int dailyMillis = dayMillis;
   public static final String FACEBOOK_URL = facebookUrl;
   public static final String INSTAGRAM_URL = instagramUrl;
   public static final String WICKETKEEPER_ROLE = wicketkeeperRole;
   /**
    * achievementPoints is the same HashMap object as achievementSortOrder, and DAY_NUMBER is the
    * same list as dayNumbers, not copies. A change made through one name is therefore seen through
    * the other.
    */
   public static final HashMap<String, Integer> achievementPoints = achievementSortOrder;
   public static final String byeLabel = dummyLabel;
   public static final int maxScore = maxRuns;
   public static final int maxTotalScore = targetRuns;
   public static final int maxBonusPoints = bonusPoints;

   /**
    * Loaded on first use. Reading the outer fields then completes the AppConstants static
    * initialisation first, so these two fields always see the assigned values.
    */
   public static final class GenericConstants {
      public static final String INITIALIZE_STRING = emptyDate;
      public static final int DEFAULT_VERSION_LEVEL = defaultVersion;
   }

   /**
    * Instance getters for two statics that return 90 and 5, reached through INSTANCE.
    */
   public final int getMatchLength() {
      return matchLength;
   }

   public final int getOverCount() {
      return overCount;
   }
}
