// Stand-in for com.google.android.gms.games.PlayersClient (play-services-games, not served): the
// current player is the signed-in account.
package com.google.android.gms.games;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class PlayersClient {
    private final GoogleSignInAccount account;

    PlayersClient(GoogleSignInAccount account) {
        this.account = account;
    }

    public Task<Player> getCurrentPlayer() {
        return Tasks.forResult(new Player() {
            // Gives the account id, not a separate Play Games player id.
            public String getPlayerId() { return account.getId(); }

            public String getDisplayName() { return account.getDisplayName(); }
        });
    }
}
