/*
 * Click listener for one contact location's phone button. It builds an ACTION_CALL intent from
 * that location's phone number and starts the call if CALL_PHONE is granted, and otherwise only
 * requests the permission.
 */
package app.ui.callbacks;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.view.View;

import app.helpers.AppUtils;

import com.mivatec.cec.ui.ContactoActivity;

public class ContactoCallPhoneListener implements View.OnClickListener {
    public final ContactoActivity activity;
    /**
     * Position of the location in the array returned by ContactoActivity.getLocales, and it must
     * be within that array's bounds.
     */
    public final int index;
    
    public ContactoCallPhoneListener(ContactoActivity activity, int index) {
        this.activity = activity;
        this.index = index;
    }
    
    @Override
    public void onClick(View v) {
        // The tel: URI is built from the local's phone.
        Intent colocarLlamada = new Intent(Intent.ACTION_CALL, 
                Uri.parse(AppUtils.newBuilder("tel:").append(
                        ContactoActivity.getLocales(activity)[index].phone).toString()));
        if (android.support.v4.content.ContextCompat.checkSelfPermission(this.activity.getApplicationContext(), "android.permission.CALL_PHONE") 
                != PackageManager.PERMISSION_GRANTED) {
            // This branch does not start the call, and the permission result comes back to the
            // activity with request code 1.
            android.support.v4.app.ActivityCompat.requestPermissions(this.activity, new String[] {"android.permission.CALL_PHONE"}, 1);
        } else {
            this.activity.startActivity(colocarLlamada);
        }
    }
}
