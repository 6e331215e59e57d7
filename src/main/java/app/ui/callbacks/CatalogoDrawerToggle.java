/*
 * Binds the catalog screen's drawer to the toolbar's toggle icon and keeps the options menu in
 * step with the drawer's state.
 */
package app.ui.callbacks;

import android.app.Activity;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.mivatec.cec.ui.CatalogoActivity;

/**
 * Toggle del drawer que refresca el menú con
 * {@code invalidateOptionsMenu()} al abrirse y al cerrarse.
 */
public class CatalogoDrawerToggle extends android.support.v7.app.ActionBarDrawerToggle {
    public final CatalogoActivity activity;

    /**
     * The host activity and the CatalogoActivity are passed separately, and open and close are the
     * string resource ids that the toggle uses for its accessibility descriptions.
     */
    public CatalogoDrawerToggle(CatalogoActivity activity, Activity host, DrawerLayout drawer, Toolbar toolbar, int open, int close) {
        super(host, drawer, toolbar, open, close);
        this.activity = activity;
    }

    @Override
    public void onDrawerOpened(View drawerView) {
        super.onDrawerOpened(drawerView);
        activity.invalidateOptionsMenu();
    }

    @Override
    public void onDrawerClosed(View drawerView) {
        super.onDrawerClosed(drawerView);
        activity.invalidateOptionsMenu();
    }
}
