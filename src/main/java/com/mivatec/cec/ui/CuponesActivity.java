/*
 * Voucher screen. onCreate shows a loading dialog and, when online, sends a GET to the coupon
 * script and passes the reply to CuponesCallback. When offline it dismisses the dialog and shows
 * the network error string. parseCoupons builds the coupons array and showCoupons hands it to a
 * pager adapter, links the dot indicator and dismisses the dialog. Parsing must therefore happen
 * before showing.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.app.ProgressDialog;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.adapter.CuponPagerAdapter;
import app.club.model.Cupon;
import app.club.util.ClubHelper;
import app.helpers.AppUtils;
import app.ui.callbacks.CuponesCallback;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import me.relex.circleindicator.CircleIndicator;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CuponesActivity extends AppCompatActivity {

  public ViewPager mPagerCupones;
  public CircleIndicator mIndicator;
  public Toolbar mToolbar;

  public ClubHelper connectivityChecker;
  public ProgressDialog progressDialog;
  /**
   * Null until parseCoupons runs; showCoupons passes it to the adapter as it stands.
   */
  public Cupon[] coupons;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_cupones);
    ButterKnife.bind(this);
    connectivityChecker = new ClubHelper(this);
    Drawable upArrow = AppUtils.setupToolbar(this, mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
    getSupportActionBar().setHomeAsUpIndicator(upArrow);
    mToolbar.setSubtitle("Vouchers");

    progressDialog = new ProgressDialog(this, R.style.AppTheme_Dark_Dialog);
    progressDialog.setIndeterminate(true);
    progressDialog.setCancelable(false);
    progressDialog.setMessage("Cargando...");
    progressDialog.show();

    String url = AppUtils.appendStringResource(this, R.string.SERVER_URL, new StringBuilder(), "android-traer_cupones.php");
    if (ClubHelper.isNetworkAvailable(this)) {
      OkHttpClient httpClient = new OkHttpClient();
      // A builder given only a URL produces a GET request, OkHttp's default method.
      Request.Builder requestBuilder = new Request.Builder();
      requestBuilder.url(url);

      Call couponsCall = httpClient.newCall(requestBuilder.build());
      couponsCall.enqueue(new CuponesCallback(this));
    } else {
      // Dismissed here because no callback will run to do it.
      progressDialog.dismiss();
      AppUtils.showStringResource(this, R.string.ERROR_DE_RED, connectivityChecker);
    }
  }

  public final void parseCoupons(String json) throws JSONException {
    // Expects {"Cupones":[...]}; each entry needs pk as an int and five string keys, passed to
    // Cupon in this order. An empty array gives a zero-length coupons array.
    JSONObject object = new JSONObject(json);
    JSONArray couponsArray = object.getJSONArray("Cupones");
    coupons = new Cupon[couponsArray.length()];
    for (int i = 0; i < couponsArray.length(); i++) {
      JSONObject couponObject = couponsArray.getJSONObject(i);
      coupons[i] = new Cupon(
        couponObject.getInt("pk"),
        couponObject.getString("titulo"),
        couponObject.getString("descripcion"),
        couponObject.getString("basesYCondiciones"),
        couponObject.getString("fechaDesde"),
        couponObject.getString("fechaHasta")
      );
    }
  }

  public final void showCoupons() {
    CuponPagerAdapter pagerAdapter = new CuponPagerAdapter(getSupportFragmentManager(), coupons);
    // The adapter is set before the indicator is attached, so the indicator is linked to a pager
    // that already has its pages.
    mPagerCupones.setAdapter(pagerAdapter);
    mIndicator.setViewPager(mPagerCupones);
    // Closes the dialog shown in onCreate once the pages are in place.
    progressDialog.dismiss();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Every item, including the home arrow, closes the screen.
    finish();
    return true;
  }

  public static ProgressDialog getProgressDialog(CuponesActivity activity) {
    return activity.progressDialog;
  }

  public static void parseCouponsFor(CuponesActivity activity, String json) throws JSONException {
    activity.parseCoupons(json);
  }

  public static ClubHelper getConnectivityChecker(CuponesActivity activity) {
    return activity.connectivityChecker;
  }

  public static void showCouponsFor(CuponesActivity activity) {
    activity.showCoupons();
  }
}
