package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The read order int, two strings, prizes, chances must stay the same in both directions.
 */
public class Catalog implements Parcelable {

	static final public Creator<Catalog> CREATOR = new CatalogCreator();

	public int campaignId;
	public String title;
	public String drawDate;
	public Photo[] prizes;
	public Chance[] chances;

	public Catalog() {}

	/**
	 * Starts with the int campaignId; a mismatch would shift every later read.
	 */
	public Catalog(Parcel src) {
		campaignId = src.readInt();
		title = src.readString();
		drawDate = src.readString();
		prizes = src.createTypedArray(Photo.CREATOR);
		chances = src.createTypedArray(Chance.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(campaignId);
		dest.writeString(title);
		dest.writeString(drawDate);
		dest.writeTypedArray(prizes, flags);
		dest.writeTypedArray(chances, flags);
	}
}
