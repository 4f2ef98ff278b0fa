/*
 * Handles taps on MainActivity's drawer menu: positions 0 to 5 open a screen, a popup or an
 * external page, or start an update check, and the drawer is closed after every tap.
 * UpdateCheckTask fetches the update JSON on a worker thread and passes each listed version to
 * MainActivity. On a network or parse failure it posts a runnable to the UI thread. onPostExecute
 * then compares the activity's latestVersion with MainActivity.VERSION and shows either a toast or
 * an update dialog whose button UpdateDialogListener handles.
 */
package app.ui.listener;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.AsyncTask;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.PopupWindow;

import app.util.Toaster;

import gdrive.todirect.link.HowToUseActivity;
import gdrive.todirect.link.MainActivity;
import gdrive.todirect.link.PrivacyActivity;
import gdrive.todirect.link.R;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MenuItemClickListener implements AdapterView.OnItemClickListener {

    public final MainActivity activity;

    public MenuItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView adapterView, View view, int position, long id) {
        if (position == 0) {
            // The activity's shared launchIntent is reused; setClass replaces whatever target an
            // earlier item set, here HowToUseActivity.
            activity.launchIntent.setClass(activity.getApplicationContext(), HowToUseActivity.class);
            activity.startActivity(activity.launchIntent);
        } else if (position == 1) {
            // The popup is sized to its content and shown centred on the screen.
            View popupView = activity.getLayoutInflater().inflate(R.layout.about_popup, null);
            // true makes the popup focusable.
            PopupWindow popup = new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
            popup.showAtLocation(popupView, Gravity.CENTER, 0, 0);
        } else if (position == 2) {
            View popupView = activity.getLayoutInflater().inflate(R.layout.donate_me, null);
            new PopupWindow(popupView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, true).showAtLocation(popupView, Gravity.CENTER, 0, 0);
            // The button inside the donate popup opens the yt_link string resource in a viewer.
            popupView.findViewById(R.id.subs).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent tuts = new Intent(Intent.ACTION_VIEW);
                    tuts.setData(Uri.parse(activity.getString(R.string.yt_link)));
                    activity.startActivity(tuts);
                }
            });
        } else if (position == 3) {
            Intent appuri = new Intent(Intent.ACTION_VIEW);
            // The store page address is built from the package_name string resource.
            appuri.setData(Uri.parse("https://play.google.com/store/apps/details?id=" + activity.getString(R.string.package_name)));
            activity.startActivity(appuri);
        } else if (position == 4) {
            activity.launchIntent.setClass(activity.getApplicationContext(), PrivacyActivity.class);
            activity.startActivity(activity.launchIntent);
        } else if (position == 5) {
            // A fresh task is made per tap because an AsyncTask instance can be executed only
            // once.
            new UpdateCheckTask().execute();
        }
        // This runs for every position, including unmatched ones, so the drawer closes after any
        // tap.
        activity.drawerLayout.closeDrawer(Gravity.START);
    }

    /**
     * As an inner class, each task holds this listener and, through it, the activity whose
     * latestVersion it fills and then reads.
     */
    public class UpdateCheckTask extends AsyncTask<Void, Integer, Void> {

        // Enclosing listener, reachable from the dialog listener.
        final MenuItemClickListener outer = MenuItemClickListener.this;

        @Override
        public void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        public Void doInBackground(Void... params) {
            HttpHelper httpHelper = new HttpHelper();
            String content = httpHelper.fetch(MainActivity.getUpdateUrl());
            // A null body skips parsing and falls through to the network-error runnable.
            if (content != null) {
                try {
                    // Expects an object with a "Version" array whose entries each carry a
                    // "version" string; a missing key or wrong type throws JSONException.
                    JSONArray versions = new JSONObject(content).getJSONArray("Version");
                    for (int i = 0; i < versions.length(); i++) {
                        JSONObject entry = versions.getJSONObject(i);
                        // Entries are passed in order, so for "1.0" then "1.2" the last one passed
                        // is "1.2".
                        MainActivity.setLatestVersion(activity, entry.getString("version"));
                    }
                    // Returning here skips the network-error post once parsing succeeds.
                    return null;
                } catch (JSONException error) {
                    // Errors go through runOnUiThread because doInBackground runs on a worker
                    // thread, where UI calls are not allowed.
                    activity.runOnUiThread(new JsonErrorRunnable(UpdateCheckTask.this));
                    return null;
                }
            }
            activity.runOnUiThread(new NetworkErrorRunnable(UpdateCheckTask.this));
            return null;
        }

        @Override
        public void onPostExecute(Void result) {
            super.onPostExecute(result);
            // A null version or the app's own VERSION means no update is offered; the toast shown
            // then depends on connectivity.
            if (activity.latestVersion == null || activity.latestVersion.equals(MainActivity.VERSION)) {
                Context context = activity.getApplicationContext();
                // A connected device gets the t_2 toast; an offline one gets t_1.
                if (activity.isNetworkConnected()) {
                    Toaster.show(context, activity.getString(R.string.t_2));
                } else {
                    Toaster.show(context, activity.getString(R.string.t_1));
                }
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("Our App got Update");
                builder.setIcon(R.drawable.app_icon);
                // With cancel disabled, the single UPDATE button is the only way to close the
                // dialog.
                builder.setCancelable(false);
                builder.setMessage("New version available, select update to update our app");
                // The listener receives this task so it can reach the activity through outer.
                builder.setPositiveButton("UPDATE", new UpdateDialogListener(UpdateCheckTask.this));
                builder.create().show();
            }
        }

    }

}
