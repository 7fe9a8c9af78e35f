/*
 * Carries a result code, a message and a list of goods rows for a person or shop, each row keeping
 * id, image, title, HbgNum, Money, OPrice, KuCun, Count, City, Town and Type as strings. Rows are
 * read-only except for Type, which setType can change after filling.
 */
package bean;

import java.util.List;

// Answer to the goods list of a person or shop.
public class PersonalGoodsFragmentBean {
    private int ResultCode;
    private String Msg;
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
        private String HbgNum;
        private String Money;
        /**
         * Sits beside Money as a separate string; neither is parsed here, so callers must convert
         * them and handle null or non-numeric text.
         */
        private String OPrice;
        private String KuCun;
        private String Count;
        private String City;
        private String Town;
        private String Type;

        public String getId() {
            return Id;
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

        public String getMoney() {
            return Money;
        }

        public String getOPrice() {
            return OPrice;
        }

        public String getKuCun() {
            return KuCun;
        }

        public String getCount() {
            return Count;
        }

        public String getCity() {
            return City;
        }

        public String getTown() {
            return Town;
        }

        public String getType() {
            return Type;
        }

        /**
         * Changes only this row's Type; other rows in the same list keep theirs, and null is
         * accepted.
         */
        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
