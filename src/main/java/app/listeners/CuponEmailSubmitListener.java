/*
 * Validates the addresses typed into the coupon dialog, builds the download request body through
 * CuponPage, sends it, and then closes the dialog. Invalid addresses show an error message and
 * return early, which leaves the dialog open for correction. A JSONException while building the
 * body also returns early, so the dialog stays up and no message is shown.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.View;
import android.widget.EditText;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.CuponPage;

import org.json.JSONException;

public class CuponEmailSubmitListener implements View.OnClickListener {
    public final CuponDialogClickListener owner;
    public final EditText email;
    public final EditText emailConfirm;
    public final AlertDialog dialog;

    public CuponEmailSubmitListener(CuponDialogClickListener owner, EditText email, EditText emailConfirm, AlertDialog dialog) {
        this.owner = owner;
        this.email = email;
        this.emailConfirm = emailConfirm;
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        String email1 = email.getText().toString();
        String email2 = emailConfirm.getText().toString();
        // An empty confirmation field is accepted. Only the first address is really checked in
        // that case, and the empty second value is still what goes into the request body.
        if (email2.equals("")){
            // Sin confirmación se valida contra una dirección de relleno
            if (!CuponPage.areValidEmails(owner.page, email1, "mail@mail.com")) {
                CuponPage.getSession(owner.page).showMessageDialog(owner.page.getResources().getString(R.string.ERROR_EMAIL_CONTIENE_INVALIDOS));
                return;
            }
            try {
                String body = CuponPage.buildRequest(owner.page, email1, email2);
                CuponPage.requestDownload(owner.page, body);
            } catch (JSONException ex) {
                return;
            }
        }else{
            // With a confirmation present, both typed values are passed to areValidEmails. The
            // same error string is used on both branches.
            if (!CuponPage.areValidEmails(owner.page, email1, email2)) {
                CuponPage.getSession(owner.page).showMessageDialog(owner.page.getResources().getString(R.string.ERROR_EMAIL_CONTIENE_INVALIDOS));
                return;
            }
            try {
                String body = CuponPage.buildRequest(owner.page, email1, email2);
                CuponPage.requestDownload(owner.page, body);
            } catch (JSONException ex) {
                return;
            }
        }
        // Reached only when validation passed and the body was built and handed to requestDownload
        // without a JSON error on either branch.
        dialog.dismiss();
    }
}
