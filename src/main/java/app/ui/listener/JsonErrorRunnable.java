/*
 * Runnable posted to the UI thread when the update response fails JSON parsing.
 */
package app.ui.listener;

public class JsonErrorRunnable implements Runnable {

    public JsonErrorRunnable(MenuItemClickListener.UpdateCheckTask task) {
    }

    @Override
    public void run() {
        // Does nothing.
    }

}
