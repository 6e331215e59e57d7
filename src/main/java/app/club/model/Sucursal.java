package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A branch of the club: name, address, position, contact links and its marker on the map.
 */
public class Sucursal implements Parcelable {

    /**
     * No creator class exists for branches, so this one builds them for a Premio's parcel.
     */
    static final public Creator<Sucursal> CREATOR = new Creator<Sucursal>() {
        @Override
        public Sucursal createFromParcel(Parcel src) {
            return new Sucursal(src);
        }

        @Override
        public Sucursal[] newArray(int size) {
            return new Sucursal[size];
        }
    };

    public int id;
    /**
     * Filled from TipoMarcador in SucursalesActivity.parseSucursales; it is not parceled.
     */
    public int markerType;
    public double latitude;
    public double longitude;
    public String nombre;
    public String address;
    public String phone;
    public String schedule;
    public String facebook;
    public String twitter;
    public String instagram;
    public String youtube;
    public String googlePlus;
    /**
     * title and snippet are set by SucursalesActivity.parseSucursales; neither is parceled.
     */
    public String title;
    public String snippet;

    public Sucursal() {}

    /**
     * Only the values a prize's branch list carries are parceled: id, name, address and position.
     */
    public Sucursal(Parcel src) {
        id = src.readInt();
        nombre = src.readString();
        address = src.readString();
        // The position is read as two doubles after the three values above it, matching the write
        // order.
        latitude = src.readDouble();
        longitude = src.readDouble();
    }

    /**
     * The opening hours as the server sent them ("null" when it has none).
     */
    public String formatSchedule() {
        return schedule;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(nombre);
        dest.writeString(address);
        dest.writeDouble(latitude);
        dest.writeDouble(longitude);
    }
}
