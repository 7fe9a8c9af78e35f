/*
 * Holds a result code and a list of entries, each made of eleven strings, readable through getters
 * only and filled by reflection.
 */
package bean;

import java.util.List;

// Answer to the bought-orders list call.
public class MyBuyListBean {
    private int ResultCode;
    /**
     * Data is returned as stored and may be null when absent.
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    /**
     * The entry fields match MyOrderFragmentBean.DataBean by name. Only the order of the last two,
     * GuserId and GoodId, differs, which does not change which value each getter returns.
     */
    public static class DataBean {
        private String Id;
        private String ImgPath;
        private String Title;
        private String GoodType;
        private String HbgNum;
        /**
         * Money and HbgNum are strings, so any arithmetic needs parsing first.
         */
        private String Money;
        private String State;
        /**
         * State and IsCommon are strings, so a reader compares their text rather than testing
         * flags.
         */
        private String IsCommon;
        private String TelPhone;
        private String GuserId;
        private String GoodId;

        public String getId() {
            return Id;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public String getTitle() {
            return Title;
        }

        public String getGoodType() {
            return GoodType;
        }

        public String getHbgNum() {
            return HbgNum;
        }

        public String getMoney() {
            return Money;
        }

        public String getState() {
            return State;
        }

        public String getIsCommon() {
            return IsCommon;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public String getGuserId() {
            return GuserId;
        }

        public String getGoodId() {
            return GoodId;
        }
    }
}
