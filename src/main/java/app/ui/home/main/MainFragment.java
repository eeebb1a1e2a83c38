/*
 * Shows the splash layout, starts the version request and prepares the splash movie, all in
 * onCreateView. The request runs on an IO thread and stores its result in versionInfo on the main
 * thread; the dialog listeners later read it through openStorePage. MainScreen is the player's
 * callback. onDestroyView disposes the request and releases the player, so no result or callback
 * outlives the view.
 */
package app.ui.home.main;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.google.android.exoplayer2.ui.PlayerView;

import app.player.PlayerHolder;
import app.util.UrlSchemes;
import app.viewmodel.AppVersionInfo;
import extra.app.base.ui.databinding.FragmentSplashBinding;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.super_dragon.app.R;
import timber.log.Timber;

/**
 * The first screen: plays the splash movie while it asks the server about this app's version;
 * when the movie ends, the player's listener shows an update dialog or goes on (proceed).
 */
public class MainFragment extends Fragment {
    public FragmentSplashBinding binding;
    public PlayerView videoView;
    /**
     * Null until the version request answers, and it stays null if the request fails.
     */
    public AppVersionInfo versionInfo;
    public final PlayerHolder playerHolder = new PlayerHolder();
    /**
     * Kept only so that onDestroyView can dispose it.
     */
    private Disposable versionRequest;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_splash, container, false);
        videoView = binding.videoView;
        String versionName;
        try {
            versionName = requireContext().getPackageManager().getPackageInfo(requireContext().getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Without package info, an empty version name is sent.
            versionName = "";
        }
        versionRequest = ((EMTGApplication) requireActivity().getApplication()).getApiHolder().versionApi
                .getVersion("1.0.13", "", "180", versionName, "json")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> versionInfo = new AppVersionInfo(response), error -> Timber.e(error));
        playerHolder.callback = new MainScreen(this);
        playerHolder.prepare(requireContext(), videoView, null, R.raw.splash, true, false, 1);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After disposal, a late response no longer sets versionInfo.
        versionRequest.dispose();
        // Cleared before release, so the holder no longer refers to this fragment's MainScreen.
        playerHolder.callback = null;
        playerHolder.release();
    }

    /** A dialog that only its button closes. */
    public void showDialog(int message, int button, android.content.DialogInterface.OnClickListener listener) {
        new androidx.appcompat.app.AlertDialog.Builder(requireContext()).setMessage(message).setCancelable(false)
                .setPositiveButton(button, listener).show();
    }

    public void openStorePage() {
        // Needs versionInfo to have arrived; before the response, or after a failed request,
        // versionInfo is null.
        UrlSchemes.open(requireContext(), versionInfo.storeUrl);
    }

    /** The start is over: the main screen follows. */
    public void proceed() {
        ((MainActivity) requireActivity()).onSplashFinished();
    }
}
