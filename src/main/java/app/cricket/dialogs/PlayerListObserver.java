/*
 * Observer for the dialog's player list: it hands each new list to the adapter, counts the players
 * that InningPlayerSelectDialog.canSelectPlayer rejects and finds the first one it accepts. When
 * at least six are rejected and one is accepted, the list scrolls to that player and
 * CricketUtils.focusViewAt is called on its position. A null list is ignored.
 */
package app.cricket.dialogs;

import app.ui.adapter.InningPlayerAdapter;

import com.syrolio.clickcrick.model.InningPlayerSelector;

import app.core.CricketUtils;

import app.databinding.PlayerListBinding;

import java.util.Iterator;
import java.util.List;

public final class PlayerListObserver extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public final InningPlayerAdapter adapter;
    public final PlayerListBinding binding;
    public final InningPlayerSelectDialog dialog;

    public PlayerListObserver(InningPlayerAdapter adapter, PlayerListBinding binding, InningPlayerSelectDialog dialog) {
        super(1);
        this.adapter = adapter;
        this.binding = binding;
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object value) {
        List inningPlayerList = (List) value;
        if (inningPlayerList != null) {
            adapter.submitList(inningPlayerList);
            // Scroll to the first selectable player once this many players can't be selected
            final int minUnavailableToScroll = 6;
            boolean hasPlayers = !inningPlayerList.isEmpty();
            int unavailablePlayerCount = 0;
            if (hasPlayers) {
                Iterator playerIt = inningPlayerList.iterator();
                while (playerIt.hasNext()) {
                    if (!InningPlayerSelectDialog.canSelectPlayer(dialog, (InningPlayerSelector) playerIt.next())) {
                        unavailablePlayerCount++;
                        // If the count wraps below zero, throwCountOverflow throws an
                        // ArithmeticException, so the throw after it is never reached.
                        if (unavailablePlayerCount < 0) {
                            kotlin.collections.CollectionsKt.throwCountOverflow();
                            throw null;
                        }
                    }
                }
            }
            // Taken in list order, so the earliest selectable player is chosen.
            Object firstAvailablePlayer = null;
            Iterator availablePlayerIt = inningPlayerList.iterator();
            while (availablePlayerIt.hasNext()) {
                Object availablePlayer = availablePlayerIt.next();
                if (InningPlayerSelectDialog.canSelectPlayer(dialog, (InningPlayerSelector) availablePlayer)) {
                    firstAvailablePlayer = availablePlayer;
                    break;
                }
            }
            // Example: with nine players where the first six are rejected and the seventh
            // accepted, the list scrolls to index 6. With only five rejected it does not scroll,
            // and with none accepted it never scrolls.
            if (unavailablePlayerCount >= minUnavailableToScroll && firstAvailablePlayer != null) {
                int indexOffset = inningPlayerList.indexOf(firstAvailablePlayer);
                binding.playersList.scrollToPosition(indexOffset);
                CricketUtils.focusViewAt(binding.playersList, indexOffset);
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
