/*
 * Builds a ListItem from a parcel through its parcel constructor and allocates ListItem arrays of
 * the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ListItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new ListItem(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new ListItem[size];
	}
}
