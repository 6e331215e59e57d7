/*
 * Serves as Member.CREATOR: it builds each Member through the Member parcel constructor and
 * allocates Member arrays of the requested size.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class MemberCreator implements Parcelable.Creator {

	@Override
	public Object createFromParcel(Parcel src) {
		return new Member(src);
	}

	@Override
	public Object[] newArray(int size) {
		return new Member[size];
	}
}
