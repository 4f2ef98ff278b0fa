/*
 * Click handler that copies the converted link from the second input to the clipboard and resets
 * the rest of the form.
 */
package app.ui.listener;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.view.View;

import app.util.Toaster;

import gdrive.todirect.link.MainActivity;
import gdrive.todirect.link.R;

public class CopyClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public CopyClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // An empty result field only shows the t_comm_2 toast and leaves every field as it was.
        if (activity.secondInput.getText().toString().equals("")) {
            Toaster.show(activity.getApplicationContext(), activity.getString(R.string.t_comm_2));
        } else {
            ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
                    .setPrimaryClip(ClipData.newPlainText("clipboard", activity.secondInput.getText().toString()));
            Toaster.show(activity.getApplicationContext(), activity.getString(R.string.t_comm_1));
            // Clearing happens after the copy, so the source input and both messages are emptied
            // while the copied link stays in the second input.
            activity.firstInput.setText("");
            activity.infoView.setText("");
            activity.statusView.setText("");
        }
    }

}
