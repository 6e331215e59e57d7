package app.club.model;

/**
 * Note the constructor order: number, owner, balance, due date, state, benefits.
 */
public class Branch {
	public int state;
	public String number;
	public String balance;
	public String dueDate;
	public String owner;
	public LabelledValue[] benefits;

	public Branch(String pNumber, String pOwner, String pBalance, String pDueDate, int pState, LabelledValue[] pBenefits) {
		number = pNumber;
		owner = pOwner;
		balance = pBalance;
		dueDate = pDueDate;
		state = pState;
		benefits = pBenefits;
	}
}
