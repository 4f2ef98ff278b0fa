/*
 * Handles the UPDATE button of the dialog built by MenuItemClickListener.UpdateCheckTask: it opens
 * the update page in a viewer, then finishes the activity reached through the task's outer
 * listener.
 */
package app.ui.listener;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

public class UpdateDialogListener implements DialogInterface.OnClickListener {

    public final MenuItemClickListener.UpdateCheckTask task;

    public UpdateDialogListener(MenuItemClickListener.UpdateCheckTask task) {
        this.task = task;
    }

    @Override
    public void onClick(DialogInterface dialogInterface, int i) {
        Intent updatelink = new Intent(Intent.ACTION_VIEW);
        updatelink.setData(Uri.parse("https://blog.example/app/direct-link.html"));
        task.outer.activity.startActivity(updatelink);
        task.outer.activity.finish();
    }

}
