/*
 * Builds a Premio from a parcel through its parcel constructor and allocates Premio arrays of the
 * requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ChildItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Premio(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Premio[size];
	}
}
