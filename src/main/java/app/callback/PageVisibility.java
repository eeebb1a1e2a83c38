/*
 * Tells a page whether to run its row animation when it is shown.
 */
package app.callback;

/**
 * How a page's rows appear when the page is shown: with their first-time animation, or without.
 */
public enum PageVisibility {
	VISIBLE_FIRST_ANIME,
	VISIBLE_NO_ANIME
}
