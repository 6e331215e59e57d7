/*
 * Mutable holder of five public string fields, created empty and filled field by field.
 */
package app.club.model;

public class Address {
	public String date;
	public String price;
	public String description;
	public String quantity;
	public String branch;
	public Address() {}
}
