/*
 * Tests the drawer menu on a MainActivity freshly launched before each test. Each entry is chosen
 * by clicking its list position, and afterwards the drawer must be closed. The outcome is read
 * from Robolectric's record of started activities and shown popups. Positions 0 and 4 open the
 * how-to-use and privacy screens, 1 and 2 show the about and donate popups, and 3 opens the store
 * listing.
 */
package gdrive.todirect.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DrawerMenuTest {

    private MainActivity activity;

    @Before
    public void launch() {
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Opens the drawer, clicks the entry and checks that the drawer closed. */
    private void choose(int position) {
        // Opened without animation, so the item click lands on a drawer that is already open.
        activity.drawerLayout.openDrawer(Gravity.START, false);
        shadowOf((ListView) activity.findViewById(R.id.menu)).performItemClick(position);
        // Robolectric draws no frames: let the closing slide's time pass, then run its last frame.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(Gravity.START));
    }

    private Intent started() {
        // Removes the next recorded start from the queue, so each call sees a later start, and it
        // returns null when none is left.
        return shadowOf(activity).getNextStartedActivity();
    }

    private void opensScreenWithTextAndBack(int position, Class<? extends Activity> screenClass, int text) {
        choose(position);
        Intent intent = started();
        assertEquals(screenClass.getName(), intent.getComponent().getClassName());
        // Builds the screen from the captured intent, so it starts just as the menu's click would
        // start it.
        Activity screen = Robolectric.buildActivity(screenClass, intent).setup().get();
        View back = screen.findViewById(R.id.back);
        // The screen's text is taken as the first child of the back view's parent, so the layouts
        // must keep that order.
        assertEquals(screen.getString(text), ((TextView) ((ViewGroup) back.getParent()).getChildAt(0)).getText().toString());
        back.performClick();
        assertTrue(screen.isFinishing());
    }

    @Test
    public void howToUseAndPrivacyOpenTheirScreensWhoseBackGoesBack() {
        opensScreenWithTextAndBack(0, HowToUseActivity.class, R.string.how_to_use);
        opensScreenWithTextAndBack(4, PrivacyActivity.class, R.string.privacy);
    }

    @Test
    public void aboutAndDonateShowTheirPopups() {
        choose(1);
        PopupWindow about = shadowOf(activity.getApplication()).getLatestPopupWindow();
        assertTrue(about.isShowing());
        assertEquals(activity.getString(R.string.about), ((TextView) about.getContentView()).getText().toString());
        choose(2);
        // The donate popup's subs button must start a VIEW intent whose data is the yt_link
        // string.
        shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.subs).performClick();
        Intent intent = started();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(activity.getString(R.string.yt_link), intent.getDataString());
    }

    @Test
    public void rateOpensTheStoreListing() {
        choose(3);
        // Rate must open the listing for this package's id.
        assertEquals("https://play.google.com/store/apps/details?id=gdrive.todirect.link", started().getDataString());
    }

}
