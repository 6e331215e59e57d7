package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcel order in writeToParcel must match the read order in the Parcel constructor exactly.
 */
public class Promotion implements Parcelable {

	static final public Creator<Promotion> CREATOR = new PromotionCreator();

	public String code;
	public String name;
	public String type;
	public String detail;
	public String image;
	public PromoItem[] items;

	/**
	 * Fields are read in the order written: five strings, then the items array.
	 */
	public Promotion(Parcel src) {
		code = src.readString();
		name = src.readString();
		type = src.readString();
		detail = src.readString();
		image = src.readString();
		items = src.createTypedArray(PromoItem.CREATOR);
	}

	public Promotion(String pCode, String pName, String pType, String pDetail, String pImage, PromoItem[] pItems) {
		code = pCode;
		name = pName;
		type = pType;
		detail = pDetail;
		image = pImage;
		items = pItems;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(code);
		dest.writeString(name);
		dest.writeString(type);
		dest.writeString(detail);
		dest.writeString(image);
		// Typed arrays keep null, so a null items array is read back as null.
		dest.writeTypedArray(items, flags);
	}

	public String getName() {
		return name;
	}

	public String getDetail() {
		return detail;
	}

}
