/*
 * Click handler that lets a view in HowToUseActivity act as the back button by calling
 * onBackPressed.
 */
package app.ui.listener;

import android.view.View;

import gdrive.todirect.link.HowToUseActivity;

public class HowToUseBackListener implements View.OnClickListener {

    public final HowToUseActivity activity;

    public HowToUseBackListener(HowToUseActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
