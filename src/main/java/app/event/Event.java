/*
 * Generic holder pairing a payload with its class token, printable for logging.
 */
package app.event;

public class Event<T> {
    public Class<T> type;
    public T payload;

    @Override
    public String toString() {
        return String.format("Event{type: %s, payload: %s}", type, payload);
    }

}
