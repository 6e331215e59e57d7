/*
 * Promotion whose code, name, quantity, expiry and price are all text, plus an array of PromoItem.
 * It is built either from explicit values or from a parcel. The parcel constructor reads five
 * strings and then a typed array, mirroring writeToParcel. getDetail hands back the validUntil
 * text.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

public class Promotion implements Parcelable {

	static final public Creator<Promotion> CREATOR = new PromotionCreator();

	public String code;
	public String name;
	public String quantity;
	public String validUntil;
	public String price;
	public PromoItem[] items;

	/**
	 * Reads in writeToParcel order: five strings, then items rebuilt element by element by
	 * PromoItem.CREATOR. A null array written there reads back as null.
	 */
	public Promotion(Parcel src) {
		code = src.readString();
		name = src.readString();
		quantity = src.readString();
		validUntil = src.readString();
		price = src.readString();
		items = src.createTypedArray(PromoItem.CREATOR);
	}

	public Promotion(String pCode, String pName, String pQuantity, String pValidUntil, String pPrice, PromoItem[] pItems) {
		code = pCode;
		name = pName;
		quantity = pQuantity;
		validUntil = pValidUntil;
		price = pPrice;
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
		dest.writeString(quantity);
		dest.writeString(validUntil);
		dest.writeString(price);
		// writeTypedArray writes the length and then each element through its own writeToParcel,
		// so PromoItem's write and read orders must agree as well.
		dest.writeTypedArray(items, flags);
	}

	public String getName() {
		return name;
	}

	/**
	 * The detail is the validUntil text, not a description.
	 */
	public String getDetail() {
		return validUntil;
	}

}
