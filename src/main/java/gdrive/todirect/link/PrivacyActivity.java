/*
 * Shows the privacy layout and hands this activity to the back view's listener, which the tests
 * expect to finish the screen.
 */
package gdrive.todirect.link;

import android.app.Activity;
import android.os.Bundle;

import app.ui.listener.PrivacyBackListener;

public class PrivacyActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.privacy);
        findViewById(R.id.back).setOnClickListener(new PrivacyBackListener(this));
    }

}
