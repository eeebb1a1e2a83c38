/*
 * Same scheme as the news adapter, but for RadioItem entries whose content is a MovieInfo.
 * getItemViewType and fromViewType turn entries into kind codes and codes into layouts.
 * onBindViewHolder binds the content's title, start time and category. Each row gets an inline tap
 * handler that checks actionListener, and reads the item's position, only when the row is tapped.
 */
package app.blog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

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

        /**
         * Any code other than 1 maps to INVALID. For example, -1 or an unexpected 2 both get
         * dummy_content_layout.
         */
        public static ContentKind fromViewType(int viewType) {
            return viewType == RADIO_CONTENT.code ? RADIO_CONTENT : INVALID;
        }
    }

    public RadioContentAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is not a RadioItem reports -1, which onCreateViewHolder turns into the
        // placeholder layout.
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
        // The cast assumes every bound entry is a RadioItem; if its content is null, the row binds
        // with null title, date and category.
        RadioItem item = (RadioItem) getItem(position);
        MovieListViewModel.MovieInfo radio = item.content;
        bindContentRow(holder.itemView, radio, radio == null ? null : radio.title, radio == null ? null : radio.startTime,
                radio == null ? null : radio.categoryName, v -> {
                    if (actionListener != null) {
                        actionListener.onItemClick(v, item.position);
                    }
                });
        // Passes both the adapter position and the item's own position.
        onItemBound(holder.itemView, position, item.position);
    }
}
