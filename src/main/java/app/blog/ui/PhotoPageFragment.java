/*
 * Builds one page of the photo viewer. It inflates the full-screen layout, reads the ImageData
 * passed in the arguments, loads its image into the zoomable view through WrapGlide with a
 * six-hour cache setting, and sets the caption from the same data. The load reports to a
 * PostponedTransitionListener made for this fragment. onDestroyView clears the Glide request on
 * the photo view.
 */
package app.blog.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;

import app.databinding.PhotoDetailBaseBinding;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.super_dragon.app.R;

/**
 * Shows one photo full screen with its caption, both taken from the "images_data" argument.
 */
public class PhotoPageFragment extends Fragment {
    public PhotoDetailBaseBinding binding;

    @Override
    public View onCreateView( LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        // Inflated without attaching, because the fragment manager attaches the root that
        // onCreateView returns.
        binding = DataBindingUtil.inflate(inflater, R.layout.photo_detail_fullscreen_content, container, false, null);

        ImageData imagesData = null;
        if(getArguments() != null) {
            // This key must match the one used when the arguments were built. ImageData is
            // Serializable so it can be stored here.
            imagesData = (ImageData) getArguments().getSerializable("images_data");
        }

        // A new WrapGlide is made for each page's view, using the fragment's current context.
        WrapGlide glide = new WrapGlide(getContext());
        glide.load(
                imagesData.imageUrl,
                new PostponedTransitionListener(this)
        );
        // The cache time is set after load and before into, which is the call that targets the
        // photo view.
        glide.setCacheTime(WrapGlide.CacheTime.HOUR_6);
        glide.into(binding.photoView);

        // The image URL is the transition name, so the source view must use the same URL for the
        // shared element.
        binding.photoView.setTransitionName(imagesData.imageUrl);
        // Zoom is capped at 4x.
        binding.photoView.setMaximumScale(4.0f);
        // Opens the photo already at that maximum scale; the false argument means the change is
        // not animated.
        binding.photoView.setScale(4.0f, false);

        // The caption comes from the same ImageData as the URL.
        binding.captionText.setText(imagesData.caption);

        return binding.getRoot();
    }

    /** A load still under way ends with the page, so it reports to no parent that has gone. */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding still holds the photo view after super.onDestroyView, so Glide can cancel
        // any request aimed at it and release its image.
        Glide.with(this).clear(binding.photoView);
    }
}
