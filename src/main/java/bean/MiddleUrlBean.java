/*
 * Four strings with getters only. There is no constructor or setter, so values arrive by
 * reflection and stay null when absent.
 */
package bean;

// One middle advertisement image of an article.
public class MiddleUrlBean {
    private String Id;
    private String ImageUrl;
    private String ShopImg;
    private String ShopId;

    public String getId() {
        return Id;
    }

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getShopImg() {
        return ShopImg;
    }

    public String getShopId() {
        return ShopId;
    }
}
