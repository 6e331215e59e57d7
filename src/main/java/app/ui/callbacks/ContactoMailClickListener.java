/*
 * Opens a mail composer addressed to the text currently shown in the contact screen's mail field.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.helpers.AppUtils;

public class ContactoMailClickListener implements View.OnClickListener {
    public final ContactoActivity activity;

    public ContactoMailClickListener(ContactoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        String correo = activity.mCorreo.getText().toString();
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.setType("text/plain");
        // setData clears the type set on the line before, so the intent is matched by its mailto:
        // URI alone. For example, an address x@y gives mailto:x@y.
        intent.setData(Uri.parse(AppUtils.newBuilder("mailto:").append(correo).toString()));
        activity.startActivity(intent);
    }
}
