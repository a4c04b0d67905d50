/*
 * EventHandler whose constructor ignores its int argument and whose onEvent throws a
 * NullPointerException for every event.
 */
package app.listeners;

import events.Event;

import util.EventHandler;

public class PlaceholderHandler implements EventHandler {
    public PlaceholderHandler(int i) {
    }

    public void onEvent(Event event, float x, float y, float w) {
        // Not supported: always throws.
        throw null;
    }
}
