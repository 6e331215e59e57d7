/*
 * Looks up imagenFija in the given root and assigns it to MainActivity.mImagenFija, failing if the
 * view is missing or not an ImageView.
 */
package com.mivatec.cec.ui;

import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.mivatec.cec.R;

public class MainActivity_ViewBinding implements Unbinder {

  public MainActivity_ViewBinding( MainActivity mainActivity, View view ) {
    mainActivity.mImagenFija = Utils.findRequiredViewAsType( view, R.id.imagenFija, "field 'mImagenFija'", ImageView.class );
  }

  @Override
  public void unbind() {

  }

}
