/*
 * Stand-in for AMap search SDK's PoiSearch (served, but it asks AMap's map web service, which
 * can't be had here). It searches the places a run supplies: those added with addPlace, plus the
 * lines of the file named by the system property hmy.places, one place a line as
 * "title|address|lat|lng|city|province". A place matches when its title or address holds the
 * keyword, its city is the query's city (when one is given) and, with a bound set, it lies within
 * the bound's radius. Pages start at 1. The page is reported on the main thread with code 1000
 * (success).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.BufferedReader;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    private static final List<PoiItem> places = new ArrayList<>();
    private static final Handler main = new Handler(Looper.getMainLooper());
    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem place : allPlaces()) {
            if (matches(place)) {
                found.add(place);
            }
        }
        int page = Math.max(query.pageNum, 1);
        int from = Math.min((page - 1) * query.pageSize, found.size());
        int to = Math.min(from + query.pageSize, found.size());
        final PoiResult result = new PoiResult(query, new ArrayList<>(found.subList(from, to)));
        main.post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
                }
            }
        });
    }

    private boolean matches(PoiItem place) {
        String keyword = query.query == null ? "" : query.query;
        if (!place.getTitle().contains(keyword) && !place.getSnippet().contains(keyword)) {
            return false;
        }
        if (query.city != null && query.city.length() > 0 && !query.city.equals(place.getCityName())) {
            return false;
        }
        if (bound != null) {
            float[] distance = new float[1];
            Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                    place.getLatLonPoint().getLatitude(), place.getLatLonPoint().getLongitude(), distance);
            return distance[0] <= bound.radius;
        }
        return true;
    }

    /** Adds a place the search can find (for runs and tests). */
    public static void addPlace(PoiItem place) {
        synchronized (places) {
            places.add(place);
        }
    }

    private static List<PoiItem> allPlaces() {
        List<PoiItem> all;
        synchronized (places) {
            all = new ArrayList<>(places);
        }
        String file = System.getProperty("hmy.places");
        if (file == null) {
            return all;
        }
        try {
            BufferedReader reader = new BufferedReader(new InputStreamReader(new FileInputStream(file), "UTF-8"));
            try {
                String line;
                while ((line = reader.readLine()) != null) {
                    String[] f = line.split("\\|", -1);
                    if (f.length < 6) {
                        continue;
                    }
                    PoiItem place = new PoiItem(file + ":" + all.size(), new LatLonPoint(Double.parseDouble(f[2].trim()),
                            Double.parseDouble(f[3].trim())), f[0].trim(), f[1].trim());
                    place.setCityName(f[4].trim());
                    place.setProvinceName(f[5].trim());
                    all.add(place);
                }
            } finally {
                reader.close();
            }
        } catch (IOException | NumberFormatException e) {
            Log.e("PoiSearch", "cannot read places from " + file, e);
        }
        return all;
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int code);

        void onPoiItemSearched(PoiItem item, int code);
    }

    public static class Query {

        private final String query;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        public Query(String query, String category, String city) {
            this.query = query;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public String getQueryString() {
            return query;
        }
    }

    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radiusInMeters) {
            this.center = center;
            this.radius = radiusInMeters;
        }
    }
}
