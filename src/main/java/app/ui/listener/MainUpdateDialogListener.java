/*
 * Dialog button handler for MainActivity.UpdateCheckTask that opens the update page in a viewer
 * and then finishes the task's outer activity, so the user leaves the screen for that page.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import gdrive.todirect.link.MainActivity;

public class MainUpdateDialogListener implements DialogInterface.OnClickListener {


    public final MainActivity.UpdateCheckTask task;

    public MainUpdateDialogListener(MainActivity.UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent updatelink = new Intent(Intent.ACTION_VIEW);
        updatelink.setData(Uri.parse("https://blog.example/app/direct-link.html"));
        task.outer.startActivity(updatelink);
        task.outer.finish();
    }

}
