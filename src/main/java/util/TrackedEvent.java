package util;

/**
 * Analytics events of the game screen, with their logged names.
 */
public enum TrackedEvent {
    INTERSTITIAL_SHOWN("interstitial_shown");

    public final String eventName;

    TrackedEvent(String eventName) {
        this.eventName = eventName;
    }
}
