/*
 * Binds QaItem rows into a RecyclerView. A row's view type is the code of its item's ContentKind.
 * onCreateViewHolder turns that code into a layout, and onBindViewHolder turns the holder's stored
 * type back into a ContentKind before filling the row through initQaContent. Unknown codes fall
 * back to the dummy layout and the INVALID kind. Row height is derived from the item width. Rows
 * with valid content get a click listener that carries their page number, while rows with invalid
 * content, and INVALID placeholders, show the empty-thumbnail container instead.
 */
package app.blog.ui;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.home.BaseListAdapter;
import app.viewmodel.QaListViewModel;
import jp.super_dragon.app.R;

/**
 * 一覧画面 内包リストアダプタ
 */
public class QaContentAdapter extends BaseListAdapter{

    /**
     * The holder keeps the ItemLayoutInfo it was built with, and bind and recycle later read that
     * to learn the row's ContentKind.
     */
    public static class QaViewHolder extends BaseViewHolder {
        public static final int VIEW_TYPE = 0;

        public QaViewHolder(View view, ItemLayoutInfo layoutInfo) {
            super(view, layoutInfo);
        }
    }

    /**
     * The layout lookup is static so that it can run inside the super constructor call.
     */
    public class QaViewType extends ItemLayoutInfo {
        public QaViewType(int viewType) {
            super(viewType, layoutIdFor(viewType));
        }
    }

    // viewTypeに対応するレイアウト。該当なしはダミー
    private static int layoutIdFor(int viewType) {
        // For example, code 1 gives qa_content_layout, while -1 or any unlisted code such as 7
        // keeps the dummy layout.
        int layoutId = R.layout.dummy_content_layout;
        for (ContentKind kind : ContentKind.values()) {
            if (kind.code == viewType) {
                layoutId = kind.layoutId;
                break;
            }
        }
        return layoutId;
    }

    /**
     * Codes double as RecyclerView view types. Both lookups stop at the first match, so each code
     * must stay unique.
     */
    public enum ContentKind {
        QA_CONTENT(1, R.layout.qa_content_layout),
        INVALID(-1, R.layout.dummy_content_layout);

        public int code;
        public int layoutId;

        /**
         * Maps a holder's stored view type back to its kind; an unknown code yields INVALID rather
         * than an error.
         */
        public static ContentKind fromViewType(ItemLayoutInfo layoutInfo) {
            for (ContentKind kind : ContentKind.values()) {
                if (kind.code == layoutInfo.viewType) {
                    return kind;
                }
            }
            return INVALID;
        }

        ContentKind(int code, int layoutId) {
            this.code = code;
            this.layoutId = layoutId;
        }
    }

    public QaContentAdapter(Context context, LayoutInflater inflater) {
        super(context, inflater);
    }

    @Override
    public int getItemViewType(int position) {
        // With no data, or for a row that is not a QaItem, the type is -1, which resolves to
        // INVALID and the dummy layout.
        int count = getDataCount();
        return count > 0 && getItem(position) instanceof QaItem ? ((QaItem) getItem(position)).viewType.code
                                                                            : -1;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The base implementation runs first, but its return value is ignored in favour of a
        // QaViewHolder built for this code.
        super.onCreateViewHolder(parent, viewType);
        ItemLayoutInfo layoutInfo = new QaViewType(viewType);
        return new QaViewHolder(inflater.inflate(layoutInfo.layoutId,
                parent, false), layoutInfo);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
        // Holders of other types are left untouched.
        if (!(viewHolder instanceof QaViewHolder)) {
            return;
        }

        QaViewHolder holder = (QaViewHolder) viewHolder;

        switch (ContentKind.fromViewType(holder.layoutInfo)) {

            // Both kinds share one path; initQaContent tells placeholders from loaded items by
            // whether their content is null or valid.
            case QA_CONTENT:
            case INVALID:

                final Object item = getItem(position);
                if (item instanceof QaItem) {
                    initQaContent(holder, (QaItem) item, itemWidth);
                    onItemBound(holder.itemView, position, ((QaItem) item).pageNumber);
                }
                break;
        }
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof QaViewHolder) {
            QaViewHolder viewHolder = (QaViewHolder) holder;
            switch (ContentKind.fromViewType(viewHolder.layoutInfo)) {
                case QA_CONTENT:
                    // Clearing the image stops a reused row from briefly showing the previous
                    // item's thumbnail. INVALID rows are skipped here.
                    ImageView thumbnail = (ImageView) viewHolder.itemView.findViewById(R.id.thumbnail);
                    thumbnail.setImageDrawable(null);
                    break;
            }
        }
    }

    private void initQaContent(QaViewHolder holder, QaItem item, int width) {
        ViewGroup thumbnailContainer;
        ImageView emptyImage;
        int thumbnailHeight;

        // The row height is width times 0.5602, truncated. A width of 1000 gives 560.
        thumbnailHeight = (int) (width * 0.5602f);

        View root = holder.itemView;
        // The computed height overrides the layout's own height on every bind, so a change to
        // itemWidth resizes the rows as they are bound.
        root.getLayoutParams().height = thumbnailHeight;

        thumbnailContainer = (ViewGroup) root.findViewById(R.id.empty_thumbnail);
        emptyImage = (ImageView) thumbnailContainer.findViewById(R.id.empty_thumbnail_image);

        setupEmptyThumbnail(thumbnailContainer, emptyImage);

        int pageNumber;

        if (item.qaContent == null) {
            //読み込み前のダミー項目
            if (item.viewType == ContentKind.INVALID) {
                thumbnailContainer.setVisibility(View.VISIBLE);
            }
        } else if (item.qaContent.isValid()) {
            thumbnailContainer.setVisibility(View.GONE);

            TextView title = (TextView) root.findViewById(R.id.title);
            TextView startTime = (TextView) root.findViewById(R.id.start_time);
            TextView haihun = (TextView) root.findViewById(R.id.haihun);
            TextView categoryName = (TextView) root.findViewById(R.id.category_name);
            ImageView thumbnail = (ImageView) root.findViewById(R.id.thumbnail);
            TextView nickName = (TextView) root.findViewById(R.id.nickname);

            QaListViewModel qaInfo = item.qaContent;

            String titleText = qaInfo.title;
            String startTimeData = qaInfo.startTime;
            String categoryNameText = qaInfo.categoryName;
            String nickNameText = qaInfo.nickName;
            pageNumber = item.pageNumber;
            String thumbnailUrl = qaInfo.thumbnailUrl;

            if(title!=null){
                // A null or empty title shows nothing rather than a bare "Q : " prefix.
                title.setText(TextUtils.isEmpty(titleText)?
                        "" : "Q : " + titleText);
            }

            if(startTime!=null){
                bindStyledText(startTime, startTimeData, false, true, R.style.DayOfTheWeekTextAppearance, "UP");
            }

            // An empty category hides both the separator and the name. A category shows both
            // again, since the row may have hidden them for an earlier item.
            if (!TextUtils.isEmpty(categoryNameText)){
                if(haihun!=null){
                    haihun.setVisibility(View.VISIBLE);
                }
                if(categoryName!=null){
                    categoryName.setText(categoryNameText);
                    categoryName.setVisibility(View.VISIBLE);
                }
            }else{
                if(haihun!=null){
                    haihun.setVisibility(View.GONE);
                }
                if(categoryName!=null){
                    categoryName.setVisibility(View.GONE);
                }
            }
            if (thumbnail!=null) {
                loadThumbnail(thumbnail, thumbnailUrl);
            }

            if (nickName!=null) {
                // INVISIBLE keeps the nickname's space in the row. Text is replaced only when a
                // name exists, so a hidden view may still hold an earlier row's text.
                nickName.setVisibility(TextUtils.isEmpty(nickNameText)? View.INVISIBLE : View.VISIBLE);
                if(!TextUtils.isEmpty(nickNameText)) {
                    nickName.setText("From " + nickNameText);
                }
            }

            // Each bind installs a new listener that holds this item's page number.
            root.setOnClickListener(new QaClickListener(this, pageNumber));

        } else {
            thumbnailContainer.setVisibility(View.VISIBLE);
            // Invalid content also removes any listener left from the row's previous item, so the
            // row ignores taps.
            root.setOnClickListener(null);
        }

    }

}
