/*
 * Places a phone call to the branch at index in locales when clicked, or asks for the CALL_PHONE
 * permission if it is not yet granted.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import com.mivatec.cec.ui.ContactoActivity;

import app.club.model.Sucursal;
import app.helpers.AppUtils;

public class CallPhoneClickListener implements View.OnClickListener {
    public final ContactoActivity activity;
    public final Sucursal[] locales;
    public final int index;

    public CallPhoneClickListener(ContactoActivity activity, Sucursal[] locales, int index) {
        this.activity = activity;
        this.locales = locales;
        this.index = index;
    }

    @Override
    public void onClick(View v) {
        // Se llama al numero telefonico, o se pide el permiso si aun no se tiene
        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse(AppUtils.newBuilder("tel:").append(locales[index].phone).toString()));
        // Without the permission this listener only sends the request, with request code 1, and
        // does not start the call itself after the request.
        if (android.support.v4.content.ContextCompat.checkSelfPermission(activity.getApplicationContext(), "android.permission.CALL_PHONE")
                != PackageManager.PERMISSION_GRANTED) {
            android.support.v4.app.ActivityCompat.requestPermissions(activity,
                    new String[]{"android.permission.CALL_PHONE"},
                    1);
        }
        else {
            // ACTION_CALL dials the number directly, using the tel: URI built from the branch's
            // phone value.
            activity.startActivity(intent);
        }
    }
}
