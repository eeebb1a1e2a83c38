/*
 * An immutable set of four strings fixed in the constructor; nothing checks them, so nulls pass
 * through to whatever shows the category.
 */
package app.viewmodel;

/**
 * A blog category: a member's blog, with its header image.
 */
public class BlogCategory {
	public final String snsUid;
	public final String name;
	public final String title;
	public final String headerImageUrl;

	public BlogCategory(String snsUid, String name, String title, String headerImageUrl) {
		this.snsUid = snsUid;
		this.name = name;
		this.title = title;
		this.headerImageUrl = headerImageUrl;
	}
}
