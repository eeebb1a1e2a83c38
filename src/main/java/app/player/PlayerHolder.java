/*
 * Builds an ExoPlayer that either streams a DASH manifest from a path or plays a bundled raw
 * resource, attaches it to a PlayerView and starts playback. prepare() tears down any live player
 * first, so one holder keeps at most one player. release() and reset() both drop the player, but
 * reset() also records where playback stood, so a later prepare() with no live player resumes
 * there. The inner PlayerListener reads the shared callback field: on READY it reveals the video
 * view, and on ENDED it shows the cover and then shows a force-update dialog, shows a minor-update
 * dialog, or calls proceed() on the fragment.
 */
package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import com.google.android.exoplayer2.C;
import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.DefaultRenderersFactory;
import com.google.android.exoplayer2.ExoPlaybackException;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;
import com.google.android.exoplayer2.source.TrackGroupArray;
import com.google.android.exoplayer2.source.dash.DashMediaSource;
import com.google.android.exoplayer2.source.dash.DefaultDashChunkSource;
import com.google.android.exoplayer2.source.dash.manifest.DashManifestParser;
import com.google.android.exoplayer2.trackselection.AdaptiveTrackSelection;
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;
import com.google.android.exoplayer2.trackselection.TrackSelectionArray;
import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;
import com.google.android.exoplayer2.ui.PlayerView;

import app.common.DialogCancelListener;
import app.common.DialogHelper;
import app.ui.home.main.ForceUpdateListener;
import app.ui.home.main.MainFragment;
import app.ui.home.main.MainScreen;
import app.ui.home.main.SkipUpdateListener;
import app.ui.home.main.UpdateListener;
import app.viewmodel.AppVersionInfo;

import java.util.Collections;
import java.util.List;

import jp.super_dragon.app.R;
import timber.log.Timber;

/// プレイヤーを保持するクラス。
public final class PlayerHolder {

	/**
	 * Null before the first prepare() and after release() or reset(); the listener also reads it.
	 */
	public SimpleExoPlayer player;
	/**
	 * Millisecond position that prepare() seeks to; reset() sets it, and prepare() clears it to 0
	 * when it replaces a live player.
	 */
	public long position;
	/**
	 * When non-null it must be a MainScreen, because the listener casts it on READY and ENDED;
	 * when it is null, those states do nothing.
	 */
	public PlayerCallback callback;

	/**
	 * mediaType picks the source: 1 plays the raw resource mediaResId, 0 streams path as DASH, and
	 * anything else logs and returns. path is read only for type 0, and mediaResId only for type
	 * 1.
	 */
	public final void prepare(Context context, PlayerView playerView, String path, int mediaResId, boolean mute, boolean loop, int mediaType) {
		// reset() saves the old position, but the next line overwrites it with 0, so re-preparing
		// over a live player always restarts from the beginning.
		if (player != null) {
			reset();
			position = 0;
		}
		Timber.d("init");

		DefaultBandwidthMeter bandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
		AdaptiveTrackSelection.Factory videoTrackSelectionFactory = new AdaptiveTrackSelection.Factory();
		DefaultTrackSelector trackSelector = new DefaultTrackSelector(context, videoTrackSelectionFactory);

		DefaultRenderersFactory renderersFactory = new DefaultRenderersFactory(context);
		DefaultLoadControl loadControl = new DefaultLoadControl();

		player = new SimpleExoPlayer.Builder(context, renderersFactory).setTrackSelector(trackSelector)
				.setLoadControl(loadControl).setBandwidthMeter(bandwidthMeter).build();

		// Attached before any media is set, so the first state change to READY reaches it.
		PlayerListener listener = new PlayerListener();
		player.addListener(listener);
		playerView.setPlayer(player);

		if (mute) {
			// send volume 0 to every audio renderer
			player.setVolume(0.0F);
		}
		// With REPEAT_MODE_ALL, playback loops instead of reaching STATE_ENDED, so the ENDED
		// handling below does not run while looping.
		if (loop) {
			player.setRepeatMode(Player.REPEAT_MODE_ALL);
		}

		MediaSource mediaSource = null;
		// 0: stream at path, 1: raw resource mediaResId
		switch (mediaType) {
			case 1:
				RawResourceDataSource dataSource = new RawResourceDataSource(context);
				Uri rawUri = Uri.parse("rawresource:///" + mediaResId);
				DataSpec dataSpec = new DataSpec(rawUri, 0L, C.LENGTH_UNSET);
				// Opening the source checks the resource and resolves its URI. On failure the
				// method returns, leaving the new player attached but without media, so nothing
				// plays.
				try {
					dataSource.open(dataSpec);
				} catch (RawResourceDataSource.RawResourceDataSourceException e) {
					Timber.e("mediaResource is invalid " + e.getLocalizedMessage());
					return;
				}
				// The factory hands back this same already opened source on every call.
				DataSource.Factory factory = () -> dataSource;
				Uri uri = dataSource.getUri();
				DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
				// Loading is rechecked after every 1024 * 1024 = 1,048,576 bytes read.
				mediaSource = new ProgressiveMediaSource.Factory(factory, extractorsFactory)
						.setContinueLoadingCheckIntervalBytes(1024 * 1024).createMediaSource(MediaItem.fromUri(uri));
				break;
			case 0:
				DefaultBandwidthMeter streamBandwidthMeter = new DefaultBandwidthMeter.Builder(context).build();
				DefaultDataSourceFactory dataSourceFactory = new DefaultDataSourceFactory(context, "jp.artist.app", streamBandwidthMeter);
				DefaultDashChunkSource.Factory dashChunkSourceFactory = new DefaultDashChunkSource.Factory(dataSourceFactory);

				// 3 is the minimum number of retries for a failed load before the error is
				// reported.
				DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy(3);
				DashManifestParser parserWrapper = new DashManifestParser();
				// An empty list of stream keys leaves the manifest's streams unfiltered.
				List streamKeys = Collections.emptyList();

				mediaSource = new DashMediaSource.Factory(dashChunkSourceFactory, dataSourceFactory)
						.setManifestParser(parserWrapper).setLoadErrorHandlingPolicy(loadErrorPolicy).setStreamKeys(streamKeys)
						.createMediaSource(MediaItem.fromUri(Uri.parse(path)));
				break;
			// The player has already been built and attached by this point, so it stays without
			// media.
			default:
				Timber.e("mediaType is unknown");
				return;
		}
		// true resets the position to the start; the seek after prepare() then moves to the saved
		// position.
		player.setMediaSource(mediaSource, true);
		player.prepare();
		// Playback begins by itself as soon as enough is buffered.
		player.setPlayWhenReady(true);
		player.seekTo(position);
	}

	/// プレイします。
	public void play(Context context, PlayerView playerView, String path, boolean mute, boolean loop) {
		prepare(context, playerView, path, 0, mute, loop, 0);
	}

	/// プレイヤーをリリースします。
	public void release() {
		Timber.d("release");
		if (player != null) {
			player.release();
			player = null;
		}
	}

	/// プレイヤーをリセットします。
	public void reset() {
		Timber.d("reset");
		if (player != null) {
			position = player.getCurrentPosition();
			if (player.getDuration() <= position) {
				position = 0;
			}
			player.release();
			player = null;
		}
	}

	/**
	 * Inner class, so it sees the holder's callback and player fields; prepare() registers a new
	 * one on each player it builds.
	 */
	public class PlayerListener implements Player.EventListener {

		@Override
		public void onPlayerStateChanged(boolean playWhenReady, int playbackState) {
			Timber.d("playWhenReady:" + playWhenReady + " playbackState:" + playbackState);
			if (playbackState == Player.STATE_ENDED) {
				if (callback == null) {
					return;
				}
				MainScreen mainScreen = (MainScreen) callback;
				mainScreen.fragment.binding.coverView.setVisibility(View.VISIBLE);
				MainFragment fragment = mainScreen.fragment;
				AppVersionInfo versionInfo = fragment.versionInfo;
				if (versionInfo != null) {
					// A force update takes precedence over a minor update, and each dialog branch
					// returns without calling proceed().
					if (versionInfo.needsForceUpdate) {
						Timber.d("needs force update");
						fragment.showDialog(R.string.dialog_message_major_version, R.string.ok, new ForceUpdateListener(fragment));
						return;
					}
					if (versionInfo.hasNewVersion) {
						Timber.d("notice new version");
						UpdateListener updateListener = new UpdateListener(fragment);
						SkipUpdateListener skipListener = new SkipUpdateListener(fragment);
						Context context = fragment.getContext();
						DialogHelper dialogHelper = DialogHelper.instance;
						// minor update dialog with OK and cancel buttons
						DialogHelper.Builder builder = dialogHelper.new Builder(context);
						builder.setMessage(builder.context.getText(R.string.dialog_message_minor_version));
						builder.setCancelable(false);
						builder.setPositiveButton(builder.context.getText(R.string.ok), updateListener);
						CharSequence cancelText = builder.context.getText(R.string.cancel);
						DialogCancelListener cancelListener = new DialogCancelListener(skipListener);
						builder.setNegativeButton(cancelText, cancelListener);
						builder.create().show();
						return;
					}
					Timber.d("this app is latest");
				}
				// Reached when versionInfo is null or reports neither kind of update.
				fragment.proceed();
			} else if (playbackState == Player.STATE_READY) {
				if (callback == null) {
					return;
				}
				MainScreen mainScreen = (MainScreen) callback;
				mainScreen.fragment.binding.coverView.setVisibility(View.GONE);
				mainScreen.fragment.videoView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPositionDiscontinuity(int reason) {
			Timber.d("reason:" + reason);
			// Logged again at error level only when the player also holds an error.
			if (player != null && player.getPlayerError() != null) {
				Timber.e("reason:" + reason);
			}
		}

		@Override
		public void onTracksChanged(TrackGroupArray trackGroups, TrackSelectionArray trackSelectionArray) {
			Timber.d("trackGroups:" + trackGroups.toString()
					+ " trackSelectionArray:" + trackSelectionArray.toString());
		}

		/// エラー通知をハンドリングします。
		@Override
		public void onPlayerError(ExoPlaybackException e) {
			Timber.e("e:" + e.getLocalizedMessage());
		}

	}

	/**
	 * Declares nothing; the listener relies on the concrete MainScreen behind it.
	 */
	public interface PlayerCallback {
	}

}
