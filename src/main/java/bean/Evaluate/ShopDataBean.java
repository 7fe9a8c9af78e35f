/*
 * Holds six text properties of one shop entry as plain get/set pairs with no checks, so any unset
 * value reads as null.
 */
package bean.Evaluate;

public class ShopDataBean {

    /**
     * These fields have no access modifier, so other classes in bean.Evaluate can read or write
     * them directly, bypassing the setters.
     */
    String HeadImg;
    String Nickname;
    String Address;
    String ShopId;
    String ShopLink;
    String ShopAddressDetail;


    public String getShopAddressDetail() {
        return ShopAddressDetail;
    }

    public void setShopAddressDetail(String shopAddressDetail) {
        ShopAddressDetail = shopAddressDetail;
    }

    public String getShopLink() {
        return ShopLink;
    }

    public void setShopLink(String shopLink) {
        ShopLink = shopLink;
    }

    public String getShopId() {
        return ShopId;
    }

    public void setShopId(String shopId) {
        ShopId = shopId;
    }

    public String getHeadImg() {
        return HeadImg;
    }

    public void setHeadImg(String headImg) {
        HeadImg = headImg;
    }

    public String getNickname() {
        return Nickname;
    }

    public void setNickname(String nickname) {
        Nickname = nickname;
    }

    public String getAddress() {
        return Address;
    }

    public void setAddress(String address) {
        Address = address;
    }
}
