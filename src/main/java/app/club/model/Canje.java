/*
 * Parcelable carrier for the six text fields of a booked redemption, written to and rebuilt from a
 * Parcel in one fixed order.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A booked redemption as the reservation scripts answer it; "-1" as the code means refused.
 */
public class Canje implements Parcelable {

    /**
     * Android finds the unparceling factory through the static field named CREATOR, so this name
     * must stay.
     */
    static final public Creator<Canje> CREATOR = new HeaderItemCreator();

    public String codigoDeCanje;
    public String nombreSocio;
    public String documento;
    public String mailSocio;
    public String nombreSucursal;
    public String fechaVencimientoCanje;

    public Canje() {}

    /**
     * The reads follow exactly the order of writeToParcel; reordering either side shifts every
     * later field.
     */
    public Canje(Parcel src) {
        codigoDeCanje = src.readString();
        nombreSocio = src.readString();
        documento = src.readString();
        mailSocio = src.readString();
        nombreSucursal = src.readString();
        fechaVencimientoCanje = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(codigoDeCanje);
        dest.writeString(nombreSocio);
        dest.writeString(documento);
        dest.writeString(mailSocio);
        dest.writeString(nombreSucursal);
        dest.writeString(fechaVencimientoCanje);
    }
}
