/*
 * Holds typed references to a points-table layout: a card and a list for each of six groups, the
 * layout that contains them, and a text view. The constructor hands the binding component, root
 * and field count to ViewDataBinding and then assigns the final fields from its view arguments, so
 * the references stay fixed for the life of the binding.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PointsTableBaseBinding extends ViewDataBinding {

  @NonNull
  public final CardView groupACardView;

  @NonNull
  public final CardView groupBCardView;

  @NonNull
  public final CardView groupCCardView;

  @NonNull
  public final CardView groupDCardView;

  @NonNull
  public final CardView groupECardView;

  @NonNull
  public final CardView groupFCardView;

  @NonNull
  public final LinearLayout pointsTableGroupsLayout;

  @NonNull
  public final RecyclerView rvPointsTableA;

  @NonNull
  public final RecyclerView rvPointsTableB;

  @NonNull
  public final RecyclerView rvPointsTableC;

  @NonNull
  public final RecyclerView rvPointsTableD;

  @NonNull
  public final RecyclerView rvPointsTableE;

  @NonNull
  public final RecyclerView rvPointsTableF;

  @NonNull
  public final TextView tvGroupA;

  /**
   * A concrete binding calls this with views taken from its mapped slot array, in exactly this
   * parameter order. The first six parameters share the type CardView, so swapping two of them
   * compiles but crosses the group references.
   */
  public PointsTableBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CardView groupACardView, CardView groupBCardView, CardView groupCCardView,
      CardView groupDCardView, CardView groupECardView, CardView groupFCardView,
      LinearLayout pointsTableGroupsLayout, RecyclerView rvPointsTableA,
      RecyclerView rvPointsTableB, RecyclerView rvPointsTableC, RecyclerView rvPointsTableD,
      RecyclerView rvPointsTableE, RecyclerView rvPointsTableF, TextView tvGroupA,
      CardView viewPointsTableTnc) {
    // _localFieldCount is the number of observable fields the library tracks for this binding, and
    // PointsTableBinding passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.groupACardView = groupACardView;
    this.groupBCardView = groupBCardView;
    this.groupCCardView = groupCCardView;
    this.groupDCardView = groupDCardView;
    this.groupECardView = groupECardView;
    this.groupFCardView = groupFCardView;
    this.pointsTableGroupsLayout = pointsTableGroupsLayout;
    this.rvPointsTableA = rvPointsTableA;
    this.rvPointsTableB = rvPointsTableB;
    this.rvPointsTableC = rvPointsTableC;
    this.rvPointsTableD = rvPointsTableD;
    this.rvPointsTableE = rvPointsTableE;
    this.rvPointsTableF = rvPointsTableF;
    this.tvGroupA = tvGroupA;
  }
}
