/* Stand-in for AMap's POI search service (the web service behind com.amap.api:search's PoiSearch, which can't be had here): answers from places.json beside this class, with the served SDK's PoiItem and LatLonPoint. */
package com.jalsario.standin.amap;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/**
 * The places around a point and the places found by name. places.json:
 * [{"id": "..", "title": "..", "snippet": "<address>", "lat": .., "lon": ..}, ..].
 * Like one page of AMap's answer, at most 20 places come back.
 */
public final class PlaceSearch {
    private static final int PAGE_SIZE = 20;
    private static final double EARTH_RADIUS = 6371000.0;

    private static List<Place> places;

    private PlaceSearch() {
    }

    /** The places nearest to the point, nearest first, each with its distance in metres. */
    @NonNull
    public static List<PoiItem> searchNearby(@NonNull LatLonPoint center) {
        return answer(places(), center);
    }

    /**
     * The places whose name contains the keyword (case ignored); nearest to the point first when
     * one is given, else in the file's order. A blank keyword finds nothing.
     */
    @NonNull
    public static List<PoiItem> searchKeyword(@NonNull String keyword, @Nullable LatLonPoint center) {
        String wanted = keyword.trim().toLowerCase(Locale.ROOT);
        List<Place> found = new ArrayList<>();
        if (!wanted.isEmpty()) {
            for (Place place : places()) {
                if (place.title.toLowerCase(Locale.ROOT).contains(wanted)) {
                    found.add(place);
                }
            }
        }
        return answer(found, center);
    }

    private static List<PoiItem> answer(List<Place> found, @Nullable LatLonPoint center) {
        List<Place> sorted = new ArrayList<>(found);
        if (center != null) {
            Collections.sort(sorted, (a, b) -> Double.compare(distance(center, a), distance(center, b)));
        }
        List<PoiItem> items = new ArrayList<>();
        for (Place place : sorted.subList(0, Math.min(PAGE_SIZE, sorted.size()))) {
            PoiItem item = new PoiItem(place.id, new LatLonPoint(place.lat, place.lon), place.title, place.snippet);
            if (center != null) {
                item.setDistance((int) Math.round(distance(center, place)));
            }
            items.add(item);
        }
        return items;
    }

    /** Great-circle distance in metres. */
    private static double distance(LatLonPoint from, Place to) {
        double lat1 = Math.toRadians(from.getLatitude());
        double lat2 = Math.toRadians(to.lat);
        double dLat = lat2 - lat1;
        double dLon = Math.toRadians(to.lon - from.getLongitude());
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(lat1) * Math.cos(lat2) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 2 * EARTH_RADIUS * Math.asin(Math.min(1.0, Math.sqrt(h)));
    }

    private static synchronized List<Place> places() {
        if (places != null) {
            return places;
        }
        try (InputStream in = PlaceSearch.class.getResourceAsStream("places.json")) {
            if (in == null) {
                throw new IllegalStateException("places.json of the AMap search stand-in is missing");
            }
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            JSONArray array = new JSONArray(out.toString("UTF-8"));
            List<Place> list = new ArrayList<>(array.length());
            for (int i = 0; i < array.length(); i++) {
                JSONObject place = array.getJSONObject(i);
                list.add(new Place(place.getString("id"), place.getString("title"), place.getString("snippet"),
                        place.getDouble("lat"), place.getDouble("lon")));
            }
            places = list;
            return places;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException("places.json of the AMap search stand-in cannot be read", e);
        }
    }

    private static final class Place {
        final String id;
        final String title;
        final String snippet;
        final double lat;
        final double lon;

        Place(String id, String title, String snippet, double lat, double lon) {
            this.id = id;
            this.title = title;
            this.snippet = snippet;
            this.lat = lat;
            this.lon = lon;
        }
    }
}
