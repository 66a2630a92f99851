/*
 * Backs a RecyclerView with three fixed rows followed by one row per CommentGroup: getItemViewType
 * maps positions to types, onCreateViewHolder inflates the matching layout and onBindViewHolder
 * fills it from the store, events and comments. Binding the header rebuilds the shared itemList
 * and installs the tab listeners that later call selectIndex on it, so tabs react only after the
 * header is bound. The listener classes read adapter state through selectIndex, contextOf,
 * eventListOf and the public itemList.
 */
package com.ts.hongmenyan.store.store.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.parse.ParseObject;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.order.activity.CommentGroup;
import com.ts.hongmenyan.store.util.ImageLoader;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.MyListView;

import org.song.videoplayer.DemoQSVideoView;

import java.util.ArrayList;
import java.util.List;

/**
 * The store preview list: row 0 the store's header (intro video, logo and licence photos, one
 * page shown at a time through its tabs), row 1 the store's details, row 2 its newest events,
 * then one row per review. Its listeners are the classes StoreAdapter$1..$6 and
 * StoreAdapter$EventViewHolder$1, so this class has no anonymous classes of its own.
 */
public class StoreAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * For the first three rows each view type equals its row position, and COMMENT is also the
     * count of those rows, used as the offset into comments.
     */
    private static final int HEADER = 0;
    private static final int INFO = 1;
    private static final int EVENTS = 2;
    private static final int COMMENT = 3;
    private Context context;
    private List<CommentGroup> comments;
    private ParseObject store;
    private List<ParseObject> events;
    /** The header pages the store has, in tab order: video, logo, operating and service licence. */
    public List<View> itemList = new ArrayList<>();

    public StoreAdapter(Context context, List<CommentGroup> comments, List<ParseObject> recipeList, ParseObject store, List<ParseObject> events) {
        this.context = context;
        this.comments = comments;
        this.store = store;
        this.events = events;
    }

    /** Shows header page index and hides the others. */
    static void selectIndex(StoreAdapter adapter, int index) {
        // Example: three pages and index 1 give GONE, VISIBLE, GONE; an index outside the list
        // hides every page, and an empty list leaves nothing to change.
        for (int i = 0; i < adapter.itemList.size(); i++) {
            adapter.itemList.get(i).setVisibility(i == index ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Accessors for the listener classes; they return the fields themselves, read at call time.
     */
    static Context contextOf(StoreAdapter adapter) {
        return adapter.context;
    }

    static List<ParseObject> eventListOf(StoreAdapter adapter) {
        return adapter.events;
    }

    @Override
    public int getItemViewType(int position) {
        // Example: positions 0, 1, 2 give HEADER, INFO, EVENTS; positions 3, 4, … all give
        // COMMENT.
        return position < COMMENT ? position : COMMENT;
    }

    @Override
    public int getItemCount() {
        // Example: two comment groups give 5 rows, with positions 3 and 4 bound to comments 0 and
        // 1.
        return COMMENT + comments.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(context);
        // Only the header needs its own holder type, for the player; the other rows use RowHolder
        // and look their views up on each bind.
        if (viewType == HEADER) {
            return new EventViewHolder(inflater.inflate(R.layout.item_store_header, parent, false));
        }
        int layout = viewType == INFO ? R.layout.item_store_info : viewType == EVENTS ? R.layout.item_store_events : R.layout.item_store_comment;
        return new RowHolder(inflater.inflate(layout, parent, false));
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // With no store nothing is bound, not even the comment rows, which do not read the store.
        if (store == null) {
            return;
        }
        if (position == HEADER) {
            ((EventViewHolder) holder).bind();
        } else if (position == INFO) {
            View row = holder.itemView;
            ParseObject info = store.getParseObject("store_Infos");
            setText(row, R.id.tv_info_stype, "营业模式：" + text(store.getString("stype")));
            java.util.Map<String, Object> hours = store.getMap("businesshours");
            setText(row, R.id.tv_info_business, "营业时间：" + (hours == null ? "" : hours.get("startTime") + " - " + hours.get("endTime")));
            setText(row, R.id.tv_info_phone, "餐厅电话：" + text(store.getString("phone")));
            setText(row, R.id.tv_info_address, "餐厅位置：" + text(store.getString("position")));
            setText(row, R.id.tv_info_mobile, "法人手机：" + (info == null ? "" : text(info.getString("mobile_number"))));
            setText(row, R.id.tv_info_egress, store.getBoolean("egress") ? "起送价 " + store.getNumber("service_price") + " 元，配送费 "
                    + store.getNumber("delivery_price") + " 元，配送范围 " + store.getNumber("service_scope") + " 公里" : "不支持外送");
        } else if (position == EVENTS) {
            // Each bind creates fresh listeners and a fresh EventListAdapter. The item-click
            // listener indexes events with the list position, which matches because
            // EventListAdapter shows events in list order.
            holder.itemView.findViewById(R.id.tv_more_event).setOnClickListener(new StoreAdapter$5(this));
            MyListView list = (MyListView) holder.itemView.findViewById(R.id.lv_event);
            list.setAdapter(new EventListAdapter());
            list.setOnItemClickListener(new StoreAdapter$6(this));
        } else {
            // position - COMMENT turns the row position into a comments index, e.g. position 3 is
            // comments[0].
            CommentGroup group = comments.get(position - COMMENT);
            ParseObject score = group.getOrder();
            StringBuilder content = new StringBuilder();
            String user = "";
            // Each order entry adds one line of recipe name, score and text. The user shown is the
            // username from the last entry that has a userId, or empty if none has.
            for (ParseObject recipeScore : group.getOrderInfos()) {
                ParseObject recipe = recipeScore.getParseObject("recipeId");
                ParseObject author = recipeScore.getParseObject("userId");
                user = author == null ? user : text(author.getString("username"));
                content.append(recipe == null ? "" : text(recipe.getString("recipe_name"))).append(" ").append(recipeScore.getNumber("score"))
                        .append("分 ").append(text(recipeScore.getString("content"))).append("\n");
            }
            setText(holder.itemView, R.id.tv_user, user);
            setText(holder.itemView, R.id.tv_time, score.getCreatedAt() == null ? "" : LogUtil.formatDateTime(score.getCreatedAt().getTime()));
            // trim drops the newline after the last line and any spaces left when a name or text
            // is empty.
            setText(holder.itemView, R.id.tv_content, content.toString().trim());
            setText(holder.itemView, R.id.tv_answer, score.getString("answer") == null ? "" : "商家回复：" + score.getString("answer"));
        }
    }

    private static String text(String value) {
        return value == null ? "" : value;
    }

    private static void setText(View row, int id, String value) {
        ((TextView) row.findViewById(id)).setText(value);
    }

    /** The header row; its player reports to StoreAdapter$EventViewHolder$1. */
    public class EventViewHolder extends RecyclerView.ViewHolder {
        DemoQSVideoView player;

        /**
         * The play listener is attached once per holder, not per bind, and reads this holder's
         * layout position when it handles an event.
         */
        EventViewHolder(View itemView) {
            super(itemView);
            player = (DemoQSVideoView) itemView.findViewById(R.id.qs);
            player.setPlayListener(new StoreAdapter$EventViewHolder$1(this, StoreAdapter.this));
        }

        void bind() {
            String video = store.getString("introduction");
            String icon = store.getString("icon");
            ParseObject info = store.getParseObject("store_Infos");
            String operating = info == null ? null : info.getString("operating_license");
            String service = info == null ? null : info.getString("service_license");
            setText(itemView, R.id.tv_store_name, text(store.getString("name")));
            setText(itemView, R.id.tv_publication, text(store.getString("publication")));
            // Clearing first limits itemList to this bind's pages; addPage then appends in tab
            // order, so a page's index is the count of present pages before it.
            itemList.clear();
            // The video page needs set-up beyond addPage: the player gets its URL and a thumbnail,
            // but only when the URL is present.
            if (addPage(player, R.id.tv_tab_video, video, new StoreAdapter$1(StoreAdapter.this))) {
                player.setUp(video, "");
                ImageLoader.loadImageThumbnail(context, video, player.getCoverImageView());
            }
            addPage(itemView.findViewById(R.id.iv_header_logo), R.id.tv_tab_logo, icon, new StoreAdapter$2(StoreAdapter.this, video));
            addPage(itemView.findViewById(R.id.iv_header_operating), R.id.tv_tab_operating, operating, new StoreAdapter$3(StoreAdapter.this, video, icon));
            addPage(itemView.findViewById(R.id.iv_header_service), R.id.tv_tab_service, service, new StoreAdapter$4(StoreAdapter.this));
            // Shows the first present page, e.g. the logo when there is no video; with no pages at
            // all nothing is shown.
            selectIndex(StoreAdapter.this, 0);
        }

        /** A page (and its tab) shows only when the store has its file. */
        private boolean addPage(View page, int tabId, String url, View.OnClickListener tabListener) {
            View tab = itemView.findViewById(tabId);
            boolean present = url != null && url.length() > 0;
            tab.setVisibility(present ? View.VISIBLE : View.GONE);
            page.setVisibility(View.GONE);
            if (present) {
                itemList.add(page);
                tab.setOnClickListener(tabListener);
                if (page instanceof ImageView) {
                    ImageLoader.loadImage(context, url, (ImageView) page);
                }
            }
            return present;
        }
    }

    /**
     * Plain holder for the info, events and comment rows; their views are looked up by id on each
     * bind.
     */
    static class RowHolder extends RecyclerView.ViewHolder {
        RowHolder(View itemView) {
            super(itemView);
        }
    }

    /** The events of row 2: title and dates. */
    class EventListAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return events.size();
        }

        @Override
        public Object getItem(int position) {
            return events.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The id is the position; StoreAdapter$6 ignores it and uses the position.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            if (convertView == null) {
                convertView = LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
            }
            ParseObject event = events.get(position);
            setText(convertView, android.R.id.text1, text(event.getString("title")));
            // Dates show only when both begin and end are set; otherwise the second line is empty.
            setText(convertView, android.R.id.text2, event.getDate("beginDate") == null || event.getDate("endDate") == null ? ""
                    : LogUtil.formatDate(event.getDate("beginDate").getTime()) + " ~ " + LogUtil.formatDate(event.getDate("endDate").getTime()));
            return convertView;
        }
    }
}
