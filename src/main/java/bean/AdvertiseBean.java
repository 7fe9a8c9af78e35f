/*
 * Holds one advertisement as strings: its content, a link address and the shop it belongs to.
 */
package bean;

// One advertisement slot of an examine/survey entry.
public class AdvertiseBean {
    private String Advertisement;
    private String AdvertisementUrl;
    private String ShopId;

    public String getAdvertisement() {
        return Advertisement;
    }

    public String getAdvertisementUrl() {
        return AdvertisementUrl;
    }

    public String getShopId() {
        return ShopId;
    }
}
