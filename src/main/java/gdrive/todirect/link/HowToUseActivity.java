/*
 * Shows the how-to-use layout and hands this activity to the back view's listener; the tests
 * expect back to finish the screen.
 */
package gdrive.todirect.link;

import android.app.Activity;
import android.os.Bundle;

import app.ui.listener.HowToUseBackListener;

public class HowToUseActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.how_to_use);
        findViewById(R.id.back).setOnClickListener(new HowToUseBackListener(this));
    }

}
