/*
 * Holds a name and a longitude and latitude pair as public fields.
 */
package app.club.model;

public class GeoPoint {

	public String name;
	public double longitude;
	public double latitude;

	public void setAccuracy(int accuracy) {}

}
