/*
 * Runs a camera QR scanner that reads one code at a time and opens what it points to.
 * startScanning arms a single decode, and its callback pauses the camera, stores the text in
 * scannedUrl and tries the URL router first. If the router does not take it, the scheme type
 * decides: the link opens externally, opens in a web detail screen, or the scanner is armed again.
 * onCreateView binds the layout, wires the torch and back buttons and starts scanning. onPause
 * stops the camera, and onResume either scans again or, once a URL has been stored, leaves the
 * screen.
 */
package app.menu.ui;

import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.zxing.ResultPoint;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import app.callback.LoadCallback;
import app.callback.TorchListener;
import extra.app.base.ui.databinding.FragmentQrLayoutBinding;
import app.ui.home.BaseDetailFragment;
import app.ui.home.SchemeHandlingFragment;
import app.ui.home.UrlHandlingFragment;
import app.api.ApiEnvironment;
import app.util.UrlSchemes;
import app.ui.home.web.UrlRouter;
import app.ui.home.web.WebArguments;
import log.core.Logger;

import java.util.List;

import jp.super_dragon.app.R;

/**
 * QRコードをスキャンする機能を提供するClass.
 * スキャンした結果である URL を元に URLに応じた画面を表示させる。
 */
public class QrScanFragment extends UrlHandlingFragment implements LoadCallback, TorchListener {

    public static final String TAG = QrScanFragment.class.getSimpleName();

    public FragmentQrLayoutBinding binding;

    /**
     * Holds the last scanned text; once it is non-empty, onResume treats the screen as done and
     * goes back instead of scanning again.
     */
    public String scannedUrl = null;

    /**
     * Applied to the scanner and the torch button each time the view is created.
     */
    public boolean torchEnabled = false;

    /**
     * Filled from the API environment's whitelist on the first view creation while still null.
     */
    public List<String> allowedSchemes = null;

    @Override
    public void onRefresh() {
    }

    @Override
    public boolean isMenuEmpty() {
        // Always reports a non-empty menu.
        return false;
    }

    public final void setTorchEnabled(boolean enabled) {
        // The button's selected state follows the torch, so its look matches the current setting.
        binding.torchButton.setSelected(enabled);
        if (enabled) {
            binding.barcodeScanner.setTorchOn();
        } else {
            binding.barcodeScanner.setTorchOff();
        }
    }

    public final void startScanning () {
        // decodeSingle delivers at most one result per call, so every path that wants another scan
        // calls startScanning again to re-arm the callback.
        final BarcodeCallback callback  = new BarcodeCallback() {
            @Override
            public void barcodeResult(final BarcodeResult result) {
                BaseDetailFragment.Transition transitionAnimation = BaseDetailFragment.Transition.SLIDE_BOTTOM;
                if (result == null) {
                    return;
                }

                // The camera is paused before handling, so no more frames are read while the
                // result is processed.
                binding.barcodeScanner.pause();
                // The assignment keeps the scanned text in the field that onResume checks later;
                // empty text just re-arms the scanner.
                if (!TextUtils.isEmpty(scannedUrl = result.getText())) {
                    Uri match = Uri.parse(scannedUrl);
                    List<String> schemes = ApiEnvironment.instance.whiteList;
                    // The router gets the first chance with the whitelist; when it handles the
                    // URI, nothing else happens here.
                    if (UrlRouter.route(getActivity(), schemes, match, null)) {
                        /* nothing to do */
                    } else {
                        int schemeType = UrlSchemes.typeOf(scannedUrl);
                        // Type 0 is handed to UrlSchemes to open. Types 1 and 3 go to a web detail
                        // screen, type 1 after its web view prefix is removed. Any other type is
                        // logged and scanning resumes.
                        if (0 == schemeType) {
                            UrlSchemes.open(getContext(), scannedUrl);

                        } else {

                            if (1 == schemeType) {
                                scannedUrl = scannedUrl.replace(UrlSchemes.WEBVIEW_PREFIX, "");
                            } else if (3 == schemeType) {

                            } else {
                                Logger.debug("Url scheme only. result url:" + scannedUrl);
                                // nothing to open: the reader scans on
                                startScanning();
                                return;
                            }

                            // The detail screen slides in from the bottom.
                            openDetailFragment(WebArguments.create(scannedUrl,
                                null,
                                true, null, null),
                                    transitionAnimation,
                                    false);
                        }
                    }
                } else {
                    startScanning();
                }
            }

            @Override
            public void possibleResultPoints(List<ResultPoint> resultPoints) {

            }
        };

        // Registers the one-shot callback, then resumes the camera preview and decoding.
        binding.barcodeScanner.decodeSingle(callback);
        binding.barcodeScanner.resume();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Logger.debug(TAG, "savedInstanceState=" + savedInstanceState);
        if (null == allowedSchemes) {
            allowedSchemes = ApiEnvironment.instance.whiteList;
        }
        binding = FragmentQrLayoutBinding.inflate(
            inflater, container, false
        );

        // Blanks the scanner's built-in status text.
        TextView textView = binding.barcodeScanner.findViewById(R.id.zxing_status_view);
        textView.setText("");

        binding.torchButton.setOnClickListener(new ToggleClickListener(this));

        binding.backButton.setOnClickListener(new BackClickListener(this));

        // Scanning is armed first, then the stored torch setting is applied to both the scanner
        // and the button.
        startScanning();

        setTorchEnabled(torchEnabled);

        if (null == savedInstanceState) {
            Logger.debug(TAG, "fragment start!");
        } else {
            Logger.debug(TAG, "fragment resume!");
        }

        return binding.getRoot();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the camera while the fragment is not in the foreground.
        binding.barcodeScanner.pause();
    }

    @Override
    public void onResume() {
        super.onResume();

        // A stored URL means a result was already opened, so coming back here closes the scanner
        // instead of scanning again.
        if (!TextUtils.isEmpty(scannedUrl)) {
            getActivity().onBackPressed();
        } else {
            startScanning();
        }
    }

    @Override
    public void onToggle(boolean enable) {
    }

    @Override
    public void handleScheme(SchemeHandlingFragment.Scheme scheme, String origUrl, String schemedUrl) {
    }
}
