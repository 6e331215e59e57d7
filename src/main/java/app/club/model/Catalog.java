package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The read order int, two strings, photos, tags must stay the same in both directions.
 */
public class Catalog implements Parcelable {

	static final public Creator<Catalog> CREATOR = new CatalogCreator();

	public int categoryId;
	public String title;
	public String description;
	public Photo[] photos;
	public Chance[] tags;

	public Catalog() {}

	/**
	 * Starts with the int categoryId; a mismatch would shift every later read.
	 */
	public Catalog(Parcel src) {
		categoryId = src.readInt();
		title = src.readString();
		description = src.readString();
		photos = src.createTypedArray(Photo.CREATOR);
		tags = src.createTypedArray(Chance.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeInt(categoryId);
		dest.writeString(title);
		dest.writeString(description);
		dest.writeTypedArray(photos, flags);
		dest.writeTypedArray(tags, flags);
	}
}
