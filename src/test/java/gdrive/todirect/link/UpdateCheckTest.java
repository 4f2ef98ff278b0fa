/*
 * Tests the update check against a loopback HTTP server whose answer each test sets through
 * UpdateServer.serve. Serving null makes it answer 404, so the fetch returns null. The check runs
 * at launch and from menu position 5. A newer version must bring up the non-cancelable update
 * dialog. An equal version gives a t_2 toast from the menu, no network gives a t_1 toast, and bad
 * JSON gives one error toast.
 */
package gdrive.todirect.link;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.widget.ListView;

import java.io.IOException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

import updates.UpdateServer;

@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {

    /**
     * Its only version, "1.3", differs from VERSION "1.2", so this body leads to the update
     * dialog.
     */
    private static final String NEWER = "{\"Version\":[{\"version\":\"1.3\"}]}";

    private MainActivity activity;

    @Before
    public void runTasksInline() {
        // Each AsyncTask's background work runs inside execute(); onPostExecute follows on the looper.
        ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
    }

    @After
    public void stopAnswering() throws IOException {
        // Resets the answer to 404 so the next test does not see this test's body; the server
        // itself keeps running.
        UpdateServer.serve(null);
    }

    private void launch(String served) throws IOException {
        UpdateServer.serve(served);
        // onCreate starts the launch check, so the body must be served before the activity is set
        // up.
        activity = Robolectric.setupActivity(MainActivity.class);
    }

    /** Launches with the server silent, then serves json and checks from the menu. */
    private void checkFromMenu(String served) throws IOException {
        // Launching with nothing served keeps the launch check silent, so only the menu's check is
        // observed.
        launch(null);
        UpdateServer.serve(served);
        shadowOf((ListView) activity.findViewById(R.id.menu)).performItemClick(5);
        // Runs the onPostExecute and toasts that the check posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The update dialog is shown as the code sets it; UPDATE opens the page and finishes MainActivity. */
    private void updateDialogOpensPageAndFinishes() {
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Our App got Update", shadowOf(dialog).getTitle().toString());
        assertEquals(R.drawable.app_icon, shadowOf(dialog).getIconId());
        assertFalse(shadowOf(dialog).isCancelable());
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs what the click posted before the started intent and the finishing state are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://blog.example/app/direct-link.html", shadowOf(activity).getNextStartedActivity().getDataString());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void menuCheckUpToDateToastsT2AndTheLastVersionWins() throws IOException {
        // The versions arrive as 1.3 and then 1.2, so 1.2 is stored last; it equals VERSION, which
        // gives the t_2 toast and no dialog.
        checkFromMenu("{\"Version\":[{\"version\":\"1.3\"},{\"version\":\"1.2\"}]}");
        assertEquals(activity.getString(R.string.t_2), ShadowToast.getTextOfLatestToast());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuCheckOfflineWithNoAnswerToastsT1() throws IOException {
        launch(null);
        // With no active network, isNetworkConnected returns false.
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        shadowOf((ListView) activity.findViewById(R.id.menu)).performItemClick(5);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(activity.getString(R.string.t_1), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void menuCheckOffersNewerVersion() throws IOException {
        checkFromMenu(NEWER);
        updateDialogOpensPageAndFinishes();
    }

    @Test
    public void launchCheckOffersNewerVersion() throws IOException {
        launch(NEWER);
        updateDialogOpensPageAndFinishes();
    }

    @Test
    public void launchCheckToastsJsonErrorAndIsSilentOtherwise() throws IOException {
        // {} has no Version array, so getJSONArray throws and the error is toasted.
        launch("{}");
        assertEquals("Json parsing error: No value for Version", ShadowToast.getTextOfLatestToast());
        // An equal version and a 404 each add neither a toast nor a dialog, so the single toast
        // counted below is the one from the {} launch.
        launch("{\"Version\":[{\"version\":\"1.2\"}]}");
        launch(null);
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
        assertEquals(1, ShadowToast.shownToastCount());
    }

}
