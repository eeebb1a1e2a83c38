/*
 * Holds one Q&A entry as plain data extending ContentInfo. The constructor sets all ten string
 * fields exactly as given, with no null handling, and toString lists them for logging.
 */
package app.viewmodel;

public class QaListViewModel extends ContentInfo {

	public String index;
	public String categoryId;
	public String categoryName;
	public String title;
	public String body;
	public String nickName;
	public String startTime;
	public String endTime;
	public String detailUrl;
	/**
	 * Kept as text, unlike the boolean flag in PhotoListViewModel.
	 */
	public String loggedIn;

	@Override
	public String toString() {
		return "EmtgQaListViewModel.QaInfo(mIndex=" + this.index + ", mCategoryId=" + this.categoryId + ", mCategoryName=" + this.categoryName + ", mTitle=" + this.title + ", mBody=" + this.body + ", mNickName=" + this.nickName + ", mStartTime=" + this.startTime + ", mEndTime=" + this.endTime + ", mDetailUrl=" + this.detailUrl + ", mLoggedIn=" + this.loggedIn + ")";
	}

	/**
	 * All fields stay null until assigned.
	 */
	public QaListViewModel() {
	}

	public QaListViewModel(String index, String categoryId,
	                       String categoryName, String title, String body, String nickName, String startTime, String endTime, String detailUrl, String loggedIn) {
		this.index = index;
		this.categoryId = categoryId;
		this.categoryName = categoryName;
		this.title = title;
		this.body = body;
		this.nickName = nickName;
		this.startTime = startTime;
		this.endTime = endTime;
		this.detailUrl = detailUrl;
		this.loggedIn = loggedIn;
	}
}
