/*
 * Holds one photo entry as plain data extending ContentInfo: text fields, a list of images and a
 * boolean login flag, with a toString for logging.
 */
package app.viewmodel;

import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgPhotoResponse;

public class PhotoListViewModel extends ContentInfo {

	public String index;
	public String categoryName;
	public String title;
	public String subTitle;
	public String body;
	public String startTime;
	public String detailUrl;
	/**
	 * The constructor stores the caller's list itself, so later changes to that list show here.
	 */
	public List<EmtgPhotoResponse.Images> images;
	/**
	 * A boolean here, while the movie and Q&A holders keep loggedIn as text.
	 */
	public boolean loggedIn;

	@Override
	public String toString() {
		return "EmtgPhotoListViewModel.PhotoInfo(mIndex=" + this.index + ", mCategoryName=" + this.categoryName + ", mTitle=" + this.title + ", mSubTitle=" + this.subTitle + ", mBody=" + this.body + ", mStartTime=" + this.startTime + ", mDetailUrl=" + this.detailUrl + ", mImages=" + this.images + ", mLoggedIn=" + this.loggedIn + ")";
	}

	/**
	 * All fields stay null or false until assigned.
	 */
	public PhotoListViewModel() {
	}

	public PhotoListViewModel(String index, String categoryName, String title, String subTitle,
	                          String body, String startTime, String detailUrl, List<EmtgPhotoResponse.Images> images,
	                          boolean loggedIn) {
		this.index = index;
		this.categoryName = categoryName;
		this.title = title;
		this.subTitle = subTitle;
		this.body = body;
		this.startTime = startTime;
		this.detailUrl = detailUrl;
		this.images = images;
		this.loggedIn = loggedIn;
	}
}
