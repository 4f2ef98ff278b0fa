/*
 * Click handler that lets a view in PrivacyActivity act as the back button by calling
 * onBackPressed.
 */
package app.ui.listener;

import android.view.View;

import gdrive.todirect.link.PrivacyActivity;

public class PrivacyBackListener implements View.OnClickListener {

    public final PrivacyActivity activity;

    public PrivacyBackListener(PrivacyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.onBackPressed();
    }

}
