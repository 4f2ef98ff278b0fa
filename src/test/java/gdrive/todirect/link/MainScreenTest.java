/*
 * Tests the main screen under Robolectric. Launch must run both component factories. Download
 * turns a share link of the form /file/d/ID/view into the uc?export=download&id=ID direct link, or
 * puts a warning in the status view. Copy moves that link to the clipboard and clears the views,
 * or only toasts when there is no link. Back finishes the activity.
 */
package gdrive.todirect.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.ClipboardManager;
import android.content.Context;

import app.heartbeat.HeartBeatStore;
import app.library.GlobalLibraryVersionRegistrar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainScreenTest {

    private MainActivity activity;

    @Before
    public void launch() {
        // Clears both singletons before each launch, so the checks see instances made by this
        // launch and not ones left by an earlier test.
        HeartBeatStore.instance = null;
        GlobalLibraryVersionRegistrar.instance = null;
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    @Test
    public void launchRunsTheComponentFactories() {
        assertNotNull(HeartBeatStore.instance);
        assertNotNull(GlobalLibraryVersionRegistrar.instance);
    }

    private void click(int id) {
        activity.findViewById(id).performClick();
    }

    /**
     * The views give a CharSequence, which assertEquals would not match against a String without
     * toString.
     */
    private String text(CharSequence shown) {
        return shown.toString();
    }

    @Test
    public void downloadTurnsShareLinkIntoDirectLink() {
        activity.firstInput.setText("https://drive.google.com/file/d/ID/view?usp=sharing");
        click(R.id.download);
        // The ID is taken from the /file/d/ID/ segment and the ?usp=sharing query is dropped; the
        // status view stays empty on success.
        assertEquals("https://drive.google.com/uc?export=download&id=ID", text(activity.secondInput.getText()));
        assertEquals(activity.getString(R.string.comm_2), text(activity.infoView.getText()));
        assertEquals("", text(activity.statusView.getText()));
    }

    @Test
    public void downloadWarnsOnEmptyAndForeignLinks() {
        // An empty input gives comm_1 in the status view; a link on another host gives comm_3.
        click(R.id.download);
        assertEquals(activity.getString(R.string.comm_1), text(activity.statusView.getText()));
        activity.firstInput.setText("https://example.com/file/d/ID");
        click(R.id.download);
        assertEquals(activity.getString(R.string.comm_3), text(activity.statusView.getText()));
    }

    @Test
    public void copyPutsLinkOnClipboardAndClearsTheRest() {
        activity.firstInput.setText("https://drive.google.com/file/d/ID/view?usp=sharing");
        click(R.id.download);
        click(R.id.copy);
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://drive.google.com/uc?export=download&id=ID", text(clipboard.getPrimaryClip().getItemAt(0).getText()));
        assertEquals(activity.getString(R.string.t_comm_1), ShadowToast.getTextOfLatestToast());
        // Concatenating the three texts gives "" only when each of them is empty.
        assertEquals("", text(activity.firstInput.getText()) + activity.infoView.getText() + activity.statusView.getText());
    }

    @Test
    public void copyWithNothingOnlyToasts() {
        activity.firstInput.setText("kept");
        click(R.id.copy);
        assertEquals(activity.getString(R.string.t_comm_2), ShadowToast.getTextOfLatestToast());
        // With no link made, the input keeps its text and the clipboard stays empty, so only the
        // toast changes.
        assertEquals("kept", text(activity.firstInput.getText()));
        assertFalse(((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE)).hasPrimaryClip());
    }

    @Test
    public void backFinishesMainActivity() {
        click(R.id.back);
        assertTrue(activity.isFinishing());
    }

}
