/*
 * Building a controller ensures the shared HeartBeatStore exists for the given context.
 */
package app.heartbeat;

import android.content.Context;

public class HeartBeatController implements HeartBeatInfo {

    public HeartBeatController(Context context) {
        HeartBeatStore.getInstance(context);
    }

}
