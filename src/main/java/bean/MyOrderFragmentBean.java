/*
 * Holds a result code, a message string and a list of entries with the same eleven string fields
 * as MyBuyListBean.DataBean. Everything is read through getters only.
 */
package bean;

import java.util.List;

// Answer to the order list and order actions.
public class MyOrderFragmentBean {
    private int ResultCode;
    /**
     * Msg sits beside ResultCode and can be read whatever the code value is. It is null when
     * absent.
     */
    private String Msg;
    /**
     * Data is returned as stored, not copied, so check it for null before iterating.
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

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
        /**
         * State and IsCommon are strings, so a reader compares their text rather than testing
         * flags.
         */
        private String State;
        private String IsCommon;
        private String TelPhone;
        private String GoodId;
        private String GuserId;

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

        public String getGoodId() {
            return GoodId;
        }

        public String getGuserId() {
            return GuserId;
        }
    }
}
