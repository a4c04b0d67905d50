// Stand-in for com.google.android.gms.games.Player (play-services-games, not served).
package com.google.android.gms.games;

public interface Player {
    String getPlayerId();

    String getDisplayName();
}
