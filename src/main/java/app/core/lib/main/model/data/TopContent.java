/*
 * Turns a list of raw top-list responses into Entry objects in the same order, copying each field
 * across and turning the "1" flag strings into booleans. The list is typed List<?>, so every
 * element must be a top response or the cast throws ClassCastException. An empty list gives no
 * entries.
 */
package app.core.lib.main.model.data;

import java.util.ArrayList;
import java.util.List;

import app.viewmodel.ContentDetails;
import jp.co.jalmevel.emtgapp.api.entities.EmtgTopResponse;

/**
 * A loaded page of the top list: one entry a top item.
 */
public class TopContent {
	public final List<Entry> items = new ArrayList<>();

	public TopContent(List<?> responses) {
		for (Object element : responses) {
			EmtgTopResponse response = (EmtgTopResponse) element;
			Entry entry = new Entry();
			entry.url = response.getDetailUrl();
			entry.contentType = response.getContentTypeId();
			entry.kind = response.getIconKindId();
			entry.iconCode = response.getIconKindId();
			entry.title = response.getTitle();
			entry.subtitle = response.getSubTitle();
			entry.place = response.getPlace();
			entry.startTime = response.getEventStartTime();
			entry.endTime = response.getEventEndTime();
			entry.thumbnailUrl = response.getThumbnail();
			entry.imageHeight = response.getHeight();
			entry.imageWidth = response.getWidth();
			entry.movieUrl = response.getPlayerUrl();
			// Only the exact string "1" counts as true; null, "0" or any other value gives false.
			// Calling equals on the literal never throws on a null value.
			entry.hasLiveInformation = "1".equals(response.getNextLiveExists());
			// A null image list becomes an empty one, so entry.images is never null for entries
			// built here.
			entry.images = response.getImages() == null ? new ArrayList<>() : response.getImages();
			// showSlides comes from the logged-in flag of the response, with the same "1" rule.
			entry.showSlides = "1".equals(response.getLoggedIn());
			items.add(entry);
		}
	}

	/** One top item: url opens it; kind 5 with slides opens the photo viewer on its images. */
	public static class Entry extends ContentDetails {
		public String url;
		public String contentType;
		public String kind;
		public String subtitle;
		public String movieUrl;
		public List<EmtgTopResponse.Images> images;
		public boolean showSlides;

		@Override
		public String toString() {
			// Prints only the url, type, kind and title fields, which are enough to tell entries
			// apart in logs.
			return "TopContent.Entry(url=" + url + ", contentType=" + contentType + ", kind=" + kind + ", title=" + title + ")";
		}
	}
}
