/*
 * Shows photo detail rows in a RecyclerView. Each SectionItem's category typeId becomes the view
 * type, and PhotoDetailType maps it to a layout. Binding sets row heights from itemWidth times
 * columnCount and loads each photo with WrapGlide. The PhotoLoadCallback of a load lets
 * TransitionHolder start the fragment's postponed enter transition at most once. Recycling clears
 * image drawables so reused rows start empty.
 */
package app.blog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.BaseListAdapter;
import app.ui.home.ListItem;

import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import jp.co.jalmevel.emtgapp.utils.WrapGlide;
import jp.super_dragon.app.R;

public class PhotoDetailAdapter extends BaseListAdapter {
    public final TransitionHolder transitionHolder;

    // Layout resource for the given view type, the dummy layout when none matches
    public int findLayoutId(int viewType) {
        // A linear scan over the enum: -1 matches INVALID, and any other unmatched value also
        // falls back to the dummy layout.
        PhotoDetailType[] types = PhotoDetailType.values();
        int count = types.length;
        for (int index = 0; index < count; ++index) {
            PhotoDetailType type = types[index];
            if (type.typeId == viewType) {
                return type.layoutId;
            }
        }
        return R.layout.dummy_content_layout;
    }

    @Override
    public int getItemCount() {
        return this.getDataCount();
    }

    @Override
    public int getItemViewType(int position) {
        // Yields -1 for an empty adapter or a row that is not a SectionItem, which resolves to
        // INVALID and the dummy layout.
        return this.getDataCount() > 0 && this.getItem(position) instanceof SectionItem ? ((SectionItem)this.getItem(position)).category.typeId : -1;
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PhotoDetailViewHolder) {
            // The row type is read from the holder's layoutInfo, not from the item, so it matches
            // the layout that was actually inflated.
            PhotoDetailType type = PhotoDetailType.fromViewType(((PhotoDetailViewHolder)holder).layoutInfo);
            switch (type) {
                case PHOTO_DETAIL_VERTICAL_CONTENT:
                case PHOTO_DETAIL_INVALID_VERTICAL_CONTENT: {
                    ListItem temp = this.getItem(position);
                    if (temp instanceof SectionItem) {
                        SectionItem section = (SectionItem)temp;
                        // Vertical rows hold one child view per section child, bound in order.
                        LinearLayout container = (LinearLayout)holder.itemView;
                        int index = 0;
                        Iterator childIterator = section.children.iterator();
                        while (childIterator.hasNext()) {
                            Object item = childIterator.next();
                            if (item instanceof SectionItem) {
                                View v = container.getChildAt(index);
                                SectionItem child = (SectionItem)item;
                                this.bindPhotoView(v, child);
                                LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)v.getLayoutParams();
                                // With itemWidth 360 and columnCount 2 the child is 720 pixels
                                // tall; the clickable branch scales by 1.0, so it gets the same
                                // height.
                                int height = this.itemWidth * child.columnCount;
                                layoutParams.height = child.isClickable() ? (int)((float)height * 1.0F) : height;
                                container.updateViewLayout(v, layoutParams);
                            }

                            // The index advances for every child, including ones that are not
                            // SectionItems, so views stay aligned with their children.
                            ++index;
                        }
                        int height = this.itemWidth * section.columnCount;
                        height = section.isClickable() ? (int)((float)height * 1.0F) : height;
                        // The outer row gets its own height from the section's column count, in
                        // the same way as each child.
                        holder.itemView.getLayoutParams().height = height;
                    }
                    return;
                }
                case PHOTO_DETAIL_LARGE_CONTENT:
                case PHOTO_DETAIL_NORMAL_CONTENT:
                case INVALID: {
                    // LARGE, NORMAL and INVALID rows bind one photo into the whole item view.
                    this.bindDetailItem((PhotoDetailViewHolder)holder, position);
                }
                default:
                    return;
            }
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        super.onCreateViewHolder(parent, viewType);
        // ContentViewType looks up the layout for this view type when it is built.
        ItemLayoutInfo layoutInfo = new ContentViewType(viewType);
        View v = this.inflater.inflate(layoutInfo.layoutId, parent, false);
        return new PhotoDetailViewHolder(v, layoutInfo);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof PhotoDetailViewHolder) {
            PhotoDetailType type = PhotoDetailType.fromViewType(((PhotoDetailViewHolder)holder).layoutInfo);
            // VERTICAL clears the images in the first two children of base_layout, and LARGE and
            // NORMAL clear the single image.
            switch (type) {
                case PHOTO_DETAIL_VERTICAL_CONTENT:
                    LinearLayout parent = (LinearLayout)holder.itemView.findViewById(R.id.base_layout);
                    View child = parent.getChildAt(0);
                    ImageView firstImage = (ImageView)child.findViewById(R.id.photo_detail_image);
                    firstImage.setImageDrawable(null);
                    child = parent.getChildAt(1);
                    ImageView secondImage = (ImageView)child.findViewById(R.id.photo_detail_image);
                    secondImage.setImageDrawable(null);
                    break;
                case PHOTO_DETAIL_NORMAL_CONTENT:
                    ImageView normalImage = (ImageView)holder.itemView.findViewById(R.id.photo_detail_image);
                    normalImage.setImageDrawable(null);
                case PHOTO_DETAIL_INVALID_VERTICAL_CONTENT:
                case INVALID:
                default:
                    break;
                case PHOTO_DETAIL_LARGE_CONTENT:
                    ImageView photoImageView = (ImageView)holder.itemView.findViewById(R.id.photo_detail_image);
                    photoImageView.setImageDrawable(null);
            }
        }
    }

    public final void bindDetailItem(PhotoDetailViewHolder holder, final int position) {
        ListItem temp = this.getItem(position);
        if (temp instanceof SectionItem) {
            SectionItem section = (SectionItem)temp;
            int height = this.itemWidth * section.columnCount;
            height = section.isClickable() ? (int)((float)height * 1.0F) : height;
            holder.itemView.getLayoutParams().height = height;
            this.bindPhotoView(holder.itemView, section);
        }

    }

    /**
     * The section's title is used as the photo URL and as the image's transition name; itemId is
     * handed to both the load callback and the click listener.
     */
    public final void bindPhotoView(View photoView, SectionItem sectionItem) {
        String photoUrl = sectionItem.title;
        int itemId = sectionItem.itemId;
        ImageView imageView = (ImageView)photoView.findViewById(R.id.photo_detail_image);
        if (imageView != null) {
            imageView.setVisibility(View.VISIBLE);
            WrapGlide glide = new WrapGlide(this.context);
            glide.load(photoUrl, new PhotoLoadCallback(this, photoUrl, imageView, itemId));
            // The 6-hour cache time and dontAnimate are applied before the request goes into the
            // view.
            glide.setCacheTime(WrapGlide.CacheTime.HOUR_6);
            glide.request.dontAnimate();
            glide.into(imageView);
            imageView.setTransitionName(photoUrl);
        }
        // The click listener is set even when the layout has no photo_detail_image view.
        photoView.setOnClickListener(new ImageClickListener(this, imageView, itemId));
    }

    public class ContentViewType extends ItemLayoutInfo {
        public ContentViewType(int viewType) {
            super(viewType, PhotoDetailAdapter.this.findLayoutId(viewType));
        }
    }

    public enum PhotoDetailType {
        PHOTO_DETAIL_LARGE_CONTENT(1, R.layout.photo_detail_normal_content_layout),
        PHOTO_DETAIL_VERTICAL_CONTENT(2, R.layout.photo_detail_vertical_content_layout),
        PHOTO_DETAIL_INVALID_VERTICAL_CONTENT(3, R.layout.photo_detail_vertical_content_layout),
        PHOTO_DETAIL_NORMAL_CONTENT(4, R.layout.photo_detail_normal_content_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public int typeId;
        public int layoutId;

        public static PhotoDetailType fromViewType(ItemLayoutInfo info) {
            PhotoDetailType[] types = values();
            int count = types.length;
            for (int index = 0; index < count; ++index) {
                PhotoDetailType type = types[index];
                if (type.typeId == info.viewType) {
                    return type;
                }
            }
            return INVALID;
        }

        PhotoDetailType(int typeId, int layoutId) {
            this.typeId = typeId;
            this.layoutId = layoutId;
        }
    }

    /**
     * Starts the fragment's postponed enter transition at most once.
     */
    public class TransitionHolder {
        public PhotoDetailFragment fragment;
        public AtomicBoolean started;

        public TransitionHolder(PhotoDetailFragment fragment) {
            this.fragment = fragment;
            this.started = new AtomicBoolean();
        }

        public void startTransitionWhenReady(int position) {
            // Only a load for the fragment's current position may start it.
            if (this.fragment.currentPosition != position) {
                return;
            }
            // getAndSet lets only the first qualifying caller through, even if several loads
            // finish together.
            if (this.started.getAndSet(true)) {
                return;
            }
            this.fragment.startPostponedEnterTransition();
        }
    }

    public PhotoDetailAdapter(Context context, LayoutInflater inflater, final PhotoDetailFragment fragment) {
        super(context, inflater);
        this.transitionHolder = new TransitionHolder(fragment);
    }

    public static class PhotoDetailViewHolder extends BaseViewHolder {
        public PhotoDetailViewHolder(View itemView, ItemLayoutInfo layoutInfo) {
            super(itemView, layoutInfo);
        }

        public static final int defaultType = 0;
    }
}
