/*
 * Holds a result code and a list of goods. Each DataBean carries id, image, title, type, prices,
 * stock, counts and location, all as strings.
 */
package bean;

import java.util.List;

// Answer to the on-sale goods list call.
public class AllOnSaleGoodBean {
    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String Id;
        private String ImgPath;
        private String Title;
        private String Type;
        /**
         * Money, OPrice and HbgNum are strings, so any arithmetic or comparison needs parsing
         * first, and a missing value gives null.
         */
        private String Money;
        private String HbgNum;
        /**
         * KuCun and Count are separate string fields, and nothing here relates them.
         */
        private String KuCun;
        private String Count;
        private String OPrice;
        /**
         * CityName and TownName are kept apart, and joining them for display is left to callers.
         */
        private String CityName;
        private String TownName;

        public String getId() {
            return Id;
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

        public String getMoney() {
            return Money;
        }

        public String getHbgNum() {
            return HbgNum;
        }

        public String getKuCun() {
            return KuCun;
        }

        public String getCount() {
            return Count;
        }

        public String getOPrice() {
            return OPrice;
        }

        public String getCityName() {
            return CityName;
        }

        public String getTownName() {
            return TownName;
        }
    }
}
