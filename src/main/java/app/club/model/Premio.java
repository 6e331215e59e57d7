/*
 * Parcelable catalogue prize: fourteen int fields, eight strings and a typed array of branches.
 * All are written and read in one fixed order so the prize can be rebuilt from a Parcel. The
 * branches travel through Sucursal's own CREATOR.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prize of the catalogue with the branches where it is given; parceled in the field order below.
 */
public class Premio implements Parcelable {

    /**
     * The static field must be named CREATOR for Android to rebuild a Premio from a Parcel.
     */
    static final public Creator<Premio> CREATOR = new ChildItemCreator();

    public int id;
    /**
     * "Comportamiento": 1 points, 2 benefit, 3 informative, 4 tourism, 6 purchase, 11 link.
     */
    public int type;
    public int points;
    public int stock;
    public int stockVisible;
    public int countdownVisible;
    public int personasCanjesVisible;
    public int personasCanje;
    public int personasBaseCanje;
    public int nivelVisible;
    public int calificacion;
    public int calificacionVisible;
    public int destacado;
    public int visitas;
    public String imageUrl;
    public String description;
    public String nombre;
    public String dateUntil;
    public String buttonName;
    public String corporateLink;
    public String distance;
    /**
     * "Frase": the text shown in place of the points when a prize costs none.
     */
    public String phrase;
    public Sucursal[] sucursales;

    public Premio() {}

    /**
     * The order is the fourteen ints from id to visitas, then the eight strings from imageUrl to
     * phrase, then the branches. Adding a field means adding it at the same place in
     * writeToParcel.
     */
    public Premio(Parcel src) {
        id = src.readInt();
        type = src.readInt();
        points = src.readInt();
        stock = src.readInt();
        stockVisible = src.readInt();
        countdownVisible = src.readInt();
        personasCanjesVisible = src.readInt();
        personasCanje = src.readInt();
        personasBaseCanje = src.readInt();
        nivelVisible = src.readInt();
        calificacion = src.readInt();
        calificacionVisible = src.readInt();
        destacado = src.readInt();
        visitas = src.readInt();
        imageUrl = src.readString();
        description = src.readString();
        nombre = src.readString();
        dateUntil = src.readString();
        buttonName = src.readString();
        corporateLink = src.readString();
        distance = src.readString();
        phrase = src.readString();
        // Each branch is rebuilt with Sucursal.CREATOR, which carries only id, name, address,
        // latitude and longitude, so after a round trip the branches' other fields hold their
        // defaults.
        sucursales = src.createTypedArray(Sucursal.CREATOR);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(type);
        dest.writeInt(points);
        dest.writeInt(stock);
        dest.writeInt(stockVisible);
        dest.writeInt(countdownVisible);
        dest.writeInt(personasCanjesVisible);
        dest.writeInt(personasCanje);
        dest.writeInt(personasBaseCanje);
        dest.writeInt(nivelVisible);
        dest.writeInt(calificacion);
        dest.writeInt(calificacionVisible);
        dest.writeInt(destacado);
        dest.writeInt(visitas);
        dest.writeString(imageUrl);
        dest.writeString(description);
        dest.writeString(nombre);
        dest.writeString(dateUntil);
        dest.writeString(buttonName);
        dest.writeString(corporateLink);
        dest.writeString(distance);
        dest.writeString(phrase);
        // writeTypedArray writes the length and then each element; a null array is written as -1,
        // and createTypedArray reads that back as null.
        dest.writeTypedArray(sucursales, flags);
    }
}
