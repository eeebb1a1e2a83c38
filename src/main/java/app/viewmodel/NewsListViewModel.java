/*
 * Converts news response entries into NewsInfo records, kept in news in input order. Null or empty
 * input leaves an empty list, and null entries are skipped. All ten text fields and the thumbnail
 * pass through Objects.toString with "" as the fallback, so null values become empty strings.
 * Nothing is parsed, so times stay as text.
 */
package app.viewmodel;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgNewsResponse;

public class NewsListViewModel {
	public List<NewsInfo> news;

	public NewsListViewModel(List<EmtgNewsResponse> dataModelArray) {
		news = new ArrayList<>();

		// Returns with an empty list, not null, so callers can iterate without a check.
		if (dataModelArray == null || dataModelArray.isEmpty()) {
			return;
		}

			for (EmtgNewsResponse dataModel : dataModelArray) {
			if (dataModel == null) {
				continue;
			}

			NewsInfo newsInfo = new NewsInfo(
					Objects.toString(dataModel.getIndex(), ""),
					Objects.toString(dataModel.getCategoryName(), ""),
					Objects.toString(dataModel.getTitle(), ""),
					Objects.toString(dataModel.getBody(), ""),
					Objects.toString(dataModel.getStartTime(), ""),
					Objects.toString(dataModel.getEndTime(), ""),
					Objects.toString(dataModel.getEventStartTime(), ""),
					Objects.toString(dataModel.getEventEndTime(), ""),
					Objects.toString(dataModel.getPlace(), ""),
					Objects.toString(dataModel.getDetailUrl(), ""));
			// thumbnailUrl belongs to ContentInfo and is not a constructor argument, so it is set
			// afterwards.
			newsInfo.thumbnailUrl = Objects.toString(dataModel.getThumbnail(), "");
			news.add(newsInfo);
		}
	}

	@Override
	public String toString() {
		return "EmtgNewsListViewModel(mNewsInfoArray=" + this.news + ")";
	}

	public static class NewsInfo extends ContentInfo {
		public String index;
		public String categoryName;
		public String title;
		public String body;
		/**
		 * The publish times and the event times are all kept as unparsed text from the response.
		 */
		public String startTime;
		public String endTime;
		public String eventStartTime;
		public String eventEndTime;
		public String place;
		public String detailUrl;

		@Override
		public String toString() {
			return "EmtgNewsListViewModel.NewsInfo(mIndex=" + this.index
					+ ", mCategoryName=" + this.categoryName + ", mTitle=" + this.title + ", mBody="
					+ this.body + ", mStartTime=" + this.startTime + ", mEndTime=" + this.endTime
					+ ", mEventStartTime=" + this.eventStartTime + ", mEventEndTime=" + this.eventEndTime
					+ ", mPlace=" + this.place + ", mDetailUrl=" + this.detailUrl + ")";
		}

		/**
		 * All fields stay null, unlike items built by the list constructor.
		 */
		public NewsInfo() {
		}

		public NewsInfo(String index, String categoryName, String title, String body, String startTime, String
				endTime, String eventStartTime, String eventEndTime, String place, String detailUrl) {
			this.index = index;
			this.categoryName = categoryName;
			this.title = title;
			this.body = body;
			this.startTime = startTime;
			this.endTime = endTime;
			this.eventStartTime = eventStartTime;
			this.eventEndTime = eventEndTime;
			this.place = place;
			this.detailUrl = detailUrl;
		}
	}
}
