/*
 * Merges the current user's coin total into a leaderboard list and shows the result. It copies the
 * given users, or starts empty, and looks for the row whose user id matches. That row is replaced
 * with a marked copy, or a new marked row is appended if none matches. The list is then submitted
 * to the fragment's adapter.
 */
package com.syrolio.clickcrick.screens.leaderboard;

import com.syrolio.clickcrick.model.UserCoins;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class LeaderBoardCoinsUpdater extends Lambda implements Function1 {
    public final LeaderBoardFragment fragment;
    public final List<UserCoins> users;

    public LeaderBoardCoinsUpdater(LeaderBoardFragment fragment, List<UserCoins> users) {
        super(1);
        this.fragment = fragment;
        this.users = users;
    }

    @Override
    public Object invoke(Object coinsObject) {
        UserCoins coins = (UserCoins) coinsObject;
        LeaderBoardFragment fragment = this.fragment;
        List<UserCoins> users = this.users;
        Objects.requireNonNull(fragment);
        List leaderBoardUsers;
        if (users != null) {
            // A mutable copy is taken so that set and add below never touch the list the caller
            // passed in; a null list gives an empty one.
            leaderBoardUsers = kotlin.collections.CollectionsKt.toMutableList(users);
        } else {
            leaderBoardUsers = new ArrayList<>();
        }

        // With no coins value, the copy is submitted unchanged.
        if (coins != null) {
            Iterator iterator = leaderBoardUsers.iterator();
            Object match;
            do {
                // Linear search for the first row with the same user id; Intrinsics.areEqual also
                // treats two null ids as equal. If the search ends without a match, match is left
                // null.
                if (!iterator.hasNext()) {
                    match = null;
                    break;
                }
                match = iterator.next();
            } while (!Intrinsics.areEqual(((UserCoins) match).getUserId(), coins.getUserId()));

            UserCoins existing = (UserCoins) match;
            if (existing != null) {
                // The matched row is replaced by a copy with " (You)" appended to the name and the
                // new total, so the shown list and the view model's rows are not changed in place.
                leaderBoardUsers.set(leaderBoardUsers.indexOf(existing), new UserCoins(existing.getPosition(), existing.getUserId(), coins.getUsername() + " (You)", coins.getTotalCoinsWon()));
            } else {
                // A user missing from the list is appended with position 10. Example: three rows
                // and no match give four rows, the last being "name (You)" at position 10.
                leaderBoardUsers.add(new UserCoins(10, coins.getUserId(), coins.getUsername() + " (You)", coins.getTotalCoinsWon()));
            }
        }

        fragment.adapter.submitList(leaderBoardUsers);
        return Unit.INSTANCE;
    }
}
