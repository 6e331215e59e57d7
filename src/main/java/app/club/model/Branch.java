package app.club.model;

/**
 * Note the constructor order: name, address, phone, email, id, values.
 */
public class Branch {
	public int branchId;
	public String name;
	public String phone;
	public String email;
	public String address;
	public LabelledValue[] values;

	public Branch(String pName, String pAddress, String pPhone, String pEmail, int pBranchId, LabelledValue[] pValues) {
		name = pName;
		address = pAddress;
		phone = pPhone;
		email = pEmail;
		branchId = pBranchId;
		values = pValues;
	}
}
