/*
 * Hosts one detail fragment as a child: a factory stores the child class, and optionally a title,
 * in the arguments. onCreateView inflates the container layout, reads the class back, and either
 * reuses a child found under the class name or creates one. A created child is kept only if it
 * implements UrlHandler; it is then told it was created by the container and attached. Schemes
 * that arrive before a child is set are parked in pendingScheme and replayed once it is; after
 * that, handleScheme forwards them to a child that is a SchemeHandlingFragment.
 */
package app.ui.home;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import app.callback.UrlHandler;
import extra.app.base.ui.databinding.FragmentMainContainerBinding;

import java.io.Serializable;

import jp.super_dragon.app.R;

public class ContentFragment<T extends BaseDetailFragment>
        extends BaseContentFragment {

    @SuppressWarnings("UnusedDeclaration")
    public static final String TAG = ContentFragment.class.getSimpleName();

    public FragmentMainContainerBinding binding;
    public T content;

    /**
     * The class is stored as a Serializable under create_class; onCreateView accepts it only if it
     * extends BaseDetailFragment, otherwise the container stays empty.
     */
    public static <T> ContentFragment newInstance(Class<? extends T> contentClass) {
        ContentFragment f = new ContentFragment();
        Bundle args = new Bundle();
        args.putSerializable("create_class", contentClass);
        f.setArguments(args);
        return f;
    }

    /**
     * Like newInstance, plus title_name; the whole bundle, title included, is later handed to the
     * child.
     */
    public static <T> ContentFragment newInstanceWithTitle(Class<? extends T> contentClass,
                                                           String title) {
        ContentFragment fragment = new ContentFragment();
        Bundle args = new Bundle();
        args.putSerializable("create_class", contentClass);
        args.putString("title_name", title);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void handleScheme(Scheme scheme, String url, String param) {
        if (null != content) {
            if (content instanceof SchemeHandlingFragment) {
                ((SchemeHandlingFragment) content).handleScheme(scheme, url, param);
            }
        } else {
            // keep the scheme until the content fragment exists
            // Until the child exists only the latest scheme is kept, and an earlier one is
            // overwritten.
            pendingScheme = new PendingScheme(scheme, url, param);
        }
    }

    @Override
    public BaseDetailFragment getContentFragment() {
        return content;
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_main_container,
                container, false, null);
        Class<? extends BaseDetailFragment> contentClass = null;
        if (null != getArguments()) {
            Serializable obj = getArguments().getSerializable("create_class");
            // instanceof also rejects a missing or non-Class value, which leaves contentClass null
            // and skips all child setup.
            if (obj instanceof Class) {
                Class<?> clazz = (Class<?>) obj;
                if (BaseDetailFragment.class.isAssignableFrom(clazz)) {
                    //init content
                    contentClass = (Class<? extends BaseDetailFragment>) clazz;
                }
            }
        }

        if (null != contentClass) {
            state = ContentState.INITIAL;
            final String className = contentClass.getName();
            // A non-null result from findFragmentByTag(className) is reused instead of creating a second child.
            Fragment found = getChildFragmentManager().findFragmentByTag(className);
            BaseDetailFragment existing = null == found ? null : (BaseDetailFragment) found;
            if (null == existing) {
                BaseDetailFragment created = null;
                try {
                    // newInstance needs an accessible no-argument constructor; any exception is
                    // swallowed, created stays null and nothing is attached.
                    created = contentClass.newInstance();
                } catch (Exception e) {
                }
                // only instances that handle urls are used
                if (created instanceof UrlHandler) {
                    ((UrlHandler) created).onCreatedByContainer(getContext());
                } else {
                    created = null;
                }
                // content may be null here, in which case parked schemes stay parked.
                content = (T) created;
                if (null != created) {
                    attachChild(created);
                }
            } else {
                content = (T) existing;
            }

            if (null != content) {
                Bundle args = getArguments();
                if (null != args) {
                    // For a UrlHandlingFragment child, this replaces the empty bundle set by
                    // onCreatedByContainer with the container's arguments, including create_class
                    // and any title_name.
                    content.setArguments(args);
                }

                // The field is cleared before the replay so that handleScheme, now seeing content
                // set, forwards the scheme instead of parking it again.
                PendingScheme scheme = pendingScheme;
                pendingScheme = null;
                // A parked entry whose scheme is null is dropped.
                if (null != scheme && null != scheme.scheme) {
                    handleScheme(scheme.scheme, scheme.url, scheme.param);
                }
            }
        }

        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }
}
