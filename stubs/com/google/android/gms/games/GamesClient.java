// Stand-in for com.google.android.gms.games.GamesClient (play-services-games, not served): keeps
// the popup view and gravity; no popups are shown.
package com.google.android.gms.games;

import android.view.View;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GamesClient {
    private View viewForPopups;
    private int gravityForPopups;

    GamesClient() {}

    public Task<Void> setViewForPopups(View view) {
        viewForPopups = view;
        return Tasks.forResult(null);
    }

    public Task<Void> setGravityForPopups(int gravity) {
        gravityForPopups = gravity;
        return Tasks.forResult(null);
    }
}
