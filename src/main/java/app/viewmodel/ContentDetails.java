/*
 * Plain mutable fields that callers fill in. Sizes and times stay strings as received, and isValid
 * is inherited, so every instance counts as valid.
 */
package app.viewmodel;

/**
 * What a home row shows of its content: the image with its size, the kind icon, and for a live
 * its title, place and times.
 */
public class ContentDetails extends ContentInfo {
	public String imageHeight;
	public String imageWidth;
	public String iconCode;
	public String title;
	public String place;
	public String startTime;
	public String endTime;
	public boolean hasLiveInformation;
}
