/*
 * Parcelable pair of strings, number then date, rebuilt from a Parcel in the same order it is
 * written.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A member's number in a draw and when it was assigned.
 */
public class Chance implements Parcelable {

    static final public Creator<Chance> CREATOR = new TagCreator();

    public String number;
    public String date;

    public Chance() {}

    /**
     * The read order must match writeToParcel, with number first.
     */
    public Chance(Parcel src) {
        number = src.readString();
        date = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(date);
    }
}
