/*
 * Lazily created shared store that opens a private SharedPreferences file named by STORAGE_KEY;
 * the synchronized getInstance builds it from the first caller's context and returns that same
 * store afterwards.
 */
package app.heartbeat;

import android.content.Context;

public class HeartBeatStore {

    public static HeartBeatStore instance;

    private static final String STORAGE_KEY = "FirebaseAppHeartBeat";

    public HeartBeatStore(Context context) {
        context.getSharedPreferences(STORAGE_KEY, Context.MODE_PRIVATE);
    }

    public static synchronized HeartBeatStore getInstance(Context context) {
        if (instance != null) {
            return instance;
        }
        return instance = new HeartBeatStore(context);
    }

}
