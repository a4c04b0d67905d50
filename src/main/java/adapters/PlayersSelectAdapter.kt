/*
 * Shows the players of an innings as checkable rows and passes a tap on to the callback. The list
 * comes from outside through submitList; Diff pairs old and new rows by player id.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CheckedTextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syrolio.clickcrick.model.InningPlayerSelector

/** Passes a row tap on with the player id and the row position. */
class PlayerSelectCallback(@JvmField val callback: Function2<String, Int, Unit>, type: Int)

/** Rows of InningPlayersSelectFragment: the player's name, checked while picked. */
class PlayersSelectAdapter(private val callback: PlayerSelectCallback) :
    ListAdapter<InningPlayerSelector, PlayersSelectAdapter.Holder>(Diff) {

    class Holder(val view: CheckedTextView) : RecyclerView.ViewHolder(view)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = Holder(
        LayoutInflater.from(parent.context)
            .inflate(android.R.layout.simple_list_item_multiple_choice, parent, false) as CheckedTextView
    )

    /**
     * Runs on every rebind, so the click listener is replaced each time and holds the player this
     * row shows now.
     */
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val player = getItem(position)
        holder.view.text = player.name
        holder.view.isChecked = player.isSelected
        /**
         * The position is read at tap time, so it follows moved rows; it is
         * RecyclerView.NO_POSITION once the row has been removed.
         */
        holder.view.setOnClickListener { callback.callback.invoke(player.playerId, holder.bindingAdapterPosition) }
    }

    object Diff : DiffUtil.ItemCallback<InningPlayerSelector>() {
        /**
         * A row keeps its identity across a selection change, so only its contents rebind.
         */
        override fun areItemsTheSame(a: InningPlayerSelector, b: InningPlayerSelector) = a.playerId == b.playerId
        override fun areContentsTheSame(a: InningPlayerSelector, b: InningPlayerSelector) = a == b
    }
}
