/*
 * Builds a PromoItem from a parcel through its parcel constructor and allocates PromoItem arrays
 * of the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PromoItemCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new PromoItem(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new PromoItem[size];
	}
}
