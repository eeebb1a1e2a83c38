/*
 * Reads a VersionResponse once: status "force" sets needsForceUpdate, "new version" sets
 * hasNewVersion, and any other status, null included, sets neither. storeUrl is kept as given.
 */
package app.viewmodel;

import jp.co.jalmevel.emtgapp.api.entities.VersionResponse;

/**
 * The server's word on this app's version: a forced update, a new version, or neither; and the
 * store page of the update.
 */
public class AppVersionInfo {
	public final boolean needsForceUpdate;
	public final boolean hasNewVersion;
	public final String storeUrl;

	public AppVersionInfo(VersionResponse response) {
		needsForceUpdate = "force".equals(response.getStatus());
		hasNewVersion = "new version".equals(response.getStatus());
		storeUrl = response.getStoreUrl();
	}
}
