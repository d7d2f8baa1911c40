/*
 * Creates one listener lazily and hands it out everywhere. It keeps no per-dialog state, so a
 * single object can serve any number of dialogs.
 */
package roll.maker;

import android.content.DialogInterface;

// The one shared positive-button listener: a click dismisses the dialog it comes from.
public class PositiveClickListener implements DialogInterface.OnClickListener {

    private static PositiveClickListener instance;

    public static PositiveClickListener getInstance() {
        if (instance == null) {
            instance = new PositiveClickListener();
        }
        return instance;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The which argument is ignored, so attaching this listener to any button still only
        // dismisses the dialog.
        dialog.dismiss();
    }
}
