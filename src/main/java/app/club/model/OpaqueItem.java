package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Built only by OpaqueItemCreator; it carries no values, so its parcel is empty.
 */
public class OpaqueItem implements Parcelable {

    static final public Creator<OpaqueItem> CREATOR = new OpaqueItemCreator();

    /**
     * Reads nothing, which matches the empty writeToParcel. A field added later needs both sides.
     */
    public OpaqueItem(Parcel src) {}

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {}
}
