/*
 * Dialog button listener that takes a ClubHelper but keeps nothing and does nothing on click,
 * leaving the dialog to close itself.
 */
package app.club.util;

import android.content.DialogInterface;

public class EmptyClickListener implements DialogInterface.OnClickListener {
    public EmptyClickListener(ClubHelper helper) {}
    @Override
    public void onClick(DialogInterface dialog, final int which) {}
}
