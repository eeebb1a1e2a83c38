/*
 * Maps each list entry to a row kind and back: getItemViewType turns an entry into its kind's
 * code, and onCreateViewHolder turns that code into a layout through fromViewType.
 * onBindViewHolder fills the row from the entry's news content and gives it a tap listener that
 * carries the entry's position. The two kind mappings must stay in step, because view types travel
 * between them only as ints.
 */
package app.blog.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.BaseListAdapter;
import app.viewmodel.NewsListViewModel;
import jp.super_dragon.app.R;

/**
 * ニュース一覧アダプタ: one row a news item (title, date, category, thumbnail), or a placeholder row.
 */
public class NewsContentAdapter extends BaseListAdapter {

    public enum ContentKind {
        NEWS_CONTENT(1, R.layout.news_content_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public final int code;
        public final int layoutId;

        ContentKind(int code, int layoutId) {
            this.code = code;
            this.layoutId = layoutId;
        }

        /**
         * Any code other than 1 maps to INVALID, so an unknown view type still gets the
         * placeholder layout. For example, -1 gives dummy_content_layout.
         */
        public static ContentKind fromViewType(int viewType) {
            return viewType == NEWS_CONTENT.code ? NEWS_CONTENT : INVALID;
        }
    }

    public NewsContentAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        // An entry that is not a NewsItem reports -1, the INVALID code, which fromViewType turns
        // back into the placeholder layout.
        return getItem(position) instanceof NewsItem ? ((NewsItem) getItem(position)).kind.code : ContentKind.INVALID.code;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        super.onCreateViewHolder(parent, viewType);
        ItemLayoutInfo info = new ItemLayoutInfo(viewType, ContentKind.fromViewType(viewType).layoutId);
        return new BaseViewHolder(inflater.inflate(info.layoutId, parent, false), info);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The cast assumes every bound entry is a NewsItem, placeholder rows included; a NewsItem
        // whose content is null binds with null title, date and category.
        NewsItem item = (NewsItem) getItem(position);
        NewsListViewModel.NewsInfo news = item.content;
        bindContentRow(holder.itemView, news, news == null ? null : news.title, news == null ? null : news.startTime,
                news == null ? null : news.categoryName, new NewsItemClickListener(this, item.position));
        // Passes both the adapter position and the item's own position, which can differ from each
        // other.
        onItemBound(holder.itemView, position, item.position);
    }
}
