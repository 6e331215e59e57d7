/*
 * Handles taps in the main screen's navigation drawer. Each menu id opens a screen, shows a
 * message, or asks for confirmation before logging out or leaving the app; most screens receive
 * the current member as the OBJETO_SOCIO extra. After the switch it closes the drawer, unchecks a
 * menu entry chosen by position, and reports the tap as handled. The member and the session
 * manager come from Main2Activity's static accessors, and the drawer and menu from its public
 * fields.
 */
package app.ui.callbacks;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.design.widget.NavigationView;
import android.view.MenuItem;

import com.mivatec.cec.R;
import com.mivatec.cec.ui.AcercaDeActivity;
import com.mivatec.cec.ui.CuponesActivity;
import com.mivatec.cec.ui.LegalesActivity;
import com.mivatec.cec.ui.LoginActivity;
import com.mivatec.cec.ui.Main2Activity;
import com.mivatec.cec.ui.MiPasswordActivity;
import com.mivatec.cec.ui.MiPerfilActivity;
import com.mivatec.cec.ui.MisCanjesActivity;
import com.mivatec.cec.ui.MisGiftCardsActivity;
import com.mivatec.cec.ui.MisPuntosActivity;
import com.mivatec.cec.ui.MisServiciosActivity;
import com.mivatec.cec.ui.MisSesionesActivity;
import com.mivatec.cec.ui.MisSorteosActivity;
import com.mivatec.cec.ui.SucursalesActivity;
import com.mivatec.cec.ui.TarjetaDigitalActivity;

public class DrawerNavigationListener implements NavigationView.OnNavigationItemSelectedListener {
    public final Main2Activity activity;

    public DrawerNavigationListener(Main2Activity activity) {
        this.activity = activity;
    }

    /**
     * Every case, including default, assigns menuPosition, which satisfies definite assignment for
     * the read after the switch.
     */
    @Override public boolean onNavigationItemSelected(MenuItem item) {
        // index of the menu item that gets unchecked once the drawer closes
        int menuPosition;
        // Starting with an empty Intent keeps the variable assigned. Each case that launches a
        // screen replaces it before use.
        Intent intent = new Intent();
        switch (item.getItemId()) {
            case R.id.nav_login:
                menuPosition = 0;
                intent = new Intent(activity, LoginActivity.class);
                // getSocio reads the member held by Main2Activity. The same OBJETO_SOCIO key is
                // used in every case that passes the member on.
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_sorteos:
                menuPosition = 2;
                intent = new Intent(activity, MisSorteosActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_referidos:
                menuPosition = 3;
                // Referrals only show a message through the session manager, and no screen is
                // opened.
                Main2Activity.getSessionManager(activity).showMessageDialog("Proximamente");
                break;
            case R.id.nav_puntos:
                menuPosition = 4;
                intent = new Intent(activity, MisPuntosActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_tarjeta:
                menuPosition = 5;
                intent = new Intent(activity, TarjetaDigitalActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_contraseña:
                menuPosition = 6;
                intent = new Intent(activity, MiPasswordActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_datos:
                menuPosition = 7;
                intent = new Intent(activity, MiPerfilActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_locales:
                menuPosition = 8;
                intent = new Intent(activity, SucursalesActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_canjes:
                menuPosition = 0;
                intent = new Intent(activity, MisCanjesActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_giftcards:
                // Worked case: choosing nav_giftcards unchecks the item at position 1, the same
                // item that nav_salir unchecks.
                menuPosition = 1;
                intent = new Intent(activity, MisGiftCardsActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            // The same screens as the home's Tratamientos, Sesiones and Vouchers entries.
            case R.id.nav_tratamientos:
                menuPosition = 10;
                intent = new Intent(activity, MisServiciosActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_sesiones:
                menuPosition = 11;
                intent = new Intent(activity, MisSesionesActivity.class);
                intent.putExtra("OBJETO_SOCIO", Main2Activity.getSocio(activity));
                activity.startActivity(intent);
                break;
            case R.id.nav_cupones:
                menuPosition = 12;
                // Coupons open without the member extra, unlike the other member-related screens
                // in this switch.
                activity.startActivity(new Intent(activity, CuponesActivity.class));
                break;
            case R.id.nav_politica:
                menuPosition = 0;
                intent = new Intent(activity, LegalesActivity.class);
                // LegalesActivity is told which text to show through the accion extra: politica
                // here and bases in nav_legales. MainPoliticaClickListener and
                // MainBasesClickListener send the same values.
                intent.putExtra("accion", "politica");
                activity.startActivity(intent);
                break;
            case R.id.nav_legales:
                menuPosition = 0;
                intent = new Intent(activity, LegalesActivity.class);
                intent.putExtra("accion", "bases");
                activity.startActivity(intent);
                break;
            case R.id.nav_acerca:
                menuPosition = 0;
                intent = new Intent(activity, AcercaDeActivity.class);
                activity.startActivity(intent);
                break;
            case R.id.nav_cerrar:
                menuPosition = 9;
                // The confirmation dialog wires NO to NoOpDialogListener2 and SÍ to
                // LogoutDialogListener2. Both receive this listener, whose public activity field
                // is the main screen.
                AlertDialog.Builder builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dark_Dialog);
                builder.setMessage("¿Cerrar sesión?");
                builder.setNegativeButton("NO", new NoOpDialogListener2(this));
                builder.setPositiveButton("SÍ", new LogoutDialogListener2(this));
                // show() returns at once, so the logout happens later, in the positive button's
                // listener, after the drawer has already closed below.
                builder.show();
                break;
            case R.id.nav_salir:
                menuPosition = 1;
                // This reuses the builder variable declared in the nav_cerrar case, because all
                // cases share one scope, but a new builder is still created here.
                builder = new AlertDialog.Builder(activity, R.style.AppTheme_Dark_Dialog);
                builder.setMessage("¿Desea salir de la aplicación?");
                builder.setNegativeButton("NO", new NoOpDialogListener2(this));
                builder.setPositiveButton("SÍ", new FinishAffinityDialogListener(this));
                builder.show();
                break;
            default:
                // An unknown item id leaves menuPosition at -1, so getItem(-1) below is reached with a
                // negative index.
                menuPosition = -1;
                break;
        }
        // The drawer closes for every item, including those that open a dialog, so the dialog
        // appears over the closed drawer.
        activity.mDrawerLayout.closeDrawers();
        // menuPosition is a position in the menu, not an item id. Several entries share 0 or 1, so
        // reordering the menu changes which item gets unchecked.
        activity.mNavigation.getMenu().getItem(menuPosition).setChecked(false);
        // Returning true tells NavigationView that the selection was handled.
        return true;
    }
}
