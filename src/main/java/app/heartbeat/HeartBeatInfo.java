package app.heartbeat;

/**
 * Marker type for the heartbeat component; declares no methods.
 */
public interface HeartBeatInfo {
}
