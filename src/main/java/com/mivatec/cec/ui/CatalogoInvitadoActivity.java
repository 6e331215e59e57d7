/*
 * Shows a guest catalog of categories fetched from the server and filtered by a search box.
 * onCreate shows a blocking progress dialog, builds a JSON body from two string resources and
 * posts it asynchronously, handing the response to a CatalogoCallback2 that holds this activity.
 * parseRubros fills the rubros array from a response, addRubroViews inflates one row per entry
 * into mLayoutCatalogo, and onQueryTextChange clears that layout and rebuilds it from the matching
 * subset. The static helpers read or act on the public fields of a passed activity, so code
 * holding only the activity reference can reach its state.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.ui.callbacks.CatalogoCallback2;
import app.ui.callbacks.CatalogoDismissTask;
import app.ui.callbacks.InvitadoItemClick;
import app.ui.callbacks.RubroClickListener;
import app.club.model.Reference;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;

import butterknife.ButterKnife;

import com.mivatec.cec.R;
import com.squareup.picasso.Picasso;

import okhttp3.Call;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CatalogoInvitadoActivity extends AppCompatActivity implements SearchView.OnQueryTextListener
{

    /**
     * Content type paired with the JSON string from buildRequestJson when the POST body is
     * created.
     */
    public static final MediaType JSON_MEDIA_TYPE = MediaType.parse("application/json; charset=utf-8");

    public Toolbar mToolbar;
    public LinearLayout mLayoutCatalogo;

    public ClubHelper helper;
    public LayoutInflater inflater;
    /**
     * Starts empty so onQueryTextChange and addRubroViews loop zero times before any response is
     * parsed; parseRubros replaces the whole array.
     */
    public Reference[] rubros = new Reference[0];
    /**
     * Read from the LAT and LON intent extras, defaulting to 0 when absent; in this class they are
     * only exposed through getLat and getLon.
     */
    public double lat, lon;
    /**
     * Created and shown in onCreate; nothing in this class dismisses it, and other code can reach
     * it through getProgressDialog.
     */
    public ProgressDialog progressDialog;

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_catalogo_invitado);

        // The dialog goes up before the request is sent and the user cannot cancel it, so the
        // screen stays blocked until other code dismisses it.
        this.progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
        this.progressDialog.setIndeterminate(true);
        this.progressDialog.setCancelable(false);
        this.progressDialog.setMessage("Cargando catálogo...");
        this.progressDialog.show();

        lat = this.getIntent().getDoubleExtra("LAT", 0);
        lon = this.getIntent().getDoubleExtra("LON", 0);

        // Binding must come before setupToolbar, because mToolbar and mLayoutCatalogo are assigned
        // by the generated binding and are null until then.
        ButterKnife.bind(this);
        Drawable drawable = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
        getSupportActionBar().setHomeAsUpIndicator(drawable);
        mToolbar.setSubtitle("Premios y Beneficios");

        helper = new ClubHelper(this);

        inflater = (LayoutInflater) getApplicationContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // This assignment overwrites the previous one, so the inflater used for rows is tied to
        // this activity's context rather than the application's.
        this.inflater = LayoutInflater.from(this);

        try
        {
            // Only building the body can throw here; the request runs asynchronously, so its
            // failures never reach this catch block.
            fetchRubros(buildRequestJson());
        }
        catch(JSONException e)
        {
            helper.showMessageDialog("ERROR JSON");
        }
    }

    /**
     * Produces an object with the string keys IdClub and IdTipoTarjeta, both values read from
     * string resources.
     */
    public String buildRequestJson() throws JSONException
    {
        JSONObject jsonObject = new JSONObject();
        jsonObject.put("IdClub", getResources().getString(R.string.ID_CLUB));
        jsonObject.put("IdTipoTarjeta", getResources().getString(R.string.ID_TIPO_TARJETA));

        return jsonObject.toString();
    }

    public final void fetchRubros(String json)
    {
        // The endpoint is the SERVER_URL resource with the script name appended through AppUtils.
        final String url = AppUtils.appendStringResource(CatalogoInvitadoActivity.this, R.string.SERVER_URL, new StringBuilder(), "android-obtener_rubros.php");

        // Without connectivity no request is made and a CatalogoDismissTask is posted to the UI
        // thread instead.
        if(ClubHelper.isNetworkAvailable(CatalogoInvitadoActivity.this))
        {
            OkHttpClient client = new OkHttpClient();
            Call postCall = AppUtils.newCall(url, "POST", RequestBody.create(JSON_MEDIA_TYPE, json), client);
            CatalogoCallback2 callback = new CatalogoCallback2(CatalogoInvitadoActivity.this);

            // enqueue returns at once; the callback is invoked later on an OkHttp background
            // thread, not the UI thread.
            postCall.enqueue(callback);
        }
        else
        {
            CatalogoInvitadoActivity.this.runOnUiThread(new CatalogoDismissTask(CatalogoInvitadoActivity.this));
        }
    }

    /**
     * Throws JSONException if Rubros is missing or any entry lacks one of the three keys; by then
     * rubros is already resized, so entries from the failing one onward stay null.
     */
    public final void parseRubros(String response) throws JSONException
    {
        JSONObject jsonObject = new JSONObject(response);
        JSONArray rubrosArray = jsonObject.getJSONArray("Rubros");

        rubros = new Reference[rubrosArray.length()];

        for(int i = 0; i < rubrosArray.length(); i++)
        {
            JSONObject rubroObject = rubrosArray.getJSONObject(i);

            rubros[i] = new Reference();
            rubros[i].code = rubroObject.getString("fk_Rubro");
            rubros[i].description = rubroObject.getString("Descripcion");
            String banner = rubroObject.getString("UrlImagen");

            // The literal text null marks a missing image and is kept as-is so display code can
            // test for it; any other value is a file name prefixed with SERVER_URL_IMAGENES and
            // the rubros-app folder, so x.png becomes that base followed by
            // h10_imgs/rubros-app/x.png.
            if(banner.equals("null")) rubros[i].imageUrl = banner;
            else rubros[i].imageUrl = getResources().getString(R.string.SERVER_URL_IMAGENES) + "h10_imgs/rubros-app/" + rubroObject.getString("UrlImagen");
        }
    }

    /**
     * Appends rows to mLayoutCatalogo without clearing it first; clearing and rebuilding happen
     * only in onQueryTextChange.
     */
    public static void addRubroViews(CatalogoInvitadoActivity activity)
    {
        for(int i = 0; i < activity.rubros.length; i++)
        {
            final View view = activity.inflater.inflate(R.layout.rubro_layout, null);
            ImageView rubroImage = view.findViewById(R.id.bannerRubro);
            TextView tvNombreRubro = view.findViewById(R.id.nombreRubro);

            // Rows with an image show only the banner loaded by Picasso; rows without one reveal
            // the name label instead.
            if(!activity.rubros[i].imageUrl.equals("null"))
            {
                Picasso.with(activity).load(activity.rubros[i].imageUrl).into(rubroImage, null);
            }
            else
            {
                tvNombreRubro.setVisibility(View.VISIBLE);
                tvNombreRubro.setText(activity.rubros[i].description);
            }

            // The listener receives the row's position i in rubros, whereas the search rows pass
            // the rubro code.
            view.setOnClickListener(new InvitadoItemClick(activity, i));

            activity.mLayoutCatalogo.addView(view);
        }
    }

    /**
     * Static entry point that parses a response into the given activity's rubros field.
     */
    public static void parseRubrosFrom(CatalogoInvitadoActivity activity, String response) throws JSONException
    {
        activity.parseRubros(response);
    }

    public static Reference[] getRubros(CatalogoInvitadoActivity activity)
    {
        return activity.rubros;
    }

    public static double getLat(CatalogoInvitadoActivity activity)
    {
        return activity.lat;
    }

    public static double getLon(CatalogoInvitadoActivity activity)
    {
        return activity.lon;
    }

    public static ClubHelper getHelper(CatalogoInvitadoActivity activity)
    {
        return activity.helper;
    }

    public static ProgressDialog getProgressDialog(CatalogoInvitadoActivity activity)
    {
        return activity.progressDialog;
    }

    /**
     * Runs whenever the menu is prepared, inflating the menu and attaching this activity as the
     * search listener each time.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu)
    {
        getMenuInflater().inflate(R.menu.menu, menu);

        MenuItem searchItem = menu.findItem(R.id.action_search);
        SearchView searchView = (SearchView) searchItem.getActionView();

        searchView.setOnQueryTextListener(this);

        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        // The search item is ignored here because its action view takes the input; any other item,
        // including the toolbar's home arrow, closes the screen.
        switch(item.getItemId())
        {
            case R.id.action_search:
                break;

            default:
                finish();
                break;
        }
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query)
    {
        // Returning false leaves submit to the SearchView's default handling; filtering already
        // happens on every text change.
        return false;
    }

    @Override
    public boolean onQueryTextChange(String newText)
    {
        // The array is sized for the worst case; only the first counter entries are filled.
        Reference[] filteredRubros = new Reference[rubros.length];
        // Matching is case-insensitive: a prefix match is also a contains match, so an entry is
        // kept whenever its lowercased description contains the query. For example, RES matches
        // Restaurantes and also Ferreteria y Resortes, and an empty query matches every entry.
        String query = newText.toLowerCase();
        int counter = 0;

        for(int i = 0; i < rubros.length; i++)
        {
            String strRubro = rubros[i].description.toLowerCase();

            if(strRubro.startsWith(query) || strRubro.contains(query))
            {
                filteredRubros[counter] = rubros[i];
                counter++;
            }
        }

        // Clearing before rebuilding means an empty query restores every row and a query with no
        // match leaves the layout empty.
        mLayoutCatalogo.removeAllViews();

        for(int i = 0; i < counter; i++)
        {
            final View view = inflater.inflate(R.layout.rubro_layout, null);
            ImageView rubroImage = view.findViewById(R.id.bannerRubro);
            TextView tvNombreRubro = view.findViewById(R.id.nombreRubro);

            if(!filteredRubros[i].imageUrl.equals("null"))
            {
                Picasso.with(this).load(filteredRubros[i].imageUrl).into(rubroImage, null);
            }
            else
            {
                tvNombreRubro.setVisibility(View.VISIBLE);
                tvNombreRubro.setText(filteredRubros[i].description);
            }

            String codigoRubro = filteredRubros[i].code;

            // Rows here carry the rubro code rather than an index, because positions in
            // filteredRubros do not line up with those in rubros.
            view.setOnClickListener(new RubroClickListener(this, codigoRubro));

            mLayoutCatalogo.addView(view);
        }

        // Returning true reports the change as handled.
        return true;
    }
}
