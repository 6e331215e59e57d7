package app.club.model;

/**
 * Immutable-style holder filled only through the constructor.
 */
public class LabelledValue {
	public String label;
	public String value;
	public String unit;
	public String hint;

	public LabelledValue(String pLabel, String pValue, String pUnit, String pHint) {
		label = pLabel;
		value = pValue;
		unit = pUnit;
		hint = pHint;
	}
}
