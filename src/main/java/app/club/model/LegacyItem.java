package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Built only by LegacyItemCreator; it carries no values, so its parcel is empty.
 */
public class LegacyItem implements Parcelable {

    static final public Creator<LegacyItem> CREATOR = new LegacyItemCreator();

    /**
     * Reads nothing, which matches the empty writeToParcel. A field added later needs both sides.
     */
    public LegacyItem(Parcel src) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
