package dialogs;

/**
 * Actions of the end-of-match and end-of-series banners.
 */
public interface BannerCallback {
  void onShareMatchWin();
  void onShareSeriesWin();
  void onMatchCompleted();
  void onShowSeriesStats();
}
