package app.blog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.BaseListAdapter;
import app.viewmodel.MovieListViewModel;
import jp.super_dragon.app.R;

/**
 * ラジオ一覧アダプタ: one row a radio programme (title, date, category, thumbnail), or a
 * placeholder row.
 */
public class RadioContentAdapter extends BaseListAdapter {

    public enum ContentKind {
        RADIO_CONTENT(1, R.layout.radio_content_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public final int code;
        public final int layoutId;

        ContentKind(int code, int layoutId) {
            this.code = code;
            this.layoutId = layoutId;
        }

        public static ContentKind fromViewType(int viewType) {
            return viewType == RADIO_CONTENT.code ? RADIO_CONTENT : INVALID;
        }
    }

    public RadioContentAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        return getItem(position) instanceof RadioItem ? ((RadioItem) getItem(position)).kind.code : ContentKind.INVALID.code;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        ItemLayoutInfo info = new ItemLayoutInfo(viewType, ContentKind.fromViewType(viewType).layoutId);
        return new BaseViewHolder(inflater.inflate(info.layoutId, parent, false), info);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        RadioItem item = (RadioItem) getItem(position);
        View root = holder.itemView;
        ViewGroup empty = root.findViewById(R.id.empty_thumbnail);
        setupEmptyThumbnail(empty, (ImageView) empty.findViewById(R.id.empty_thumbnail_image));
        if (item.content == null || !item.content.isValid()) {
            empty.setVisibility(View.VISIBLE);
        } else {
            empty.setVisibility(View.GONE);
            MovieListViewModel.MovieInfo radio = item.content;
            ((TextView) root.findViewById(R.id.title)).setText(radio.title);
            setDateText((TextView) root.findViewById(R.id.start_time), radio.startTime, false);
            ((TextView) root.findViewById(R.id.category_name)).setText(radio.categoryName);
            loadThumbnail((ImageView) root.findViewById(R.id.thumbnail), radio.thumbnailUrl);
            root.setOnClickListener(v -> {
                if (actionListener != null) {
                    actionListener.onItemClick(v, item.position);
                }
            });
        }
        onItemBound(root, position, item.position);
    }
}
