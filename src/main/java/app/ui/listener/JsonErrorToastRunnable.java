/*
 * UI-thread runnable that shows a long toast reading "Json parsing error: " followed by the
 * exception's message, using the application context of the task's outer object.
 */
package app.ui.listener;

import android.widget.Toast;

import common.text.StringHelper;

import gdrive.todirect.link.MainActivity;

import org.json.JSONException;

public class JsonErrorToastRunnable implements Runnable {

    public final MainActivity.UpdateCheckTask task;
    public final JSONException error;

    public JsonErrorToastRunnable(MainActivity.UpdateCheckTask task, JSONException error) {
        this.task = task;
        this.error = error;
    }

    @Override
    public void run() {
        Toast.makeText(task.outer.getApplicationContext(), StringHelper.newBuilder("Json parsing error: ").append(error.getMessage()).toString(), Toast.LENGTH_LONG).show();
    }

}
