/*
 * Click handler that lets a view in MainActivity act as the back button by calling onBackPressed.
 */
package app.ui.listener;

import android.view.View;

import gdrive.todirect.link.MainActivity;

public class MainBackListener implements View.OnClickListener {

    public final MainActivity activity;

    public MainBackListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
