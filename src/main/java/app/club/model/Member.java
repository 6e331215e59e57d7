/*
 * Member profile that arrives as JSON and moves between Android components as a Parcelable.
 * ClubHelper.parseMember fills it with Gson, which maps each Spanish JSON key named in
 * @SerializedName onto the matching English field. writeToParcel and the Parcel constructor then
 * copy all the string fields in one fixed order. MemberCreator, held in CREATOR, calls that
 * constructor when a Member is unparcelled.
 */
package app.club.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class Member implements Parcelable {

	/**
	 * Android finds this static field by name when it unparcels a Member, and MemberCreator
	 * answers with new Member(src).
	 */
	static final public Creator<Member> CREATOR = new MemberCreator();

	/**
	 * Gson matches the key in the annotation, not the field name, so a field can be renamed
	 * without touching the JSON, but changing the key string stops that value from loading.
	 */
	@SerializedName("IdSocio")
	public String memberId;
	@SerializedName("NombreSocio")
	public String firstName;
	@SerializedName("ApellidoSocio")
	public String lastName;

	@SerializedName("TipoDocumento")
	public String documentType;
	@SerializedName("NumeroDoc")
	public String documentNumber;

	@SerializedName("MailSocio")
	public String email;
	@SerializedName("TelefonoSocio")
	public String phone;
	@SerializedName("CelularSocio")
	public String mobile;
	@SerializedName("FechaNacimiento")
	public String birthDate;
	@SerializedName("Localidad")
	public String locality;

	@SerializedName("TipoDeTarjeta")
	public String cardType;
	@SerializedName("NumeroTarjeta")
	public String cardNumber;
	@SerializedName("FechaAlta")
	public String joinDate;
	@SerializedName("ImagenPerfil")
	public String profileImage;
	@SerializedName("fk_Ciudad")
	public String cityId;

	@SerializedName("Sexo")
	public String gender;
	@SerializedName("IdClub")
	public String clubId;
	@SerializedName("IdTipoDocumento")
	public String documentTypeId;
	@SerializedName("IdTipoTarjeta")
	public String cardTypeId;
	/**
	 * Kept as text like every other field, so it is copied as a string and never parsed as a
	 * number here.
	 */
	@SerializedName("PuntosAcumuladosClub")
	public String pointsBalance;
	@SerializedName("Domicilio")
	public String address;

	public Member() {
		// Necessary for deserialization
	}

	public void setMemberId(String memberId) {}

	/**
	 * Twenty-one strings read in exactly the writeToParcel order; adding a field means changing both
	 * lists together.
	 */
	public Member(Parcel src) {
		// Each readString consumes the next string in the parcel, and a null that writeToParcel
		// wrote comes back as null.
		memberId = src.readString();
		firstName = src.readString();
		lastName = src.readString();
		documentType = src.readString();
		documentNumber = src.readString();
		email = src.readString();
		phone = src.readString();
		mobile = src.readString();
		birthDate = src.readString();
		locality = src.readString();
		cardType = src.readString();
		cardNumber = src.readString();
		joinDate = src.readString();
		profileImage = src.readString();
		cityId = src.readString();
		gender = src.readString();
		clubId = src.readString();
		documentTypeId = src.readString();
		cardTypeId = src.readString();
		pointsBalance = src.readString();
		address = src.readString();
	}

	/**
	 * Returns 0 because only strings are written and no file descriptors are written.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// Suppose a new string were written right after documentNumber but never read. The
		// constructor would then put it into email, and the real email into phone.
		dest.writeString(memberId);
		dest.writeString(firstName);
		dest.writeString(lastName);
		dest.writeString(documentType);
		dest.writeString(documentNumber);
		dest.writeString(email);
		dest.writeString(phone);
		dest.writeString(mobile);
		dest.writeString(birthDate);
		dest.writeString(locality);
		dest.writeString(cardType);
		dest.writeString(cardNumber);
		dest.writeString(joinDate);
		dest.writeString(profileImage);
		dest.writeString(cityId);
		dest.writeString(gender);
		dest.writeString(clubId);
		dest.writeString(documentTypeId);
		dest.writeString(cardTypeId);
		dest.writeString(pointsBalance);
		dest.writeString(address);
	}
}
