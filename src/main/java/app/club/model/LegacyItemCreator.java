/*
 * Builds a LegacyItem from a parcel through its parcel constructor and allocates LegacyItem arrays
 * of the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class LegacyItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new LegacyItem(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new LegacyItem[size];
	}
}
