/*
 * Builds a Cupon from a parcel through its parcel constructor and allocates Cupon arrays of the
 * requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class SecondaryItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Cupon(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Cupon[size];
	}
}
