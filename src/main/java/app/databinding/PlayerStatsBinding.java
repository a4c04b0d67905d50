package app.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * PlayerStatsBindingImpl passes the views positionally in this parameter order, so adding or
 * reordering a parameter needs the same change to its casts.
 */
public abstract class PlayerStatsBinding extends ViewDataBinding {
    public final LinearLayout careerRecordLayout;
    public final RadioGroup statsToggleGroup;
    public final RadioButton careerStatsRadio;
    public final RadioButton seasonStatsRadio;
    public final RecyclerView playerHighestScoreTable;
    public final RecyclerView mostWicketPerInningTable;
    public final RecyclerView fastest100Table;
    public final RecyclerView fastest50Table;
    public final RecyclerView highestScoreTable;
    public final RecyclerView lowestScoreTable;
    public final RecyclerView mostRunsTable;
    public final RecyclerView mostWicketsTable;
    public final LinearLayout statsToggleLayout;

    /**
     * localFieldCount is forwarded unchanged. PlayerStatsBindingImpl passes 0 because it registers
     * no observable slots.
     */
    public PlayerStatsBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout careerRecordLayout, CardView playerHighestScoreCard,
            RadioGroup statsToggleGroup, RadioButton careerStatsRadio,
            RadioButton seasonStatsRadio, RecyclerView playerHighestScoreTable,
            RecyclerView mostWicketPerInningTable, RecyclerView fastest100Table,
            RecyclerView fastest50Table, RecyclerView highestScoreTable,
            RecyclerView lowestScoreTable, RecyclerView mostRunsTable,
            RecyclerView mostWicketsTable, CardView mostWicketPerInningCard,
            CardView fastest100Card, CardView fastest50Card, CardView highestScoreCard,
            CardView lowestScoreCard, LinearLayout statsToggleLayout) {
        super(bindingComponent, root, localFieldCount);
        this.careerRecordLayout = careerRecordLayout;
        this.statsToggleGroup = statsToggleGroup;
        this.careerStatsRadio = careerStatsRadio;
        this.seasonStatsRadio = seasonStatsRadio;
        this.playerHighestScoreTable = playerHighestScoreTable;
        this.mostWicketPerInningTable = mostWicketPerInningTable;
        this.fastest100Table = fastest100Table;
        this.fastest50Table = fastest50Table;
        this.highestScoreTable = highestScoreTable;
        this.lowestScoreTable = lowestScoreTable;
        this.mostRunsTable = mostRunsTable;
        this.mostWicketsTable = mostWicketsTable;
        this.statsToggleLayout = statsToggleLayout;
    }
}
