/*
 * Tells DiffUtil how to compare list items. The kind fixed at construction picks career record
 * scores when it is 0 and series selectors otherwise. Identity comes from a key, the record id or
 * the series name, and content equality comes from Objects.equals. DiffUtil can then move or
 * rebind matching rows instead of redrawing the whole list.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.SeriesSelector;

import java.util.Objects;

import app.career.CareerRecordScores;

public final class SeriesSelectorDiffCallback extends DiffUtil.ItemCallback {

  // 0 compares record items, any other value compares series selectors.
  public final int kind;

  public SeriesSelectorDiffCallback(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    switch (kind) {
      case 0:
        {
          CareerRecordScores oldRecord = (CareerRecordScores) oldItem;
          CareerRecordScores newRecord = (CareerRecordScores) newItem;
          // Objects.equals treats two null records as equal and a null against a non-null record
          // as different.
          return Objects.equals(oldRecord, newRecord);
        }
      default:
        {
          SeriesSelector oldSelector = (SeriesSelector) oldItem;
          SeriesSelector newSelector = (SeriesSelector) newItem;
          return Objects.equals(oldSelector, newSelector);
        }
    }
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    switch (kind) {
      case 0:
        {
          CareerRecordScores oldRecord = (CareerRecordScores) oldItem;
          CareerRecordScores newRecord = (CareerRecordScores) newItem;
          // Two records are the same row only when their recordId values are equal under ==.
          return oldRecord.recordId == newRecord.recordId;
        }
      default:
        {
          SeriesSelector oldSelector = (SeriesSelector) oldItem;
          SeriesSelector newSelector = (SeriesSelector) newItem;
          // Series are keyed by name, so two series sharing a name are treated as the same row.
          return Objects.equals(oldSelector.getSeriesName(), newSelector.getSeriesName());
        }
    }
  }
}
