/*
 * Tells DiffUtil how to compare list items of one of two types, fixed by the kind passed at
 * construction. areItemsTheSame matches items by a key, which is the player id for bowler scores
 * or the name for tournaments. areContentsTheSame then compares whole objects with equals. An item
 * whose key stays the same but whose fields change is therefore rebound in place, not removed and
 * reinserted.
 */
package app.ui.adapter;

import androidx.recyclerview.widget.DiffUtil;

import com.syrolio.clickcrick.model.BowlerScore;
import com.syrolio.clickcrick.model.Tournament;

import java.util.Objects;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {

  // 0 compares bowler scores, any other value compares tournaments.
  public final int kind;

  public ItemDiffCallback(int kind) {
    super();
    this.kind = kind;
  }

  @Override
  public boolean areContentsTheSame(Object oldItem, Object newItem) {
    switch (kind) {
      case 0:
        {
          BowlerScore oldScore = (BowlerScore) oldItem;
          BowlerScore newScore = (BowlerScore) newItem;
          return oldScore.equals(newScore);
        }
      default:
        {
          Tournament oldTournament = (Tournament) oldItem;
          Tournament newTournament = (Tournament) newItem;
          return Objects.equals(oldTournament, newTournament);
        }
    }
  }

  @Override
  public boolean areItemsTheSame(Object oldItem, Object newItem) {
    switch (kind) {
      case 0:
        {
          BowlerScore oldScore = (BowlerScore) oldItem;
          BowlerScore newScore = (BowlerScore) newItem;
          // A bowler whose figures change keeps the same row because only the player id decides
          // identity.
          return Objects.equals(oldScore.getPlayerId(), newScore.getPlayerId());
        }
      default:
        {
          Tournament oldTournament = (Tournament) oldItem;
          Tournament newTournament = (Tournament) newItem;
          // Tournaments are keyed by name, so two tournaments with the same name count as one row.
          return Objects.equals(oldTournament.getName(), newTournament.getName());
        }
    }
  }
}
