/*
 * Holds a receipt's int number and its amount, balance and date as strings, filled after empty
 * construction.
 */
package app.club.model;

public class Receipt {
	public int number;
	public String amount;
	public String balance;
	public String date;

	public Receipt () {}
}
