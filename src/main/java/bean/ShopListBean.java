/*
 * Holds a result code and a list of shop rows, each with ShopId, IsCollect, head image, nickname
 * and address as strings.
 */
package bean;

import java.util.List;

// Answer to the shop list call.
public class ShopListBean {
    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String ShopId;
        /**
         * A string, not a boolean, so callers must compare its text; a missing value reads null.
         */
        private String IsCollect;
        private String HeadImg;
        private String Nickname;
        private String Address;

        public String getShopId() {
            return ShopId;
        }

        public String getIsCollect() {
            return IsCollect;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getNickname() {
            return Nickname;
        }

        public String getAddress() {
            return Address;
        }
    }
}
