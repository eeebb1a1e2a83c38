/*
 * Checks how pages handle URLs: outside links leave the app through a view intent, while mail and
 * bare "#" links do nothing. Prefixed links and links on whitelisted hosts open the in-app web
 * page, which sends non-whitelisted navigation out of the app. QR codes reach the same handling: a
 * real QR image is encoded and decoded with ZXing, then handed to the scanner's callback. The last
 * case checks that coming back after a scanned outside link closes the reader on the menu.
 */
package app.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.webkit.WebResourceRequest;

import androidx.fragment.app.FragmentManager;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.Result;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeWriter;
import com.journeyapps.barcodescanner.BarcodeCallback;
import com.journeyapps.barcodescanner.BarcodeResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;
import java.util.Map;

import app.api.ApiEnvironment;
import app.blog.ui.QaListFragment;
import app.menu.ui.MenuListFragment;
import app.menu.ui.QrScanFragment;
import app.ui.browser.BrowserFragment;
import app.util.UrlSchemes;
import jp.co.jalmevel.emtgapp.activities.MainActivity;
import jp.co.jalmevel.emtgapp.views.custom.CustomBottomNavigationViewBar;

@RunWith(RobolectricTestRunner.class)
public class UrlHandlingFragmentTest {

    private static Intent nextStarted() {
        // getNextStartedActivity removes the intent it returns, so each call sees the next one and
        // null means nothing further was started.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static BrowserFragment webPage(FragmentManager screens, String url) {
        // The web page counts as open only once its fragment exists, its binding is set and its
        // WebView has loaded the expected URL.
        PageHost.waitFor(() -> screens.findFragmentByTag(BrowserFragment.class.getName()) != null
                && ((BrowserFragment) screens.findFragmentByTag(BrowserFragment.class.getName())).binding != null
                && url.equals(shadowOf(((BrowserFragment) screens.findFragmentByTag(BrowserFragment.class.getName())).binding.webView).getLastLoadedUrl()));
        return (BrowserFragment) screens.findFragmentByTag(BrowserFragment.class.getName());
    }

    @Test
    public void outsideUrlLeavesTheAppAndInAppUrlsOpenTheWebPage() throws Exception {
        BaseFragment page = (BaseFragment) PageHost.show(QaListFragment.class, "Q&A").getContentFragment();
        FragmentManager screens = page.requireActivity().getSupportFragmentManager();

        page.handleUrl("https://outside.example/page", null);
        Intent outside = nextStarted();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals("https://outside.example/page", outside.getDataString());

        // Neither a mailto link nor a bare "#" starts an activity or opens the web page; the two
        // null checks below cover both calls.
        page.handleUrl("mailto:staff@fanclub.example", null);
        page.handleUrl("#", null);
        assertEquals(null, nextStarted());
        assertEquals(null, screens.findFragmentByTag(BrowserFragment.class.getName()));

        page.handleUrl(UrlSchemes.WEBVIEW_PREFIX + "https://fanclub.example/own", null);
        webPage(screens, "https://fanclub.example/own").binding.closeButton.performClick();
        PageHost.waitFor(() -> screens.findFragmentByTag(BrowserFragment.class.getName()) == null);
        page.handleUrl(UrlSchemes.WEBVIEW_PREFIX + "https://fanclub.example/own", null);
        webPage(screens, "https://fanclub.example/own");
        // A back press closes only the web page: the activity does not finish and the list page
        // stays visible.
        page.requireActivity().onBackPressed();
        PageHost.waitFor(() -> screens.findFragmentByTag(BrowserFragment.class.getName()) == null);
        assertTrue(!page.requireActivity().isFinishing() && page.isVisible());

        page.handleUrl(UrlSchemes.WEBVIEW_PREFIX + "https://fanclub.example/own", null);
        BrowserFragment web = webPage(screens, "https://fanclub.example/own");
        // The whitelist arrives asynchronously, so the test waits for the host before counting two
        // entries.
        PageHost.waitFor(() -> ApiEnvironment.instance.whiteList.contains("fanclub.example"));
        assertEquals(2, ApiEnvironment.instance.whiteList.size());

        WebResourceRequest away = request("https://away.example/x");
        // A navigation to a host not on the list is overridden and sent out of the app as a view
        // intent.
        assertTrue(shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, away));
        assertEquals("https://away.example/x", nextStarted().getDataString());
        // A subdomain of a listed host is expected to stay in the WebView, so the list also covers
        // subdomains of its hosts.
        assertTrue(!shadowOf(web.binding.webView).getWebViewClient().shouldOverrideUrlLoading(web.binding.webView, request("https://shop.fanclub.example/y")));

        screens.popBackStackImmediate();
        // A plain https link to a listed host, given a title, opens in the in-app web page rather
        // than leaving the app as the outside link did.
        page.handleUrl("https://fanclub.example/news/1", "NEWS");
        assertEquals("https://fanclub.example/news/1", shadowOf(webPage(screens, "https://fanclub.example/news/1").binding.webView).getLastLoadedUrl());
    }

    @Test
    public void decodedQrCodeWithAnInAppUrlOpensTheWebPage() throws Exception {
        BaseFragment page = (BaseFragment) PageHost.show(QaListFragment.class, "Q&A").getContentFragment();
        FragmentManager screens = page.requireActivity().getSupportFragmentManager();
        // Opens the reader directly as a detail screen, without the permission result the last
        // case goes through.
        page.openDetailFragment(new QrScanFragment(), BaseDetailFragment.Transition.SLIDE_BOTTOM, true);
        PageHost.waitFor(() -> screens.findFragmentByTag(QrScanFragment.class.getName()) != null
                && ((QrScanFragment) screens.findFragmentByTag(QrScanFragment.class.getName())).binding != null);
        scan((QrScanFragment) screens.findFragmentByTag(QrScanFragment.class.getName()), UrlSchemes.WEBVIEW_PREFIX + "https://fanclub.example/qr");
        webPage(screens, "https://fanclub.example/qr");
    }

    @Test
    public void returningAfterAScannedOutsideUrlClosesTheReaderOnTheMenu() throws Exception {
        ActivityController<MainActivity> app = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity activity = app.get();
        FragmentManager screens = activity.getSupportFragmentManager();
        PageHost.waitFor(() -> activity.homePagerFragment != null);
        activity.selectTab(CustomBottomNavigationViewBar.Tab.MENU, -1);
        MenuListFragment menu = (MenuListFragment) screens.findFragmentByTag(CustomBottomNavigationViewBar.Tab.MENU.name());
        // The granted camera result is passed in directly, and that is what opens the reader here.
        menu.onRequestPermissionsResult(4, new String[]{android.Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_GRANTED});
        PageHost.waitFor(() -> screens.findFragmentByTag(QrScanFragment.class.getName()) != null
                && ((QrScanFragment) screens.findFragmentByTag(QrScanFragment.class.getName())).binding != null);

        scan((QrScanFragment) screens.findFragmentByTag(QrScanFragment.class.getName()), "https://outside.example/qr");
        assertEquals("https://outside.example/qr", nextStarted().getDataString());
        // Stepping the activity through pause, stop and back to resume matches returning from the
        // outside browser. The reader must be gone afterwards.
        app.pause().stop().restart().start().resume();
        PageHost.waitFor(() -> screens.findFragmentByTag(QrScanFragment.class.getName()) == null);
        assertTrue(menu.isVisible() && !activity.isFinishing());
    }

    /** Hands the reader the decoded image of a QR code that holds code, as the camera would. */
    private static void scan(QrScanFragment scanner, String code) throws Exception {
        BitMatrix matrix = new QRCodeWriter().encode(code, BarcodeFormat.QR_CODE, 200, 200);
        int[] pixels = new int[200 * 200];
        for (int i = 0; i < pixels.length; i++) {
            // Pixels are in row-major order: index i is column i % 200 and row i / 200, so i = 201
            // is the module at (1, 1). Set modules become opaque black and the rest opaque white.
            pixels[i] = matrix.get(i % 200, i / 200) ? 0xFF000000 : 0xFFFFFFFF;
        }
        // Decoding the drawn pixels yields a real Result for the code rather than a hand-made one.
        Result decoded = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(new RGBLuminanceSource(200, 200, pixels))));
        // The barcode view keeps its decode callback in a field named callback. It is read by
        // reflection so the result goes through the same callback a scan would use.
        Field callback = scanner.binding.barcodeScanner.getBarcodeView().getClass().getDeclaredField("callback");
        callback.setAccessible(true);
        ((BarcodeCallback) callback.get(scanner.binding.barcodeScanner.getBarcodeView())).barcodeResult(new BarcodeResult(decoded, null));
    }

    private static WebResourceRequest request(String url) {
        // A minimal main-frame GET with a user gesture and no headers, enough for the web client
        // to decide by URL.
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return true; }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
        };
    }
}
