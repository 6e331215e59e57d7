/*
 * Shows one store on a Google map. onCreate reads the store name and the LAT/LON extras, then
 * requests the map fragment's map asynchronously. onMapReady drops a marker titled with the name
 * at those coordinates and zooms in. Missing coordinate extras default to 0, which puts the marker
 * at latitude 0, longitude 0.
 */
package com.mivatec.cec.ui;

import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.mivatec.cec.R;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

public class MapaLocalActivity extends FragmentActivity implements OnMapReadyCallback {
  public String nombreLocal;
  public double latitude;
  public double longitude;
  public GoogleMap map;


  @Override
  public void onCreate( Bundle savedInstanceState ) {
    super.onCreate( savedInstanceState );
    setContentView( R.layout.activity_mapa_local );
    nombreLocal = getIntent().getStringExtra( "NOMBRE_LOCAL" );
    latitude = getIntent().getDoubleExtra( "LAT", 0 );
    longitude = getIntent().getDoubleExtra( "LON", 0 );
    SupportMapFragment mapFragment = ( SupportMapFragment ) getSupportFragmentManager().findFragmentById( R.id.map );
    // findFragmentById returns null if activity_mapa_local has no fragment with id map, and this
    // call would then fail.
    mapFragment.getMapAsync( this );
  }


  @Override
  public void onMapReady( GoogleMap googleMap ) {
    map = googleMap;
    LatLng markerPosition = new LatLng( latitude, longitude );
    MarkerOptions markerOptions = new MarkerOptions();
    markerOptions.position( markerPosition );
    markerOptions.title( nombreLocal );
    map.addMarker( markerOptions );
    map.moveCamera( CameraUpdateFactory.newLatLng( markerPosition ) );
    // moveCamera centers on the marker instantly. The animated zoom to level 18 then keeps that
    // center.
    map.animateCamera( CameraUpdateFactory.zoomTo( 18.0f ) );
  }
}
