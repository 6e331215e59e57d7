/*
 * Shows one redeemed coupon: the starting intent supplies the coupon and its redemption code, and
 * onCreate fills the bound views with its image, title, validity dates, terms and code. Any menu
 * action, including the back arrow, closes the screen.
 */
package com.mivatec.cec.ui;

import android.support.v7.app.AppCompatActivity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import app.helpers.AppUtils;

import butterknife.ButterKnife;

import com.mivatec.cec.R;

import app.club.model.Cupon;
import com.squareup.picasso.Picasso;

public class CanjeVoucherActivity extends AppCompatActivity
{
  public Toolbar mToolbar;
  public ImageView mImagen;
  public TextView mTitulo;
  public TextView mVencimiento;
  public TextView mBasesYCondiciones;
  public TextView mCodigo;
  public Cupon cupon;
  public String codigoCanje;

  @Override
  public void onCreate(Bundle savedInstanceState)
  {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_canje_voucher);
    // Binding must come before any use of the view fields below, which stay null until then.
    ButterKnife.bind(this);
    Drawable backArrow = AppUtils.setupToolbar(this, this.mToolbar, true, true, true).getDrawable(R.drawable.ic_ab_back_material);
    this.getSupportActionBar().setHomeAsUpIndicator(backArrow);
    this.mToolbar.setSubtitle("C\u00f3digo de voucher");
    // The intent must carry a CUPON extra; the image URL and the text lines below all read from
    // it.
    this.cupon = this.getIntent().getParcelableExtra("CUPON");
    this.codigoCanje = this.getIntent().getStringExtra("CODIGO_CANJE");
    // The image name is the coupon id plus .jpg under the coupon image server, with the app logo
    // shown until it loads.
    Picasso.with(this).load(this.getResources().getString(R.string.SERVER_URL_IMAGENES_CUPONES) + this.cupon.id + ".jpg").placeholder(this.getResources().getDrawable(R.drawable.logo)).into(this.mImagen, null);
    this.mTitulo.setText(this.cupon.title);
    AppUtils.setTextFrom(AppUtils.newBuilder("Cup\u00f3n v\u00e1lido desde el ").append(this.cupon.fechaDesde).append(" hasta el "), this.cupon.fechaHasta, this.mVencimiento);
    AppUtils.setTextFrom(AppUtils.newBuilder("Bases y Condiciones: "), this.cupon.basesYCondiciones, this.mBasesYCondiciones);
    this.mCodigo.setText(this.codigoCanje);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item)
  {
    this.finish();
    return true;
  }
}
