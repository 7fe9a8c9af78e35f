// Replacement for AMap's place search (PoiSearch of the served search 7.9.0 jar, whose other classes
// stay in use): AMap's servers can't be reached here, so it searches a small list of places it ships
// by name or address, a page at a time, and answers on the main thread like the served one.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.List;

public class PoiSearch {

    /** Name, province, city, district, address, latitude, longitude. */
    private static final String[][] PLACES = {
            {"天安门", "北京市", "北京市", "东城区", "东长安街", "39.908692", "116.397477"},
            {"北京南站", "北京市", "北京市", "丰台区", "永外大街车站路12号", "39.865195", "116.378545"},
            {"颐和园", "北京市", "北京市", "海淀区", "新建宫门路19号", "39.999982", "116.275461"},
            {"天津站", "天津市", "天津市", "河北区", "新纬路1号", "39.136136", "117.210813"},
            {"上海外滩", "上海市", "上海市", "黄浦区", "中山东一路", "31.240077", "121.490317"},
            {"杭州西湖", "浙江省", "杭州市", "西湖区", "龙井路1号", "30.242479", "120.148869"},
            {"广州塔", "广东省", "广州市", "海珠区", "阅江西路222号", "23.106521", "113.324553"},
            {"宽窄巷子", "四川省", "成都市", "青羊区", "长顺上街127号", "30.669868", "104.053532"},
            {"西安钟楼", "陕西省", "西安市", "碑林区", "东大街", "34.261098", "108.942690"},
            {"黄山风景区", "安徽省", "黄山市", "黄山区", "汤口镇", "30.133059", "118.167702"},
    };

    private Query query;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void searchPOIAsyn() {
        List<PoiItem> found = new ArrayList<>();
        for (String[] p : PLACES) {
            // A place matches only when the keyword is a substring of its name, province, city,
            // district and address joined together, so an empty keyword matches all ten places;
            // AMap searches its servers instead.
            if ((p[0] + p[1] + p[2] + p[3] + p[4]).contains(query.keyword)) {
                PoiItem item = new PoiItem(p[0], new LatLonPoint(Double.parseDouble(p[5]), Double.parseDouble(p[6])), p[0], p[4]);
                item.setProvinceName(p[1]);
                item.setCityName(p[2]);
                item.setAdName(p[3]);
                found.add(item);
            }
        }
        int from = Math.min((query.pageNum - 1) * query.pageSize, found.size());
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(from + query.pageSize, found.size())));
        final PoiResult result = PoiResult.createPagedResult(query, null, new ArrayList<String>(),
                new ArrayList<SuggestionCity>(), query.pageSize, found.size(), page);
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onPoiSearched(result, AMapException.CODE_AMAP_SUCCESS);
            }
        });
    }

    public static class Query {
        private final String keyword;
        private int pageSize = 20;
        private int pageNum = 1;

        /**
         * Category and city are dropped here, and setCityLimit below does nothing, so neither
         * narrows the search, unlike AMap, whose query uses both.
         */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        public void setCityLimit(boolean cityLimit) {
        }
    }

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }
}
