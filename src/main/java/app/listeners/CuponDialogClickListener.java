/*
 * On click, inflates the cupon_custom_dialog layout, shows it as an AlertDialog over the coupon
 * page, and attaches a CuponEmailSubmitListener to its download button. That listener gets both
 * email fields and the shown dialog, so it can read the addresses and close the dialog itself.
 */
package app.listeners;

import android.app.AlertDialog;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.mivatec.cec.R;
import com.mivatec.cec.fragmentos.CuponPage;

public class CuponDialogClickListener implements View.OnClickListener {
    public final CuponPage page;

    public CuponDialogClickListener(CuponPage page) {
        this.page = page;
    }

    @Override
    public void onClick(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(page.getContext());
        LayoutInflater inflater = CuponPage.getInflater(page);
        View layout = inflater.inflate(R.layout.cupon_custom_dialog, null, false);
        builder.setView(layout);
        EditText email = layout.findViewById(R.id.cuponEmail1);
        EditText emailConfirm = layout.findViewById(R.id.cuponEmail2);
        Button button = layout.findViewById(R.id.botonDescargar);
        // show() runs before the button listener is attached because the listener needs the
        // returned AlertDialog in order to dismiss it.
        AlertDialog dialog = builder.show();
        button.setOnClickListener(new CuponEmailSubmitListener(this, email, emailConfirm, dialog));
    }
}
