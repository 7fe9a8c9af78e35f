/*
 * Holds a result code and a list of sold-order rows, each row keeping id, image path, title,
 * state, goods type, HbgNum, Money and Phone as plain strings. No constructor or setter assigns
 * any field, so values can only be filled reflectively from outside; until then ResultCode reads 0
 * and every reference reads null.
 */
package bean;

import java.util.List;

// Answer to the sold-orders list call.
public class MySellListBean {
    private int ResultCode;
    /**
     * Null when nothing was filled, so a caller looping over the rows must check it first.
     */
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
        private String State;
        private String GoodType;
        private String HbgNum;
        private String Money;
        private String Phone;

        public String getId() {
            return Id;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public String getTitle() {
            return Title;
        }

        public String getState() {
            return State;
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

        public String getPhone() {
            return Phone;
        }
    }
}
