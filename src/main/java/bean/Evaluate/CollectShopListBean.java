/*
 * Holds a result code and a list of shop entries, readable through getters only. There are no
 * setters or non-default constructors, so only reflection, such as a JSON mapper, can fill these
 * private fields.
 */
package bean.Evaluate;

import java.util.List;

/**
 * Backend answer with one page of the user's collected shops.
 */
public class CollectShopListBean {

    private int ResultCode;
    /**
     * Data is null when the answer carries no list, so check it before iterating.
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * ShopId is an int, so an absent value reads as 0 rather than null.
         */
        private int ShopId;
        private String Nickname;
        private String Address;
        private String HeadImg;
        private String ShopLink;
        private String ShopAddressDetail;

        public int getShopId() {
            return ShopId;
        }

        public String getNickname() {
            return Nickname;
        }

        public String getAddress() {
            return Address;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getShopLink() {
            return ShopLink;
        }

        public String getShopAddressDetail() {
            return ShopAddressDetail;
        }
    }
}
