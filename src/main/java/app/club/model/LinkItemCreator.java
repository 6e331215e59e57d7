/*
 * Builds a LinkItem from a parcel through its parcel constructor and allocates LinkItem arrays of
 * the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LinkItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new LinkItem(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new LinkItem[size];
	}
}
