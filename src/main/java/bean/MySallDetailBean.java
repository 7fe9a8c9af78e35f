/*
 * Holds a result code and a list of entries, each made of fifteen strings covering the other
 * party, the goods, the amounts and the order. Nothing can be set except by reflection.
 */
package bean;

import java.util.List;

// Answer to the sold-order detail call.
public class MySallDetailBean {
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
        private String State;
        private String TelPhone;
        private String HeadImg;
        private String NickName;
        private String ImgPath;
        private String Title;
        /**
         * This entry names its kind field Type, while the bought-order beans use GoodType.
         */
        private String Type;
        private String HbgNum;
        /**
         * Money and OPrice are strings like ShouXuFei, so sums or comparisons need parsing first.
         */
        private String Money;
        private String OPrice;
        /**
         * The field is spelled ShouXuFei here but ShouXufei in MyBuyDetailBean. If mapping is by
         * name, each must match its own answer's key.
         */
        private String ShouXuFei;
        private String OrderNumber;
        private String CreateTime;
        private String ZhifuType;
        /**
         * Shouhuotime and CreateTime are plain strings, so any date handling happens in the
         * reader.
         */
        private String Shouhuotime;

        public String getState() {
            return State;
        }

        public String getTelPhone() {
            return TelPhone;
        }

        public String getHeadImg() {
            return HeadImg;
        }

        public String getNickName() {
            return NickName;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public String getTitle() {
            return Title;
        }

        public String getType() {
            return Type;
        }

        public String getHbgNum() {
            return HbgNum;
        }

        public String getMoney() {
            return Money;
        }

        public String getOPrice() {
            return OPrice;
        }

        public String getShouXuFei() {
            return ShouXuFei;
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
