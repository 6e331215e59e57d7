package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A survey question's answered mark: completed is 1 once it is answered.
 */
public class LinkItem implements Parcelable {

    static final public Creator<LinkItem> CREATOR = new LinkItemCreator();

    /**
     * Starts at 0 for an unanswered question and is the only value parceled.
     */
    public int completed;

    public LinkItem() {}

    public LinkItem(Parcel src) {
        completed = src.readInt();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(completed);
    }
}
