/*
 * Builds a Canje from a parcel through its parcel constructor and allocates Canje arrays of the
 * requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class HeaderItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Canje(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Canje[size];
	}
}
