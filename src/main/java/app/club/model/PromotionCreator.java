/*
 * Serves as Promotion.CREATOR: it builds each Promotion through the Promotion parcel constructor
 * and allocates Promotion arrays of the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class PromotionCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Promotion(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Promotion[size];
	}
}
