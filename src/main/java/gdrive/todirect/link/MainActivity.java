/*
 * Runs the main screen: it binds the two inputs, the info and status views and the drawer, and
 * gives each click listener this activity. The public fields and launchIntent are the state those
 * listeners can reach. After the views are wired, the heartbeat and library-version factories run
 * on a filled registry, and an update check starts. The check fetches JSON on a background thread
 * and stores each listed version in latestVersion. Then, on the UI thread, it offers an update
 * dialog when the last stored value differs from VERSION.
 */
package gdrive.todirect.link;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;

import app.components.ComponentRegistry;
import app.heartbeat.HeartBeatComponent;
import app.library.LibraryInfo;
import app.library.LibraryVersion;
import app.library.LibraryVersionComponent;
import app.ui.listener.CopyClickListener;
import app.ui.listener.DownloadClickListener;
import app.ui.listener.HttpHelper;
import app.ui.listener.JsonErrorToastRunnable;
import app.ui.listener.MainBackListener;
import app.ui.listener.MainUpdateDialogListener;
import app.ui.listener.MenuItemClickListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends Activity {

    /**
     * Compared as an exact string with the served version, so "1.3" and "1.30" both differ from
     * it, and so does any older version.
     */
    public static final String VERSION = "1.2";

    public EditText firstInput;
    public EditText secondInput;
    public TextView infoView;
    public TextView statusView;
    // Shared by the drawer's screens, which change only its target class.
    public final Intent launchIntent = new Intent();
    public DrawerLayout drawerLayout;
    /**
     * Null until a check stores a version; written on the background thread and read in
     * onPostExecute.
     */
    public String latestVersion;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        firstInput = findViewById(R.id.firstInput);
        secondInput = findViewById(R.id.secondInput);
        infoView = findViewById(R.id.infoView);
        statusView = findViewById(R.id.statusView);
        drawerLayout = findViewById(R.id.drawer);
        findViewById(R.id.download).setOnClickListener(new DownloadClickListener(this));
        findViewById(R.id.copy).setOnClickListener(new CopyClickListener(this));
        findViewById(R.id.back).setOnClickListener(new MainBackListener(this));
        ((ListView) findViewById(R.id.menu)).setOnItemClickListener(new MenuItemClickListener(this));
        // The registry is filled before the factories run, since each factory builds from the
        // container it is given.
        ComponentRegistry components = new ComponentRegistry()
                .add(Context.class, getApplicationContext())
                .add(LibraryInfo.class, new LibraryVersion(getPackageName(), VERSION));
        HeartBeatComponent.instance.createComponent(components);
        LibraryVersionComponent.instance.createComponent(components);
        // The launch check does not consult isNetworkConnected; with no answer the fetch returns
        // null and nothing is shown.
        new UpdateCheckTask().execute();
    }

    public static String getUpdateUrl() {
        return "https://updates.example/app/update.json";
    }

    public static void setLatestVersion(MainActivity activity, String version) {
        activity.latestVersion = version;
    }

    /**
     * False when no network is active, and also when one is present but not connected.
     */
    public boolean isNetworkConnected() {
        NetworkInfo network = ((ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    /**
     * The check at launch: offers the update dialog for a newer version, toasts a JSON error, and
     * shows nothing otherwise.
     */
    public class UpdateCheckTask extends AsyncTask<Void, Integer, Void> {

        /**
         * Gives the listeners and runnables this task is passed a path to the activity.
         */
        public final MainActivity outer = MainActivity.this;

        @Override
        public Void doInBackground(Void... params) {
            // A failed fetch yields null and parsing is skipped, so latestVersion keeps its
            // earlier value.
            String content = new HttpHelper().fetch(getUpdateUrl());
            if (content != null) {
                try {
                    // Expects {"Version":[{"version":...}, ...]}; a missing key or a wrong type
                    // throws JSONException, as {} does with "No value for Version".
                    JSONArray versions = new JSONObject(content).getJSONArray("Version");
                    for (int i = 0; i < versions.length(); i++) {
                        // Each entry overwrites the one before, so the last element wins: for
                        // [1.3, 1.2] latestVersion ends as 1.2.
                        setLatestVersion(outer, versions.getJSONObject(i).getString("version"));
                    }
                } catch (JSONException error) {
                    // The toast is posted to the UI thread, since this method runs on a background
                    // thread.
                    runOnUiThread(new JsonErrorToastRunnable(this, error));
                }
            }
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            // Runs on the UI thread after doInBackground; while no version has been read, it shows
            // nothing.
            if (latestVersion != null && !latestVersion.equals(VERSION)) {
                AlertDialog.Builder builder = new AlertDialog.Builder(outer);
                builder.setTitle("Our App got Update");
                builder.setIcon(R.drawable.app_icon);
                // Not cancelable and given only a positive button, so UPDATE is the only way to
                // close it.
                builder.setCancelable(false);
                builder.setMessage("New version available, select update to update our app");
                // The tests expect UPDATE to open the update page and finish this activity.
                builder.setPositiveButton("UPDATE", new MainUpdateDialogListener(this));
                builder.create().show();
            }
        }

    }

}
