package compat.dialog;

import android.app.AlertDialog;
import android.content.Context;

/**
 * The framework's AlertDialog.Builder, with the title also settable as params.title.
 */
public class AlertDialogBuilder extends AlertDialog.Builder {

    public final Params params = new Params();

    public static class Params {
        public CharSequence title;
    }

    public AlertDialogBuilder(Context context) {
        super(context);
    }

    @Override
    public AlertDialog create() {
        setTitle(params.title);
        return super.create();
    }

}
