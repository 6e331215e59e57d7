/*
 * Serves as Catalog.CREATOR: it builds each Catalog through the Catalog parcel constructor and
 * allocates Catalog arrays of the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class CatalogCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Catalog(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Catalog[size];
	}
}
