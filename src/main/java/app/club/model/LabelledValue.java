/*
 * Four public strings set together by the constructor in benefit, state, date, code order; Branch
 * carries an array of them as its benefits.
 */
package app.club.model;

public class LabelledValue {
	public String benefit;
	public String state;
	public String date;
	public String code;

	public LabelledValue(String pBenefit, String pState, String pDate, String pCode) {
		benefit = pBenefit;
		state = pState;
		date = pDate;
		code = pCode;
	}
}
