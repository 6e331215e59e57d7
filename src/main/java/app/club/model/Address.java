package app.club.model;

/**
 * Plain data holder; every field may be null.
 */
public class Address {
	public String street;
	public String zipCode;
	public String city;
	public String province;
	public String country;
	public Address() {}
}
