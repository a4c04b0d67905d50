package util;

import events.Event;

/**
 * Receives an event with the x and y position and the width it applies to.
 */
public interface EventHandler {
    void onEvent(Event event, float x, float y, float w);
}
