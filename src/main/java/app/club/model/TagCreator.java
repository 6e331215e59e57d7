/*
 * Builds a Chance from a parcel through its parcel constructor and allocates Chance arrays of the
 * requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class TagCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Chance(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Chance[size];
	}
}
