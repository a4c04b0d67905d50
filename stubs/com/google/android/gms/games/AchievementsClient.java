// Stand-in for com.google.android.gms.games.AchievementsClient (play-services-games, not served):
// unlocks are recorded in memory; the achievements screen is a plain intent with nothing behind it.
package com.google.android.gms.games;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.Set;

public class AchievementsClient {
    private static final Set<String> unlocked = Collections.synchronizedSet(new LinkedHashSet<>());
    private final Context context;

    AchievementsClient(Context context) {
        this.context = context;
    }

    /** Stand-in only: the achievement ids unlocked so far. */
    public static Set<String> getUnlockedForTests() { return unlocked; }

    public Task<Intent> getAchievementsIntent() {
        return Tasks.forResult(new Intent("com.google.android.gms.games.VIEW_ACHIEVEMENTS").setPackage(context.getPackageName()));
    }

    public void unlock(String id) { unlocked.add(id); }

    public Task<Void> unlockImmediate(String id) {
        unlocked.add(id);
        return Tasks.forResult(null);
    }
}
