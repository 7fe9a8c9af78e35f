/*
 * Holds a result code and a list of entries, each made of eighteen strings covering the other
 * party, the goods, the amounts and the order. Nothing can be set except by reflection.
 */
package bean;

import java.util.List;

// Answer to the bought-order detail call.
public class MyBuyDetailBean {
    private int ResultCode;
    /**
     * Data is a list rather than a single object, so a reader must check for null or empty before
     * taking an entry by index.
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String GuserId;
        private String GoodId;
        private String State;
        private String IsCommon;
        private String HeadImg;
        private String NickName;
        private String TelPhone;
        private String ImgPath;
        private String Title;
        private String HbgNum;
        /**
         * The field is spelled ShouXufei here but ShouXuFei in MySallDetailBean. If mapping is by
         * name, each must match its own answer's key.
         */
        private String ShouXufei;
        /**
         * GoodMoney, OPrice and Money are strings like ShouXufei, so sums or comparisons need
         * parsing first.
         */
        private String GoodMoney;
        private String OPrice;
        private String Money;
        private String OrderNumber;
        private String CreateTime;
        private String ZhifuType;
        /**
         * Shouhuotime and CreateTime are plain strings, so any date handling happens in the
         * reader.
         */
        private String Shouhuotime;

        public String getGuserId() {
            return GuserId;
        }

        public String getGoodId() {
            return GoodId;
        }

        public String getState() {
            return State;
        }

        public String getIsCommon() {
            return IsCommon;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getNickName() {
            return NickName;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public String getTitle() {
            return Title;
        }

        public String getHbgNum() {
            return HbgNum;
        }

        public String getShouXufei() {
            return ShouXufei;
        }

        public String getGoodMoney() {
            return GoodMoney;
        }

        public String getOPrice() {
            return OPrice;
        }

        public String getMoney() {
            return Money;
        }

        public String getOrderNumber() {
            return OrderNumber;
        }

        public String getCreateTime() {
            return CreateTime;
        }

        public String getZhifuType() {
            return ZhifuType;
        }

        public String getShouhuotime() {
            return Shouhuotime;
        }
    }
}
