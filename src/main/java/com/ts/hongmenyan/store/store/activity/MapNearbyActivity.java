/*
 * Lets the user pick a nearby place from a paged AMap POI search and returns it to the calling
 * activity. initData runs the first search with the default keyword and binds poiItems to the
 * list. Typing restarts the search from page one with the typed text, and load-more asks for the
 * next page. Every search goes through searchPois, which bumps pageIndex and records currentQuery.
 * Results arrive asynchronously in onPoiSearched, which appends them only when they match
 * currentQuery. Tapping a row finishes with result code 2 carrying the place's name, coordinates,
 * province and city.
 */
package com.ts.hongmenyan.store.store.activity;

import android.content.Intent;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;
import com.ts.hongmenyan.store.R;
import com.ts.hongmenyan.store.activity.BaseActivity;
import com.ts.hongmenyan.store.store.adapter.PoiAdapter;
import com.ts.hongmenyan.store.util.AppConstants;
import com.ts.hongmenyan.store.widget.ClearWriteEditText;
import com.ts.hongmenyan.store.widget.IconFontTextview;
import com.ts.hongmenyan.store.widget.MyListView;

import java.util.ArrayList;
import java.util.List;

public class MapNearbyActivity extends BaseActivity implements PoiSearch.OnPoiSearchListener {
    private TextView myLocationView,cityView;
    private MyListView listView;
    private ClearWriteEditText searchEdit;
    private RefreshLayout refreshLayout;
    private IconFontTextview backView;
    /**
     * List handed to PoiAdapter. A text change clears it, each page result appends to it, and item
     * clicks index into it by row position.
     */
    private List<PoiItem> poiItems=new ArrayList<>();
    private List<PoiItem> poiResults=new ArrayList<>();
    private  PoiAdapter adapter;
    private Toolbar toolbar;
    private String keyword;
    /**
     * Keyword searched whenever the search field is empty.
     */
    private String defaultKeyword="小区";
    /**
     * Read once when the activity is created. A null AppConstants.city becomes an empty string,
     * which is both shown in cityView and passed as the search city.
     */
    private String city= AppConstants.city==null?"":AppConstants.city;
    /**
     * Last requested page. searchPois increments it before use, so resetting it to 0 makes the
     * next request ask for page 1.
     */
    private int pageIndex=0;
    /**
     * Most recent query sent. onPoiSearched compares against it so that late responses for an
     * earlier keyword are dropped.
     */
    private PoiSearch.Query currentQuery;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_map_nearby;
    }

    @Override
    protected void initViews() {
        toolbar=(Toolbar)findViewById(R.id.toolbar);
        statusBar.titleBar(toolbar).init();
        myLocationView=findViewById(R.id.tv_my_location);
        cityView=findViewById(R.id.tv_city_my);
        listView=findViewById(R.id.lv_map);
        searchEdit=findViewById(R.id.et_nearby);
        refreshLayout=findViewById(R.id.refreshLayout);
        backView=findViewById(R.id.tv_back);
        // The back label's existing text is made bold at unchanged size (scale 1). The word
        // appended afterwards lies outside the spans, since EXCLUSIVE_EXCLUSIVE spans do not grow
        // over text added at their end.
        SpannableString spanString =new SpannableString(backView.getText());
        StyleSpan boldSpan =new StyleSpan(Typeface.BOLD);//加粗
        spanString.setSpan(boldSpan,0,spanString.length(),Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        RelativeSizeSpan sizeSpan =new RelativeSizeSpan(1f);//大小
        spanString.setSpan(sizeSpan,0,spanString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        backView.setText(spanString);
        backView.append("返回");

        Drawable drawable =getResources().getDrawable(R.mipmap.clear);
        // Gives the clear icon its intrinsic size; a drawable without bounds would draw at zero
        // size.
        drawable.setBounds(0,0,drawable.getIntrinsicWidth(),drawable.getIntrinsicHeight());
        searchEdit.setClearDrawable(drawable);
        cityView.setText(city);
    }

    @Override
    protected void initListeners() {
        searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // adapter is created in initData, so text events before then are skipped. Each
                // change empties the list, resets paging and the no-more-data flag, and starts a
                // fresh search. A cleared field falls back to the default keyword.
                if(adapter!=null){
                    poiItems.clear();
                    pageIndex=0;
                    refreshLayout.resetNoMoreData();
                    keyword=s.length()==0?defaultKeyword:""+s;
                    searchPois(keyword,city);
                    // Redraws the now-empty list at once; the new rows come later through
                    // onPoiSearched.
                    adapter.notifyDataSetChanged();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                TextView nameView=view.findViewById(R.id.tv_poi_name);
                // The clicked position is used as an index into poiItems, the list given to the
                // adapter.
                LatLonPoint latLonPoint=poiItems.get(position).getLatLonPoint();
                String cityName=poiItems.get(position).getCityName();
                String provinceName=poiItems.get(position).getProvinceName();
                double lat=latLonPoint.getLatitude();
                double log=latLonPoint.getLongitude();
                Intent intent=new Intent();
                // The address extra comes from the row's name view text, trimmed, rather than from
                // the PoiItem.
                intent.putExtra("address",nameView.getText().toString().trim());
                intent.putExtra("lat",lat);
                intent.putExtra("log",log);
                intent.putExtra("province",provinceName);
                intent.putExtra("city",cityName);

                setResult(2,intent);
                MapNearbyActivity.this.finish();

            }
        });
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                // Closes the load-more indicator after 1000 ms whether or not the next page has
                // arrived.
                refreshlayout.finishLoadMore(1000);
                // pageIndex is not reset here, so this asks for the next page of the typed
                // keyword, or of the default one when the field is empty.
                if(searchEdit.length()!=0){
                    searchPois(keyword,city);
                }else{
                    searchPois(defaultKeyword,city);
                }

            }
        });
    }

    @Override
    protected void initData() {
        searchPois(defaultKeyword,city);
        adapter=new PoiAdapter(context,poiItems);
        listView.setAdapter(adapter);
    }

    @Override
    public void back(View view) {
        finish();
    }

    private  void searchPois(String keyword, String city){
        pageIndex++;
        // Circle of 5000 m around the coordinates held in AppConstants. It is applied only when no
        // text is typed.
        PoiSearch.SearchBound bound = new PoiSearch.SearchBound(new LatLonPoint(AppConstants.latitude, AppConstants.longitude), 5000);
        // The empty second argument leaves the category unset, so only the keyword and city narrow
        // the query.
        PoiSearch.Query query = new PoiSearch.Query(keyword, "", city);
        query.setPageSize(AppConstants.pageSize);
        query.setPageNum(pageIndex);
        currentQuery=query;
        PoiSearch poiSearch = new PoiSearch(this, query);
        // only limit to the surrounding area while no keyword is typed
        if(searchEdit.getText().length()==0){
            poiSearch.setBound(bound);
        }
        poiSearch.setOnPoiSearchListener(this);
        poiSearch.searchPOIAsyn();
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int i) {
        if(i!=AMapException.CODE_AMAP_SUCCESS||poiResult==null){
            return;
        }
        PoiSearch.Query resultQuery=poiResult.getQuery();
        if(resultQuery==null||currentQuery==null||!currentQuery.getQueryString().equals(resultQuery.getQueryString())){
            return;
        }
        // Pages are appended, not replaced. The size check against the page size counts only this page.
        poiItems.addAll(poiResult.getPois());
        adapter.notifyDataSetChanged();
        // A short page marks the end. For example, with a page size of 20, a page of 7 items turns
        // load-more off until the next text change calls resetNoMoreData.
        if(poiResult.getPois().size()<AppConstants.pageSize){
            refreshLayout.finishLoadMoreWithNoMoreData();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
