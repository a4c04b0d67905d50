/*
 * Reads the rename screen's required challengeId from a navigation Bundle and throws when the key
 * is absent.
 */
package rename;

import android.os.Bundle;

/**
 * Arguments of the rename screen: challengeId (the series id) is required.
 */
public class RenamePlayerFragmentArgs {
    private long challengeId;

    public static RenamePlayerFragmentArgs fromBundle(Bundle bundle) {
        // Set first so the bundle can unpack its values.
        bundle.setClassLoader(RenamePlayerFragmentArgs.class.getClassLoader());
        if (!bundle.containsKey("challengeId")) {
            // Throwing here keeps an absent id from silently becoming 0.
            throw new IllegalArgumentException("Required argument \"challengeId\" is missing and does not have an android:defaultValue");
        }
        RenamePlayerFragmentArgs args = new RenamePlayerFragmentArgs();
        // The long stored under challengeId, which SeriesMatchesFragmentDirections.actionRename
        // fills with a series id.
        args.challengeId = bundle.getLong("challengeId");
        return args;
    }

    public long getChallengeId() {
        return challengeId;
    }
}
