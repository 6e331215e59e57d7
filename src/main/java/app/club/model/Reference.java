/*
 * Holds a code, an image URL and a description as strings, filled after empty construction.
 */
package app.club.model;

public class Reference {
	public String code;
	public String imageUrl;
	public String description;

	public Reference() {}
}
