// Replacement backend: the paths of ads and videos.
package backend;

import static backend.Backend.row;

import java.math.BigDecimal;
import java.util.Map;

import util.MyUrl;

class AdPaths {

    static void register(final Backend b) {
        // Settings an operator would keep: news-ad paging (auto or a fixed browse time), the seconds a
        // merchant video must play for its reward, the video ad screen's banner and the merchant videos.
        b.set("AutoBrowse", false);
        b.set("BrowseTime", 30);
        b.set("VideoSeconds", 15);
        b.table("homeImg").add(row("type", "6", "Imgurl", "img/ad_banner1.png"));
        b.table("homeImg").add(row("type", "6", "Imgurl", "img/ad_banner2.png"));
        b.table("videos").add(row("Id", "1", "ShopId", "1", "Title", "老街面馆", "Remark", "手工拉面，三代传承",
                "VideoUrl", "http://video.example/shop1.mp4", "BrowseNum", 0));
        b.table("videos").add(row("Id", "2", "ShopId", "2", "Title", "阳光花店", "Remark", "鲜花同城配送",
                "VideoUrl", "http://video.example/shop2.mp4", "BrowseNum", 0));

        b.on(MyUrl.IsAutomaticBrowse, p -> Boolean.TRUE.equals(b.value("AutoBrowse", false)) ? row("Success", 0)
                : row("Success", 1, "Value", row("BrowseTime", b.value("BrowseTime", 30))));
        b.on(MyUrl.SetSeconds, p -> row("Success", 0, "Value", b.value("VideoSeconds", 15)));
        b.on(MyUrl.VideosList, p -> row("Success", 0, "Value", b.table("videos")));
        b.on(MyUrl.AdvertisementBrowseOne, p -> {
            Map<String, Object> v = b.find("videos", "Id", p.get("adId"));
            if (v == null || b.find("users", "userId", p.get("userId")) == null) return row("Success", 1);
            v.put("BrowseNum", (Integer) v.get("BrowseNum") + 1);
            return row("Success", 0);
        });
        // The reward for a watched ad (type 1 Baidu, 2 bytedance news, 4 merchant video): its points go to UserPoint.
        b.on(MyUrl.AdvertisementBrowse, p -> {
            Map<String, Object> user = b.find("users", "userId", p.get("userId"));
            int score;
            try {
                score = Integer.parseInt(p.get("score"));
            } catch (NumberFormatException e) {
                score = 0;
            }
            if (user == null || score <= 0) return row("Success", 1);
            user.put("UserPoint", new BigDecimal(String.valueOf(user.get("UserPoint"))).add(BigDecimal.valueOf(score)).toString());
            b.table("adBrowses").add(row("userId", p.get("userId"), "type", p.get("type"), "adId", p.get("adId"),
                    "adTitle", p.get("adTitle"), "score", score));
            return row("Success", 0);
        });
    }
}
