/*
 * Handles navigation drawer selections in the catalogue screen by mapping each menu item id to the
 * screen it starts. The member screens get the member object under OBJETO_SOCIO, read from the
 * catalogue activity at tap time. The two legal entries share LegalesActivity and differ only in
 * the accion extra. The logout entry starts nothing directly; it shows a confirmation dialog whose
 * buttons carry the real work. After every selection, including an unmatched id, the drawer closes
 * and the selection is reported as handled.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.CatalogoActivity;
import com.mivatec.cec.ui.LegalesActivity;
import com.mivatec.cec.ui.MiPasswordActivity;
import com.mivatec.cec.ui.MisCanjesActivity;
import com.mivatec.cec.ui.MisDatosActivity;
import com.mivatec.cec.ui.MisGiftCardsActivity;
import com.mivatec.cec.ui.MisPuntosActivity;
import com.mivatec.cec.ui.MisSorteosActivity;
import com.mivatec.cec.ui.SucursalesActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class DrawerItemListener implements NavigationView.OnNavigationItemSelectedListener {
    public final CatalogoActivity activity;

    public DrawerItemListener(CatalogoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        Intent intent;
        switch (menuItem.getItemId()) {
            case R.id.nav_locales:
                // The locales entry passes no extras, unlike the member screens that follow.
                intent = new Intent(activity,SucursalesActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.nav_tarjeta:
                Intent tarjeta = new Intent(activity,TarjetaDigitalActivity.class);
                // The member object is fetched fresh on each tap, so every screen gets whatever
                // the catalogue activity holds at that moment.
                tarjeta.putExtra("OBJETO_SOCIO", CatalogoActivity.getSocio(activity));
                activity.startActivity(tarjeta);
                break;
            case R.id.nav_datos:
                Intent datos = new Intent(activity,MisDatosActivity.class);
                datos.putExtra("OBJETO_SOCIO",CatalogoActivity.getSocio(activity));
                activity.startActivity(datos);
                break;
            case R.id.nav_giftcards:
                Intent giftcards = new Intent(activity,MisGiftCardsActivity.class);
                giftcards.putExtra("OBJETO_SOCIO",CatalogoActivity.getSocio(activity));
                activity.startActivity(giftcards);
                break;
            case R.id.nav_sorteos:
                Intent sorteos = new Intent(activity,MisSorteosActivity.class);
                sorteos.putExtra("OBJETO_SOCIO",CatalogoActivity.getSocio(activity));
                activity.startActivity(sorteos);
                break;
            case R.id.nav_puntos:
                Intent puntos = new Intent(activity,MisPuntosActivity.class);
                puntos.putExtra("OBJETO_SOCIO",CatalogoActivity.getSocio(activity));
                activity.startActivity(puntos);
                break;
            case R.id.nav_canjes:
                Intent canjes = new Intent(activity,MisCanjesActivity.class);
                canjes.putExtra("OBJETO_SOCIO",CatalogoActivity.getSocio(activity));
                activity.startActivity(canjes);
                break;
            case R.id.nav_contraseña:
                Intent mipassword = new Intent(activity,MiPasswordActivity.class);
                mipassword.putExtra("OBJETO_SOCIO",CatalogoActivity.getSocio(activity));
                activity.startActivity(mipassword);
                break;
            case R.id.nav_cerrar:
                // The dialog uses the app's dark dialog style. Nothing is logged out until the
                // user taps its positive button.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity,R.style.AppTheme_Dark_Dialog);
                builder.setMessage("¿Cerrar sesión?");
                // Both button listeners are constructed with this DrawerItemListener rather than
                // with the activity.
                builder.setNegativeButton("NO",new DismissDialogListener(this));
                builder.setPositiveButton("SÍ",new LogoutDialogListener(this));
                builder.show();
                break;
            case R.id.nav_legales:
                Intent bases = new Intent(activity, LegalesActivity.class);
                // The accion extra is the only difference between the two legal entries: bases
                // here, politica in the next case.
                bases.putExtra("accion", "bases");
                activity.startActivity(bases);
                break;
            case R.id.nav_politica:
                Intent politica = new Intent(activity, LegalesActivity.class);
                politica.putExtra("accion", "politica");
                activity.startActivity(politica);
                break;
            // An unmatched id starts nothing, but it still reaches the drawer close and the true
            // return below.
            default:
        }
        // close drawer when item is tapped
        activity.mDrawerLayout.closeDrawers();
        // Returning true tells NavigationView to show the tapped item as the selected one.
        return true;
    }
}
