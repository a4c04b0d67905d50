/*
 * Serves as one click listener for five pairings of callback and row item, so several adapters
 * share it. Each constructor overload records a kind and stores its callback and item as plain
 * objects. onClick switches on that kind and casts both back. It then calls the callback with the
 * item's id, the row position captured at bind time and, for some kinds, extra fields.
 */
package app.ui.adapter;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.syrolio.clickcrick.model.InningPlayerSelector;
import com.syrolio.clickcrick.model.MatchPlayerSelector;
import com.syrolio.clickcrick.model.SeriesPlayerSelector;
import com.syrolio.clickcrick.model.TeamSelector;

import selection.SelectionHandler;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;

/**
 * Fields are fixed after construction, so each bind makes a new instance holding that row's item
 * and position.
 */
public final class PlayerClickListener implements View.OnClickListener {
    // Set by the constructor from the listener and item types; selects the branch in onClick.
    public final int kind;
    /**
     * The callback. Its real type is fixed by the kind, so the casts in onClick match the
     * constructor that was used.
     */
    public final Object target;
    public final Object item;
    /**
     * The adapter position at bind time; it is not looked up again when the click happens.
     */
    public final int position;

    /**
     * Kind 2 pairs a SelectionHandler with a match player.
     */
    public PlayerClickListener(SelectionHandler clickListener, MatchPlayerSelector matchPlayer, int position) {
        this.kind = 2;
        this.target = clickListener; this.item = matchPlayer; this.position = position;
    }
    public PlayerClickListener(UnlockListenerHolder unlockListener, MatchPlayerSelector matchPlayer, int position) {
        this.kind = 1;
        this.target = unlockListener; this.item = matchPlayer; this.position = position;
    }
    public PlayerClickListener(UnlockListenerHolder unlockListener, SeriesPlayerSelector seriesPlayer, int position) {
        this.kind = 3;
        this.target = unlockListener; this.item = seriesPlayer; this.position = position;
    }
    public PlayerClickListener(ResumeListenerHolder clickListener, TeamSelector team, int position) {
        this.kind = 4;
        this.target = clickListener; this.item = team; this.position = position;
    }
    /**
     * Kind 0 is the innings picker pairing that InningPlayerAdapter uses.
     */
    public PlayerClickListener(ValueCallback clickListenerInning, InningPlayerSelector inningPlayer, int position) {
        this.kind = 0;
        this.target = clickListenerInning; this.item = inningPlayer; this.position = position;
    }

    /**
     * Kind 4, the team pairing, has no case of its own and is handled by default.
     */
    @Override public final void onClick(android.view.View view) {
        switch (kind) {
            case 0: {
                ValueCallback clickListenerInning = (ValueCallback) target;
                InningPlayerSelector inningPlayer = (InningPlayerSelector) item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(clickListenerInning, "$clickListenerInning");

                Intrinsics.checkNotNullParameter(inningPlayer, "$inningPlayer");

                // Reports the player id and the position boxed as an Integer.
                clickListenerInning.callback.invoke(inningPlayer.getPlayerId(), Integer.valueOf(position));
                return;
            }
            // Kinds 1 and 3 both call the unlock holder's two-argument listener with id and
            // position; they differ only in the item type.
            case 1: {
                UnlockListenerHolder unInjurePLayerSelectorListner = (UnlockListenerHolder) target;
                MatchPlayerSelector matchPlayer = (MatchPlayerSelector) item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(unInjurePLayerSelectorListner, "$unInjurePLayerSelectorListner");

                Intrinsics.checkNotNullParameter(matchPlayer, "$matchPlayer");

                unInjurePLayerSelectorListner.listener.invoke(matchPlayer.getPlayerId(), Integer.valueOf(position));
                return;
            }
            // Calls the handler's target as a three-argument function with the player id, the
            // position and the player's nationality.
            case 2: {
                SelectionHandler clickListener = (SelectionHandler) target;
                MatchPlayerSelector matchPlayer = (MatchPlayerSelector) item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");

                Intrinsics.checkNotNullParameter(matchPlayer, "$matchPlayer");

                ((Function3) clickListener.target).invoke(matchPlayer.getPlayerId(), Integer.valueOf(position), matchPlayer.getNationality());
                return;
            }
            case 3: {
                UnlockListenerHolder clickListener = (UnlockListenerHolder) target;
                SeriesPlayerSelector seriesPlayer = (SeriesPlayerSelector) item;
                int position = this.position;
                int viewType = SeriesPlayerAdapter.SeriesPlayerViewHolder.viewType;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");

                Intrinsics.checkNotNullParameter(seriesPlayer, "$seriesPlayer");

                clickListener.listener.invoke(seriesPlayer.getPlayerId(), Integer.valueOf(position));
                return;
            }
            // Passes team id, team coins, position and user coins, in that order, to the holder's
            // four-argument listener.
            default: {
                ResumeListenerHolder clickListener = (ResumeListenerHolder) target;
                TeamSelector team = (TeamSelector) item;
                int position = this.position;
                Intrinsics.checkNotNullParameter(clickListener, "$clickListener");

                Intrinsics.checkNotNullParameter(team, "$team");

                ((Function4) clickListener.listener).invoke(team.getTeamId(), team.getTeamCoins(), Integer.valueOf(position), team.getUserCoins());
                return;
            }
        }
    }
}
