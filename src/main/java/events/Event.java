package events;

/**
 * An event handed to an EventHandler with its position and width.
 */
public class Event {
}
