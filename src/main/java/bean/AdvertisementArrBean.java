/*
 * Holds one advertisement picture as strings: two image fields plus the shop and product ids it
 * points to.
 */
package bean;

// One advertisement image of an examine/survey entry.
public class AdvertisementArrBean {
    private String ImageUrl;
    private String ShopImg;
    private String ShopId;
    private String ProductId;

    public String getImageUrl() {
        return ImageUrl;
    }

    public String getShopImg() {
        return ShopImg;
    }

    public String getShopId() {
        return ShopId;
    }

    public String getProductId() {
        return ProductId;
    }
}
