/*
 * Parcelable draw prize made of an int id and four strings; the winner may be empty for a draw
 * that has not happened.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A prize of a draw: its image, title, description and, for a past draw, its winner.
 */
public class Photo implements Parcelable {

    static final public Creator<Photo> CREATOR = new SourceCreator();

    public int id;
    public String url;
    public String title;
    public String description;
    public String winner;

    public Photo() {}

    /**
     * Reads the id with readInt and then url, title, description and winner, mirroring
     * writeToParcel field for field.
     */
    public Photo(Parcel src) {
        id = src.readInt();
        url = src.readString();
        title = src.readString();
        description = src.readString();
        winner = src.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(url);
        dest.writeString(title);
        dest.writeString(description);
        dest.writeString(winner);
    }
}
