/*
 * Parcelable locality of three strings (name, code and province), created directly or rebuilt from
 * a Parcel.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A locality of the city tree: its name, its code and the province it belongs to.
 */
public class ListItem implements Parcelable {

    static final public Creator<ListItem> CREATOR = new ListItemCreator();

    public String nombre;
    public String code;
    public String province;

    public ListItem(String pNombre, String pCode, String pProvince) {
        nombre = pNombre;
        code = pCode;
        province = pProvince;
    }

    /**
     * Reads name, code and province in the same order that writeToParcel writes them; the two must
     * change together.
     */
    public ListItem(Parcel src) {
        nombre = src.readString();
        code = src.readString();
        province = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nombre);
        dest.writeString(code);
        dest.writeString(province);
    }
}
