/*
 * Click handler that rewrites a Drive file-sharing link typed into the first input into a
 * direct-download link in the second input, setting info and status messages along the way. Each
 * step reads the field it rewrites, so the order of the checks matters.
 */
package app.ui.listener;

import android.view.View;

import gdrive.todirect.link.MainActivity;
import gdrive.todirect.link.R;

public class DownloadClickListener implements View.OnClickListener {

    public final MainActivity activity;

    public DownloadClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Both messages are cleared first so text from a previous tap does not remain.
        activity.infoView.setText("");
        activity.statusView.setText("");
        // An empty input only sets the comm_1 status and writes nothing to the second input.
        if (activity.firstInput.getText().toString().equals("")) {
            activity.statusView.setText(R.string.comm_1);
            activity.infoView.setText("");
        } else {
            activity.infoView.setText(R.string.comm_2);
            if (!activity.firstInput.getText().toString().contains("https://")) {
                activity.secondInput.setText(activity.firstInput.getText().toString().replace("drive.google.com/file/d/", "https://drive.google.com/uc?export=download&id="));
            }
            if (activity.firstInput.getText().toString().contains("https://")) {
                activity.secondInput.setText(activity.firstInput.getText().toString().replace("drive.google.com/file/d/", "drive.google.com/uc?export=download&id="));
            }
            if (activity.secondInput.getText().toString().contains("http://")) {
                activity.secondInput.setText(activity.firstInput.getText().toString().replace("http://drive.google.com/file/d/", "https://drive.google.com/uc?export=download&id="));
            }
            // The sharing suffixes are stripped from the result, leaving the file id as the last
            // part of the link.
            if (activity.secondInput.getText().toString().contains("/view?usp=drivesdk")) {
                activity.secondInput.setText(activity.secondInput.getText().toString().replace("/view?usp=drivesdk", ""));
            }
            if (activity.secondInput.getText().toString().contains("/view?usp=sharing")) {
                activity.secondInput.setText(activity.secondInput.getText().toString().replace("/view?usp=sharing", ""));
            }
            // Input mentioning drive.google.com stops here; any other input leaves the second
            // input holding the input unchanged apart from suffix stripping, and adds the comm_3
            // status.
            if (activity.firstInput.getText().toString().contains("drive.google.com")) {
                return;
            }
            activity.statusView.setText(R.string.comm_3);
        }
    }

}
