/*
 * Shows a store's seats in four tabbed grids and lets staff change a seat's status, open its QR
 * code, add seats and delete them. loadSeats fetches every seat of AppConstants.storeId with its
 * status object, puts each into allSeats and into one of three status lists, and four SeatAdapters
 * render those lists. A tap opens showSeatOptions, which leads to markSeatDisabled or
 * markSeatInUse; they save the new status in the background and only after success move the seat
 * between lists, notify adapters and toggle empty-state views. Remove requests from the in-use
 * adapter go through a confirm dialog to deleteSeat, and seats returned by AddSeatActivity are
 * appended in onActivityResult.
 */
package com.ts.hongmenyan.store.more.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.fastjson.JSONObject;
import com.androidkun.xtablayout.XTabLayout;
import com.parse.DeleteCallback;
import com.parse.FindCallback;
import com.parse.ParseException;
import com.parse.ParseObject;
import com.parse.ParseQuery;
import com.parse.SaveCallback;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.more.adapter.SeatAdapter;
import com.ts.hongmenyan.store.more.adapter.TabPagerAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.util.LogUtil;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.SeatOptionDialog;
import com.ts.hongmenyan.store.widget.ClickAction;
import com.ts.hongmenyan.store.widget.ConfirmDialog;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 餐位
 */

public class SeatActivity extends BaseActivity implements ViewPager.OnPageChangeListener, View.OnClickListener, SeatAdapter.OnRemoveListener {
    private Toolbar toolbar;
    private IconFontTextview backButton;
    private IconFontTextview addButton;
    private XTabLayout tabLayout;
    private ViewPager viewPager;
    private List<String> tabTitles;
    private TabPagerAdapter pagerAdapter;
    /**
     * Page order fixes the pager indexes: 0 disabledPage, 1 unusedPage, 2 inUsePage, 3 allPage;
     * onPageSelected relies on index 2 being inUsePage.
     */
    private ArrayList<View> pageViews;
    private View inUsePage;
    private View disabledPage;
    private View unusedPage;
    private View allPage;
    private RecyclerView unusedList;
    private RecyclerView disabledList;
    private RecyclerView inUseList;
    private RecyclerView allList;
    private SeatAdapter unusedAdapter;
    private SeatAdapter disabledAdapter;
    private SeatAdapter inUseAdapter;
    private SeatAdapter allSeatAdapter;
    /**
     * Holds seats whose status object id equals AppConstants.unusedStatusId; markSeatDisabled adds
     * here after saving unusedStatus, and seats returned by AddSeatActivity are appended here as
     * well.
     */
    private List<ParseObject> disabledSeats = new ArrayList<>();
    /**
     * Holds seats whose status id equals AppConstants.inUseStatusId; after loadSeats fills it, the
     * other methods only ever remove from it.
     */
    private List<ParseObject> unusedSeats = new ArrayList<>();
    /**
     * Holds seats whose status id equals AppConstants.stoppedStatusId; markSeatInUse adds here,
     * and because its adapter alone gets a remove listener, deleteSeat positions index this list.
     */
    private List<ParseObject> inUseSeats = new ArrayList<>();
    /**
     * Every loaded or added seat; the three status lists are subsets of it, and entries are
     * matched across lists by object id rather than by position.
     */
    private List<ParseObject> allSeats = new ArrayList<>();
    /**
     * Each page has an empty-state icon and text; they are made visible when the matching list
     * becomes empty and hidden when it gains items.
     */
    private ImageView unusedEmptyIcon;
    private TextView unusedEmptyText;
    private ImageView disabledEmptyIcon;
    private TextView disabledEmptyText;
    private ImageView inUseEmptyIcon;
    private TextView inUseEmptyText;
    private ImageView allEmptyIcon;
    private TextView allEmptyText;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_seat;
    }

    @Override
    protected void initViews() {
        toolbar = (Toolbar) findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        backButton = (IconFontTextview) findViewById(R.id.tv_back);
        addButton = (IconFontTextview) findViewById(R.id.tv_add);
        // The existing glyph text is made bold at normal size, then the plain label is appended
        // after it; with SPAN_EXCLUSIVE_EXCLUSIVE the span does not stretch over the appended
        // label, so the label keeps default styling.
        SpannableString spannableString = new SpannableString(backButton.getText());
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new RelativeSizeSpan(1), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        backButton.setText(spannableString);
        backButton.append("返回");

        // The add glyph is made bold and one and a half times the normal text size.
        SpannableString addString = new SpannableString(addButton.getText());
        addString.setSpan(new StyleSpan(Typeface.BOLD), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addString.setSpan(new RelativeSizeSpan(1.5f), 0, spannableString.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        addButton.setText(addString);

        tabLayout = (XTabLayout) findViewById(R.id.tabLayout);
        viewPager = (ViewPager) findViewById(R.id.viewPager);

        LayoutInflater inflater = getLayoutInflater();
        // All four pages inflate the same vp_seat layout with no parent, so each page has its own
        // recyclerView, iv_data and tv_data views, which must be looked up on that page view and
        // not on the activity.
        unusedPage = inflater.inflate(R.layout.vp_seat, null);
        disabledPage = inflater.inflate(R.layout.vp_seat, null);
        inUsePage = inflater.inflate(R.layout.vp_seat, null);
        allPage = inflater.inflate(R.layout.vp_seat,null);

        unusedList = (RecyclerView) unusedPage.findViewById(R.id.recyclerView);
        disabledList = (RecyclerView) disabledPage.findViewById(R.id.recyclerView);
        inUseList = (RecyclerView) inUsePage.findViewById(R.id.recyclerView);
        allList = (RecyclerView) allPage.findViewById(R.id.recyclerView);

        unusedEmptyIcon = (ImageView) unusedPage.findViewById(R.id.iv_data);
        unusedEmptyText = (TextView) unusedPage.findViewById(R.id.tv_data);

        disabledEmptyIcon = (ImageView) disabledPage.findViewById(R.id.iv_data);
        disabledEmptyText = (TextView) disabledPage.findViewById(R.id.tv_data);

        inUseEmptyIcon = (ImageView) inUsePage.findViewById(R.id.iv_data);
        inUseEmptyText = (TextView) inUsePage.findViewById(R.id.tv_data);

        allEmptyIcon = (ImageView) allPage.findViewById(R.id.iv_data);
        allEmptyText = (TextView) allPage.findViewById(R.id.tv_data);

        pageViews = new ArrayList<>();
        pageViews.add(disabledPage);
        pageViews.add(unusedPage);
        pageViews.add(inUsePage);
        pageViews.add(allPage);

        tabTitles = new ArrayList<>();
        tabTitles.add("未使用");
        tabTitles.add("使用中");
        tabTitles.add("已停用");
        tabTitles.add("全部");

        for (int i = 0; i < tabTitles.size(); i++) {
            tabLayout.addTab(tabLayout.newTab().setText(tabTitles.get(i)));
        }
        pagerAdapter = new TabPagerAdapter(pageViews, tabTitles);
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setupWithViewPager(viewPager);
        // The activity listens for page changes so onPageSelected can switch remove mode off.
        viewPager.addOnPageChangeListener(this);

        // Each grid shows four seats per row and its adapter wraps the field list itself, so every
        // later add or remove on a list must be followed by the matching notify call on its
        // adapter.
        unusedList.setLayoutManager(new GridLayoutManager(context, 4));
        unusedAdapter = new SeatAdapter(context, unusedSeats);
        unusedList.setAdapter(unusedAdapter);

        disabledList.setLayoutManager(new GridLayoutManager(context, 4));
        disabledAdapter = new SeatAdapter(context, disabledSeats);
        disabledList.setAdapter(disabledAdapter);

        inUseList.setLayoutManager(new GridLayoutManager(context, 4));
        // Only this adapter gets the activity as its OnRemoveListener, which routes its remove
        // requests to onSeatRemoveRequest.
        inUseAdapter = new SeatAdapter(context, inUseSeats,this);
        inUseList.setAdapter(inUseAdapter);

        allList.setLayoutManager(new GridLayoutManager(context, 4));
        allSeatAdapter = new SeatAdapter(context, allSeats);
        allList.setAdapter(allSeatAdapter);
    }

    @Override
    protected void initListeners() {
        addButton.setOnClickListener(this);

        // Each status page passes its own list and the label for the dialog's first option; false
        // tells the mark methods that position indexes that status list rather than allSeats.
        unusedAdapter.setOnItemClickListener(new SeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showSeatOptions(unusedSeats, "未使用", position, false);
            }
        });
        disabledAdapter.setOnItemClickListener(new SeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                showSeatOptions(disabledSeats, "停用", position, false);
            }
        });

        inUseAdapter.setOnItemClickListener(new SeatAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // In remove mode a tap belongs to the remove action, not to the options dialog
                if(!inUseAdapter.isRemoveMode()){
                    showSeatOptions(inUseSeats, "未使用", position, false);
                }
            }
        });
        allSeatAdapter.setOnItemClickListener(new SeatAdapter.OnItemClickListener()  {
            @Override
            public void onItemClick(int position) {
                // On the all page the label is chosen from the seat's current status and isAll is
                // true, so the mark methods redraw this entry in place and find the seat in its
                // status list by object id. A seat whose status matches none of the three ids
                // opens no dialog.
                ParseObject seat = allSeats.get(position);
                if (seat.getParseObject("seatStatu").getObjectId().equals(AppConstants.inUseStatusId)) {
                    showSeatOptions(allSeats, "未使用", position, true);
                } else if (seat.getParseObject("seatStatu").getObjectId().equals(AppConstants.unusedStatusId)) {
                    showSeatOptions(allSeats, "停用", position, true);
                } else if (seat.getParseObject("seatStatu").getObjectId().equals(AppConstants.stoppedStatusId)) {
                    showSeatOptions(allSeats, "未使用", position, true);
                }
            }
        });
    }

    @Override
    protected void initData() {
        loadSeats();
    }

    private void loadSeats() {
        // The store pointer is built from its id alone, which is enough to filter seats by it;
        // include brings each seat's status object back with the seat so its object id can be read
        // below.
        ParseObject store = ParseObject.createWithoutData("store", AppConstants.storeId);
        ParseQuery<ParseObject> query = new ParseQuery<ParseObject>("seat");
        query.whereEqualTo("storeId", store);
        query.include("seatStatu");
        query.findInBackground(new FindCallback<ParseObject>() {
            @Override
            public void done(List<ParseObject> list, ParseException e) {
                if (e == null) {
                    // Lists are appended to, not cleared, so this expects them empty; it is only
                    // called from initData.
                    allSeats.addAll(list);
                    // Sorting by status id: unusedStatusId goes to disabledSeats, stoppedStatusId
                    // to inUseSeats, inUseStatusId to unusedSeats; any other status id leaves the
                    // seat only in allSeats.
                    for (int i = 0; i < list.size(); i++) {
                        String statusID = list.get(i).getParseObject("seatStatu").getObjectId();
                        if (statusID.equals(AppConstants.unusedStatusId)) {
                            disabledSeats.add(list.get(i));
                        } else if (statusID.equals(AppConstants.stoppedStatusId)) {
                            inUseSeats.add(list.get(i));
                        } else if (statusID.equals(AppConstants.inUseStatusId)) {
                            unusedSeats.add(list.get(i));
                        }
                    }
                    allSeatAdapter.notifyDataSetChanged();
                    unusedAdapter.notifyDataSetChanged();
                    disabledAdapter.notifyDataSetChanged();
                    inUseAdapter.notifyDataSetChanged();

                    // Empty views are only made visible here; when a list has seats they keep the
                    // visibility the vp_seat layout gives them.
                    if (disabledSeats.size() == 0) {
                        disabledEmptyIcon.setVisibility(View.VISIBLE);
                        disabledEmptyText.setVisibility(View.VISIBLE);
                    }
                    if (inUseSeats.size() == 0) {
                        inUseEmptyIcon.setVisibility(View.VISIBLE);
                        inUseEmptyText.setVisibility(View.VISIBLE);
                    }
                    if (unusedSeats.size() == 0) {
                        unusedEmptyIcon.setVisibility(View.VISIBLE);
                        unusedEmptyText.setVisibility(View.VISIBLE);
                    }
                    if(allSeats.size() == 0){
                        allEmptyIcon.setVisibility(View.VISIBLE);
                        allEmptyText.setVisibility(View.VISIBLE);
                    }
                } else {
                    // On failure all lists stay empty and no empty view is shown, only the error
                    // is logged.
                    LogUtil.logError("SeatActivity", e);
                }
            }
        });
    }

    @Override
    public void back(View v) {
        finish();
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_add:
                // Request code 1 is what onActivityResult matches to accept the seats this screen
                // returns.
                Intent intent = new Intent(context, AddSeatActivity.class);
                startActivityForResult(intent, 1);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // AddSeatActivity answers with result code 2 when seats were added
        if (resultCode == 2) {
            switch (requestCode) {
                case 1:
                    // The new seats arrive as a parcelable list under "seat"; each insert range
                    // starts at the old size, e.g. with 3 seats and 2 added the size becomes 5 and
                    // items 3 and 4 are inserted.
                    ArrayList<ParseObject> seat = data.getParcelableArrayListExtra("seat");
                    disabledSeats.addAll(seat);
                    disabledAdapter.notifyItemRangeInserted(disabledSeats.size() - seat.size(), seat.size());

                    allSeats.addAll(seat);
                    allSeatAdapter.notifyItemRangeInserted(allSeats.size() - seat.size(), seat.size());

                    // Lists only grew here, so empty views are only hidden, never shown.
                    if (disabledSeats.size() > 0) {
                        disabledEmptyIcon.setVisibility(View.GONE);
                        disabledEmptyText.setVisibility(View.GONE);
                    }
                    if (allSeats.size() > 0) {
                        allEmptyIcon.setVisibility(View.GONE);
                        allEmptyText.setVisibility(View.GONE);
                    }
                    break;
            }
        }
    }

    /**
     * seatStatusText only labels the first option; the action run when it is tapped is picked from
     * the seat's own status id: unusedStatusId leads to markSeatInUse, stoppedStatusId and
     * inUseStatusId lead to markSeatDisabled.
     */
    private void showSeatOptions(List<ParseObject> seats, String seatStatusText, int position, boolean isAll) {
        if (position <= seats.size()) {
            ParseObject seat = seats.get(position);
            // The status id is read when the dialog opens and captured, so the first option acts
            // on the status the seat had at that moment.
            final String statusID = seat.getParseObject("seatStatu").getObjectId();
            final SeatOptionDialog dialog = new SeatOptionDialog(this, R.style.editdialog);
            // Backing out or tapping outside closes the dialog without any change.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            dialog.show();
            dialog.setTitleText("操作提示");
            dialog.setTextSize(16);
            dialog.setFirstOptionText(seatStatusText);
            dialog.setSecondOptionText("二维码");
            dialog.setMessage("请选择操作");
            dialog.setFirstOptionColor(Color.parseColor("#0195ff"));
            dialog.setSecondOptionColor(Color.parseColor("#0195ff"));

            dialog.setOnOptionClickListeners(new ClickAction() {
                        @Override
                        public void onAction() {
                            if (statusID.equals(AppConstants.unusedStatusId)) {
                                markSeatInUse(seats, position, isAll);
                            } else if (statusID.equals(AppConstants.stoppedStatusId)) {
                                markSeatDisabled(seats, position, isAll);
                            } else if (statusID.equals(AppConstants.inUseStatusId)) {
                                markSeatDisabled(seats, position, isAll);
                            }
                            dialog.dismiss();
                        }
                    }
                    , new ClickAction() {
                        @Override
                        public void onAction() {
                            // The QR screen receives a JSON string with the seat id, store id and
                            // seat number under "seat", plus the seat number again as its own
                            // extra.
                            JSONObject params = new JSONObject();
                            params.put("seatId", seat.getObjectId());
                            params.put("store", AppConstants.storeId);
                            params.put("seatNum", seat.getString("seatNumber"));
                            Intent intent = new Intent(context, QRcodeActivity.class);
                            intent.putExtra("seat", params.toString());
                            intent.putExtra("seatNum", seat.getString("seatNumber"));
                            startActivity(intent);
                            dialog.dismiss();
                        }
                    });
        }
    }

    /**
     * Puts AppConstants.unusedStatus on the seat before saving; after a successful save the seat
     * moves into disabledSeats and the list it came from and allSeats are updated.
     */
    private void markSeatDisabled(final List<ParseObject> seats, final int position, final boolean isAll) {
        final ParseObject seat = seats.get(position);
        // The old status is read before the put so the callback can tell which status list and
        // adapter the seat came from.
        final String statusID = seat.getParseObject("seatStatu").getObjectId();
        seat.put("seatStatu", AppConstants.unusedStatus);
        seat.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    if (!isAll) {
                        // Here seats is the source status list and position indexes it, so the
                        // same position is reported removed; e.g. removing position 1 of 5 seats
                        // leaves 4 and rebinds positions 1 to 3, whose indexes have shifted down.
                        seats.remove(position);
                        disabledSeats.add(seat);
                        disabledAdapter.notifyItemInserted(disabledSeats.size() - 1);
                        // A seat with stoppedStatusId came from inUseSeats, one with inUseStatusId
                        // from unusedSeats.
                        if (statusID.equals(AppConstants.stoppedStatusId)) {
                            inUseAdapter.notifyItemRemoved(position);
                            inUseAdapter.notifyItemRangeChanged(position, seats.size() - position);
                        } else if (statusID.equals(AppConstants.inUseStatusId)) {
                            unusedAdapter.notifyItemRemoved(position);
                            unusedAdapter.notifyItemRangeChanged(position, seats.size() - position);
                        }
                        // allSeats is searched by object id so the same status can be set there
                        // and only that cell redrawn.
                        for (int i = 0; i < allSeats.size(); i++) {
                            if (seat.getObjectId().equals(allSeats.get(i).getObjectId())) {
                                allSeats.get(i).put("seatStatu", AppConstants.unusedStatus);
                                allSeatAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else {
                        // In the all case the seat stays in allSeats already carrying its new
                        // status from the put, so only its cell is redrawn; position indexes
                        // allSeats, so the old status list is scanned by object id instead.
                        disabledSeats.add(seat);
                        disabledAdapter.notifyItemInserted(disabledSeats.size() - 1);
                        allSeatAdapter.notifyItemChanged(position);

                        if (statusID.equals(AppConstants.stoppedStatusId)) {
                            for (int i = 0; i < inUseSeats.size(); i++) {
                                if (seat.getObjectId().equals(inUseSeats.get(i).getObjectId())) {
                                    inUseSeats.remove(i);
                                    inUseAdapter.notifyItemRemoved(i);
                                    inUseAdapter.notifyItemRangeChanged(i, inUseSeats.size() - i);
                                    break;
                                }
                            }
                        } else if (statusID.equals(AppConstants.inUseStatusId)) {
                            for (int i = 0; i < unusedSeats.size(); i++) {
                                if (seat.getObjectId().equals(unusedSeats.get(i).getObjectId())) {
                                    unusedSeats.remove(i);
                                    unusedAdapter.notifyItemRemoved(i);
                                    unusedAdapter.notifyItemRangeChanged(i, unusedSeats.size() - i);
                                    break;
                                }
                            }
                        }
                    }
                    // disabledSeats can only grow in this method and the other two only shrink, so
                    // each empty view is switched in one direction only.
                    if (disabledSeats.size() > 0) {
                        disabledEmptyIcon.setVisibility(View.GONE);
                        disabledEmptyText.setVisibility(View.GONE);
                    }
                    if (inUseSeats.size() == 0) {
                        inUseEmptyIcon.setVisibility(View.VISIBLE);
                        inUseEmptyText.setVisibility(View.VISIBLE);
                    }
                    if (unusedSeats.size() == 0) {
                        unusedEmptyIcon.setVisibility(View.VISIBLE);
                        unusedEmptyText.setVisibility(View.VISIBLE);
                    }
                    showSuccess("操作成功！");


                } else {
                    showError("操作失败！");
                    LogUtil.logError("SeatActivity", e);
                }
            }
        });
    }

    /**
     * Mirrors markSeatDisabled: puts AppConstants.stoppedStatus before saving, and after a
     * successful save moves the seat into inUseSeats.
     */
    private void markSeatInUse(final List<ParseObject> seats, final int position, final boolean isAll) {
        final ParseObject seat = seats.get(position);
        final String statusID = seat.getParseObject("seatStatu").getObjectId();
        seat.put("seatStatu", AppConstants.stoppedStatus);
        seat.saveInBackground(new SaveCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    if (!isAll) {
                        seats.remove(position);
                        inUseSeats.add(seat);
                        inUseAdapter.notifyItemInserted(inUseSeats.size() - 1);
                        // A seat with unusedStatusId came from disabledSeats, one with
                        // inUseStatusId from unusedSeats; the removal position is the one from
                        // that source list.
                        if (statusID.equals(AppConstants.unusedStatusId)) {
                            disabledAdapter.notifyItemRemoved(position);
                            disabledAdapter.notifyItemRangeChanged(position, seats.size() - position);
                        } else if (statusID.equals(AppConstants.inUseStatusId)) {
                            unusedAdapter.notifyItemRemoved(position);
                            unusedAdapter.notifyItemRangeChanged(position, seats.size() - position);
                        }
                        // The matching allSeats entry is found by object id, given the new status
                        // and redrawn.
                        for (int i = 0; i < allSeats.size(); i++) {
                            if (seat.getObjectId().equals(allSeats.get(i).getObjectId())) {
                                allSeats.get(i).put("seatStatu", AppConstants.stoppedStatus);
                                allSeatAdapter.notifyItemChanged(i);
                                break;
                            }
                        }
                    } else {
                        // The seat stays in allSeats with its new status already set, so only its
                        // cell is redrawn; its old status list is searched by object id.
                        inUseSeats.add(seat);
                        inUseAdapter.notifyItemInserted(inUseSeats.size() - 1);
                        allSeatAdapter.notifyItemChanged(position);
                        if (statusID.equals(AppConstants.inUseStatusId)) {
                            for (int i = 0; i < unusedSeats.size(); i++) {
                                if (seat.getObjectId().equals(unusedSeats.get(i).getObjectId())) {
                                    unusedSeats.remove(i);
                                    unusedAdapter.notifyItemRemoved(i);
                                    unusedAdapter.notifyItemRangeChanged(i, unusedSeats.size() - i);
                                    break;
                                }
                            }
                        } else if (statusID.equals(AppConstants.unusedStatusId)) {
                            for (int i = 0; i < disabledSeats.size(); i++) {
                                if (seat.getObjectId().equals(disabledSeats.get(i).getObjectId())) {
                                    disabledSeats.remove(i);
                                    disabledAdapter.notifyItemRemoved(i);
                                    disabledAdapter.notifyItemRangeChanged(i, disabledSeats.size() - i);
                                    break;
                                }
                            }
                        }
                    }
                    // Here disabledSeats and unusedSeats can only shrink and inUseSeats only grow,
                    // so empty views are shown or hidden accordingly.
                    if(disabledSeats.size() == 0){
                        disabledEmptyIcon.setVisibility(View.VISIBLE);
                        disabledEmptyText.setVisibility(View.VISIBLE);
                    }
                    if (inUseSeats.size() > 0) {
                        inUseEmptyIcon.setVisibility(View.GONE);
                        inUseEmptyText.setVisibility(View.GONE);
                    }
                    if (unusedSeats.size() == 0) {
                        unusedEmptyIcon.setVisibility(View.VISIBLE);
                        unusedEmptyText.setVisibility(View.VISIBLE);
                    }
                    showSuccess("操作成功！");
                } else {
                    LogUtil.logError("SeatActivity", e);
                    showError("操作失败！");
                }
            }
        });
    }

    private void showRemoveDialog(final int position) {
        // The dialog is only shown while the activity is not finishing, since showing a dialog for
        // a finishing activity can fail.
        if (context != null && !((Activity) context).isFinishing()) {
            final ConfirmDialog dialog = new ConfirmDialog(context, R.style.editdialog);
            // The dialog cannot be dismissed by tapping outside or pressing back, so one of its
            // two actions must be chosen.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            dialog.show();
            dialog.setTitleText("提示");
            dialog.setMessage("是否移除此餐位？");
            dialog.setConfirmColor(Color.parseColor("#0195ff"));
            dialog.setCancelColor(Color.parseColor("#0195ff"));
            dialog.setConfirmText("移除");
            dialog.setCancelText("取消");
            // The first action only closes the dialog; the second deletes the seat at the position
            // captured when the request came in.
            dialog.setListeners(new ClickAction() {
                        @Override
                        public void onAction() {
                            dialog.dismiss();
                        }
                    }
                    , new ClickAction() {
                        @Override
                        public void onAction() {
                            deleteSeat(position);
                            dialog.dismiss();
                        }
                    });
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // All four page names are started together here and ended with the same names in onPause,
        // so the strings in both methods must stay identical.
        MobclickAgent.onPageStart("vp_plateau");
        MobclickAgent.onPageStart("vp_unse");
        MobclickAgent.onPageStart("vp_using");
        MobclickAgent.onPageStart("vp_seat");
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("vp_plateau");
        MobclickAgent.onPageEnd("vp_unse");
        MobclickAgent.onPageEnd("vp_using");
        MobclickAgent.onPageEnd("vp_seat");
        MobclickAgent.onPause(this);
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int i) {
        // Leaving the third page ends its remove mode
        if(i != 2){
            // inUseAdapter is the only adapter with remove mode, and inUsePage sits at index 2 of
            // pageViews.
            inUseAdapter.setRemoveMode(false);
        }
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onSeatRemoveRequest(int position) {
        // The position comes from inUseAdapter and so indexes inUseSeats.
        showRemoveDialog(position);
    }

    /**
     * Deletes the seat object on the server, then on success drops it from inUseSeats by position
     * and from allSeats by object id; the position must still point to the same seat when the
     * delete finishes.
     */
    private void deleteSeat(final int position) {
        final ParseObject parseObject = inUseSeats.get(position);
        parseObject.deleteInBackground(new DeleteCallback() {
            @Override
            public void done(ParseException e) {
                if (e == null) {
                    inUseSeats.remove(position);
                    inUseAdapter.notifyItemRemoved(position);
                    // Items after the removed one are rebound because their positions shifted down
                    // by one.
                    inUseAdapter.notifyItemRangeChanged(position,inUseSeats.size() - position);
                    String  objectId = parseObject.getObjectId();
                    for (int i =0;i<allSeats.size();i++){
                        // allSeats has its own order, so the deleted seat is found there by object
                        // id and only the first match is removed.
                        if(objectId.equals(allSeats.get(i).getObjectId())){
                            allSeats.remove(i);
                            allSeatAdapter.notifyItemRemoved(i);
                            allSeatAdapter.notifyItemRangeChanged(i,allSeats.size() - i);
                            break;
                        }
                    }
                    showSuccess("移除成功");
                }else {
                    showError("移除失败！");
                    LogUtil.logError("SeatActivity",e);
                }
            }
        });
    }
}
