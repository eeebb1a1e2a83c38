/*
 * isValid always returns true here, so bindContentRow shows its placeholder only for null content
 * unless a subclass overrides isValid.
 */
package app.viewmodel;

/**
 * Base of the content shown in a row: its thumbnail and the one validity check that the adapters
 * make before they bind it. A row without content is a placeholder; content built from the
 * server's data is shown.
 */
public class ContentInfo {
	public String thumbnailUrl;

	public boolean isValid() {
		return true;
	}
}
