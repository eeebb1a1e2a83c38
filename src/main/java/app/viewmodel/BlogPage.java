/*
 * Turns a list of EmtgBlogResponse objects into BlogPost values, in their original order, for one
 * snsUid. Every text field is made non-null: a missing value becomes an empty string. An empty
 * list gives a page with no posts.
 */
package app.viewmodel;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import jp.co.jalmevel.emtgapp.api.entities.EmtgBlogResponse;

/**
 * A loaded page of blog posts of one list (a member's, or "snsuid_all" for all members).
 */
public class BlogPage {
	public final List<BlogPost> posts = new ArrayList<>();
	public final String snsUid;

	public BlogPage(List<?> responses, String snsUid) {
		this.snsUid = snsUid;
		for (Object element : responses) {
			// Every element must be an EmtgBlogResponse; any other type throws ClassCastException
			// and no page is built.
			EmtgBlogResponse response = (EmtgBlogResponse) element;
			BlogPost post = new BlogPost();
			// The detail URL becomes contentId, the address the post opens.
			post.contentId = Objects.toString(response.getDetailUrl(), "");
			post.title = Objects.toString(response.getTitle(), "");
			post.date = Objects.toString(response.getStartTime(), "");
			post.nickname = Objects.toString(response.getNickname(), "");
			post.thumbnailUrl = Objects.toString(response.getThumbnail(), "");
			posts.add(post);
		}
	}

	/** One post: contentId is the address it opens. */
	public static class BlogPost extends ContentInfo {
		public String contentId;
		public String title;
		public String date;
		public String nickname;
	}
}
