/*
 * Builds a Photo from a parcel through its parcel constructor and allocates Photo arrays of the
 * requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SourceCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Photo(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Photo[size];
	}
}
