/*
 * Runnable posted to the UI thread when the update fetch returns no content.
 */
package app.ui.listener;

public class NetworkErrorRunnable implements Runnable {

    public NetworkErrorRunnable(MenuItemClickListener.UpdateCheckTask task) {
    }

    @Override
    public void run() {
        // Does nothing.
    }

}
