/*
 * Parcelable record of one session of a session pack, holding four strings, built from its values
 * or from a Parcel.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One session of a session pack: its number, date, the user who gave it and the branch.
 */
public class PromoItem implements Parcelable {

    static final public Creator<PromoItem> CREATOR = new PromoItemCreator();

    public String number;
    public String date;
    public String user;
    public String branch;

    public PromoItem(String pNumber, String pDate, String pUser, String pBranch) {
        number = pNumber;
        date = pDate;
        user = pUser;
        branch = pBranch;
    }

    /**
     * Reads number, date, user and branch in the order writeToParcel writes them, so the two must
     * change together.
     */
    public PromoItem(Parcel src) {
        number = src.readString();
        date = src.readString();
        user = src.readString();
        branch = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(number);
        dest.writeString(date);
        dest.writeString(user);
        dest.writeString(branch);
    }
}
