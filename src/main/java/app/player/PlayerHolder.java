package app.player;

import android.content.Context;
import android.net.Uri;
import android.view.View;

import androidx.appcompat.app.AlertController;

import c.d.a.a.a0;
import c.d.a.a.d0;
import c.d.a.a.e_2;
import c.d.a.a.g_2;
import c.d.a.a.n0.a0.f_2;
import c.d.a.a.n0.a0.p.d_2;
import c.d.a.a.n0.h;
import c.d.a.a.n0.w;
import c.d.a.a.r0.j;
import c.d.a.a.r0.l;
import c.d.a.a.r0.n;
import c.d.a.a.y;
import c.d.a.a.z;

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

	public d0 player;
	public long position;
	public PlayerCallback callback;

	/**
	 * Builds a new player for the view, replacing any existing one, and starts it from position.
	 * When a live player is replaced, playback restarts at 0 because position is cleared right
	 * after reset() stores it. A mediaType other than 0 or 1 logs and returns before any source is
	 * set.
	 */
	public final void prepare(Context context, PlayerView playerView, String path, int mediaResId, boolean mute, boolean loop, int mediaType) {
		if (player != null) {
			reset();
			position = 0;
		}
		Timber.d("init");

		l bandwidthMeter = new l();
		c.d.a.a.p0.a_2.a_3 videoTrackSelectionFactory = new c.d.a.a.p0.a_2.a_3(bandwidthMeter);
		c.d.a.a.p0.c_2 trackSelector = new c.d.a.a.p0.c_2(videoTrackSelectionFactory);

		g_2 renderersFactory = new g_2(context);
		e_2 loadControl = new e_2();

		player = new d0(renderersFactory, trackSelector, loadControl, null);

		PlayerListener listener = new PlayerListener();
		player.b.i(listener);
		playerView.setPlayer(player);

		if (mute) {
			// send volume 0 to every audio renderer
			for (a0 renderer : player.a_5) {
				if (renderer.o() == 1) {
					z message = player.b.v(renderer);
					((a.a.a.b.a_2) null).k(!message.h);
					message.d = 2;
					Float volume = 0.0F;
					((a.a.a.b.a_2) null).k(!message.h);
					message.e = volume;
					message.b();
				}
			}
		}
		if (loop) {
			player.b.d(2);
		}

		c.d.a.a.n0.a_2 mediaSource = null;
		// 0: stream at path, 1: raw resource mediaResId
		switch (mediaType) {
			case 1:
				c.d.a.a.r0.z dataSource = new c.d.a.a.r0.z(context);
				Uri rawUri = Uri.parse("rawresource:///" + mediaResId);
				j dataSpec = new j(rawUri, null, 0L, 0L, -1L, null, 0);
				try {
					// The source is opened here, so a bad id fails before any media source is
					// built. On failure the method returns and nothing is played.
					dataSource.a(dataSpec);
				} catch (c.d.a.a.r0.z.a_2 e) {
					Timber.e("mediaResource is invalid " + e.getLocalizedMessage());
					return;
				}
				// The factory hands back this same, already opened instance, never a new one.
				c.d.a.a.r0.g_2.a_2 factory = () -> dataSource;
				// Read after opening, so the media source gets the uri that the opened source
				// reports.
				Uri uri = dataSource.c;
				c.d.a.a.j0.c_2 extractorsFactory = new c.d.a.a.j0.c_2();
				mediaSource = new h(uri, factory, extractorsFactory, -1, null, 1024 * 1024, null, null);
				break;
			case 0:
				l bandwidthMeter2 = new l();
				n dataSourceFactory = new n(context, "jp.artist.app", bandwidthMeter2);
				c.d.a.a.n0.a0.b_2 dashChunkSourceFactory = new c.d.a.a.n0.a0.b_2(dataSourceFactory);

				f_2 manifestParser = f_2.a;
				c.d.a.a.n0.e_2 loadErrorPolicy = new c.d.a.a.n0.e_2();
				d_2 parserWrapper = new d_2();
				Uri.parse(path);
				List streamKeys = Collections.emptyList();
				c.d.a.a.m0.b_2 mediaParserFactory = new c.d.a.a.m0.b_2<>(parserWrapper, streamKeys);
				// always-passing state check
				((a.a.a.b.a_2) null).k(true);

				mediaSource = new c.d.a.a.n0.a0.j(Uri.parse(path), dashChunkSourceFactory, manifestParser, loadErrorPolicy, 3,  mediaParserFactory, false, null, null);
				break;
			default:
				Timber.e("mediaType is unknown");
				return;
		}
		// The stored position is passed last, after the source has been set.
		player.b(mediaSource, true, true);
		player.b.e(true);
		player.z(position);
	}

	/// プレイします。
	public void play(Context context, PlayerView playerView, String path, boolean mute, boolean loop) {
		prepare(context, playerView, path, 0, mute, loop, 0);
	}

	/// プレイヤーをリリースします。
	public void release() {
		Timber.d("release");
		if (player != null) {
			player.a();;
			player = null;
		}
	}

	/// プレイヤーをリセットします。
	public void reset() {
		Timber.d("reset");
		if (player != null) {
			position = player.k();
			if (player.r() <= position) {
				position = 0;
			}
			player.a();
			player = null;
		}
	}

	/**
	 * Forwards player events to the callback. A non-null callback must be a MainScreen, or the
	 * cast throws.
	 */
	public class PlayerListener extends y.a_2 {

		@Override
		public void b(boolean playWhenReady, int playbackState) {
			Timber.d("playWhenReady:" + playWhenReady + " playbackState:" + playbackState);
			if (playbackState == 4) {
				if (callback == null) {
					return;
				}
				MainScreen mainScreen = (MainScreen) callback;
				mainScreen.fragment.binding.coverView.setVisibility(View.VISIBLE);
				MainFragment fragment = mainScreen.fragment;
				AppVersionInfo versionInfo = fragment.versionInfo;
				// Without version info the update checks are skipped and the screen proceeds
				// directly.
				if (versionInfo != null) {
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
						AlertController.b_2 params = builder.a;
						params.f = params.a.getText(R.string.dialog_message_minor_version);
						builder.a.k = false;
						builder.e(builder.context.getText(R.string.ok), updateListener);
						CharSequence cancelText = builder.context.getText(R.string.cancel);
						DialogCancelListener cancelListener = new DialogCancelListener(skipListener);
						AlertController.b_2 negativeParams = builder.a;
						negativeParams.i = cancelText;
						negativeParams.j = cancelListener;
						builder.f().a();
						return;
					}
					Timber.d("this app is latest");
				}
				fragment.proceed();
			} else if (playbackState == 3) {
				if (callback == null) {
					return;
				}
				MainScreen mainScreen = (MainScreen) callback;
				mainScreen.fragment.binding.coverView.setVisibility(View.GONE);
				mainScreen.fragment.videoView.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void e(int reason) {
			Timber.d("reason:" + reason);
			if (player != null && player.x() != null) {
				Timber.e("reason:" + reason);
			}
		}

		@Override
		public void i(w trackGroups, c.d.a.a.p0.g_2 trackSelectionArray) {
			Timber.d("trackGroups:" + trackGroups.toString()
					+ " trackSelectionArray:" + trackSelectionArray.toString());
		}

		/// エラー通知をハンドリングします。
		@Override
		public void r(c.d.a.a.h e) {
			Timber.e("e:" + e.getLocalizedMessage());
		}

	}

	/**
	 * Has no members; the listener acts on it only as a MainScreen.
	 */
	public interface PlayerCallback {
	}

}
