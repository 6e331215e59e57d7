/*
 * Parcelable coupon made of an int id and five strings, built either from its values or from a
 * Parcel written by writeToParcel.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A club coupon with its validity dates and terms.
 */
public class Cupon implements Parcelable {

    static final public Creator<Cupon> CREATOR = new SecondaryItemCreator();

    public int id;
    public String title;
    public String description;
    public String basesYCondiciones;
    public String fechaDesde;
    public String fechaHasta;

    /**
     * The arguments are stored as given, with no checks, so any of the strings may be null.
     */
    public Cupon(int pId, String pTitle, String pDescription, String pBasesYCondiciones, String pFechaDesde, String pFechaHasta) {
        id = pId;
        title = pTitle;
        description = pDescription;
        basesYCondiciones = pBasesYCondiciones;
        fechaDesde = pFechaDesde;
        fechaHasta = pFechaHasta;
    }

    /**
     * Reads the int id first and then the five strings in write order; a different order would put
     * text in the wrong fields.
     */
    public Cupon(Parcel src) {
        id = src.readInt();
        title = src.readString();
        description = src.readString();
        basesYCondiciones = src.readString();
        fechaDesde = src.readString();
        fechaHasta = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The id goes first as an int, which is why the Parcel constructor reads with readInt
        // before any string.
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(basesYCondiciones);
        dest.writeString(fechaDesde);
        dest.writeString(fechaHasta);
    }
}
