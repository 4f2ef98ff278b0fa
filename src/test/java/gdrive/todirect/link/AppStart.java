package gdrive.todirect.link;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/**
 * The app's start here: launches MainActivity under Robolectric, pastes -Dlink into it, taps
 * Download and prints what the screen shows. Run by the README's start command, not by the tests.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() {
        // setupActivity runs onCreate, so the launch update check also runs here.
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Empty when -Dlink is absent, so Download then takes its empty-input path.
        activity.firstInput.setText(System.getProperty("link", ""));
        activity.findViewById(R.id.download).performClick();
        System.out.println("Direct link: " + activity.secondInput.getText());
        System.out.println("Info: " + activity.infoView.getText());
        System.out.println("Status: " + activity.statusView.getText());
    }

}
