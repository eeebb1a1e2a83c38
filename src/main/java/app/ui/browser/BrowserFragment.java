/*
 * Inflates the web view layout and fills the toolbar and title from the arguments. It starts a
 * whitelist load with itself as the view, hands the web view to UrlRouter, and loads the argument
 * URL with an optional Referer header. onDestroyView detaches it from the presenter again.
 */
package app.ui.browser;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import java.util.Collections;
import java.util.Map;

import app.error.ErrorHelper;
import app.fetch.WhiteListPresenter;
import app.mvp.view.WhiteListView;
import app.ui.home.BaseDetailFragment;
import app.ui.home.web.UrlRouter;
import extra.app.base.ui.databinding.FragmentWebViewBinding;
import jp.co.jalmevel.emtgapp.EMTGApplication;
import jp.super_dragon.app.R;
import timber.log.Timber;

/**
 * The in-app web page that WebArguments builds: shows its URL in a web view whose links to hosts
 * outside the whitelist leave the app; it loads the whitelist from the server as it opens.
 */
public class BrowserFragment extends BaseDetailFragment implements WhiteListView {
    public FragmentWebViewBinding binding;
    public WhiteListPresenter presenter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_web_view, container, false);
        Bundle args = requireArguments();
        // getBoolean gives false when show_toolbar is absent, so the toolbar is hidden unless it
        // is asked for.
        binding.toolbar.setVisibility(args.getBoolean("show_toolbar") ? View.VISIBLE : View.GONE);
        binding.titleText.setText(args.getString("title"));
        // Close behaves like the system Back button.
        binding.closeButton.setOnClickListener(v -> requireActivity().onBackPressed());
        presenter = new WhiteListPresenter(((EMTGApplication) requireActivity().getApplication()).getApiHolder());
        presenter.view = this;
        presenter.load();
        UrlRouter.attachWebView(binding.webView);
        // Without a user_agent argument, the web view keeps its default agent string.
        if (args.getString("user_agent") != null) {
            binding.webView.getSettings().setUserAgentString(args.getString("user_agent"));
        }
        String referrer = args.getString("referrer");
        // With no referrer, the URL is loaded with an empty header map, that is, only the web
        // view's usual headers.
        Map<String, String> headers = referrer == null ? Collections.emptyMap() : Collections.singletonMap("Referer", referrer);
        binding.webView.loadUrl(args.getString("url"), headers);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the back reference so the presenter no longer holds this page once its view is
        // gone.
        presenter.view = null;
    }

    /** The whitelist could not be loaded: the one loaded before stays. */
    public void showError(ErrorHelper.ErrorInfo error) {
        Timber.e("whitelist not loaded");
    }
}
