/*
 * Builds an OpaqueItem from a parcel through its parcel constructor and allocates OpaqueItem
 * arrays of the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class OpaqueItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new OpaqueItem(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new OpaqueItem[size];
	}
}
