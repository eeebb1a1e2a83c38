/*
 * Converts movie response entries into MovieInfo records, kept in movies in input order. Null or
 * empty input gives an empty list, and null entries are skipped. Each null value, thumbnail
 * included, becomes an empty string, so built items hold no null text.
 */
package app.viewmodel;

import java.util.Objects;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

public class MovieListViewModel {

	public List<MovieInfo> movies;

	public MovieListViewModel(List<EmtgMovieResponse> dataModelArray) {
		movies = new ArrayList<>();

		if (dataModelArray == null || dataModelArray.isEmpty()) {
			return;
		}

		for (EmtgMovieResponse dataModel : dataModelArray) {
			if (dataModel == null) {
				continue;
			}

			MovieInfo movieInfo = new MovieInfo(
					Objects.toString(dataModel.getIndex(), ""),
					Objects.toString(dataModel.getCategoryName(), ""),
					Objects.toString(dataModel.getLoggedIn(), ""),
					Objects.toString(dataModel.getTitle(), ""),
					Objects.toString(dataModel.getStartTime(), ""),
					Objects.toString(dataModel.getPlayerUrl(), ""),
					Objects.toString(dataModel.getDetailUrl(), ""));
			// thumbnailUrl lives on ContentInfo, so it is set after construction.
			movieInfo.thumbnailUrl = Objects.toString(dataModel.getThumbnail(), "");
			movies.add(movieInfo);
		}
	}

	@Override
	public String toString() {
		return "EmtgMovieListViewModel(mMovieInfoArray=" + this.movies + ")";
	}

	public static class MovieInfo extends ContentInfo {
		public String index;
		public String categoryName;
		/**
		 * Kept as the raw text from the response, not parsed into a boolean.
		 */
		public String loggedIn;
		public String title;
		public String startTime;
		public String playerUrl;
		public String detailUrl;

		@Override
		public String toString() {
			return "EmtgMovieListViewModel.MovieInfo(mIndex=" + this.index
					+ ", mCategoryName=" + this.categoryName + ", mLoggedIn=" + this.loggedIn + ", mTitle="
					+ this.title + ", mStartTime=" + this.startTime
					+ ", mPlayerUrl=" + this.playerUrl + ", mDetailUrl=" + this.detailUrl + ")";
		}

		/**
		 * Fields stay null here, unlike items built by the list constructor.
		 */
		public MovieInfo() {
		}

		public MovieInfo(String index, String categoryName, String loggedIn, String
				title, String startTime, String playerUrl, String detailUrl) {
			this.index = index;
			this.categoryName = categoryName;
			this.loggedIn = loggedIn;
			this.title = title;
			this.startTime = startTime;
			this.playerUrl = playerUrl;
			this.detailUrl = detailUrl;
		}
	}
}
