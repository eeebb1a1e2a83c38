package app.viewmodel;

import com.google.android.gms.common.internal.Objects;

import java.util.ArrayList;
import java.util.List;

import jp.co.jalmevel.emtgapp.api.entities.EmtgMovieResponse;

public class MovieListViewModel {

	public List<MovieInfo> movies;

	/**
	 * A null or empty input gives an empty list, and null entries are skipped. Every field stays a
	 * string, and nothing is parsed or checked.
	 */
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
					Objects.C(dataModel.getIndex()),
					Objects.C(dataModel.getCategoryName()),
					Objects.C(dataModel.getLoggedIn()),
					Objects.C(dataModel.getTitle()),
					Objects.C(dataModel.getStartTime()),
					Objects.C(dataModel.getPlayerUrl()),
					Objects.C(dataModel.getDetailUrl()));
			// The thumbnail is set apart because the constructor does not take it.
			movieInfo.thumbnail = Objects.C(dataModel.getThumbnail());
			movies.add(movieInfo);
		}
	}

	@Override
	public String toString() {
		return "EmtgMovieListViewModel(mMovieInfoArray=" + this.movies + ")";
	}

	/**
	 * One movie entry. The time and login values keep the text they were given, and nothing is
	 * converted.
	 */
	public static class MovieInfo extends ContentInfo {
		public String index;
		public String categoryName;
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
