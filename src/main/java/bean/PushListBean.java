/*
 * Holds a result code and a list of released-goods rows: id, image, title, BrowerNumber,
 * MessageNumber, Type, HbgNum, Money, OPrice and State, all strings. Getters only, so values are
 * filled from outside and read back unchanged.
 */
package bean;

import java.util.List;

// Answer to the released goods list call.
public class PushListBean {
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
        /**
         * Counts arrive as text; a caller doing arithmetic must parse them and decide what null or
         * non-digit text means.
         */
        private String BrowerNumber;
        private String MessageNumber;
        private String Type;
        private String HbgNum;
        private String Money;
        private String OPrice;
        private String State;

        public String getId() {
            return Id;
        }

        public String getImgPath() {
            return ImgPath;
        }

        public String getTitle() {
            return Title;
        }

        public String getBrowerNumber() {
            return BrowerNumber;
        }

        public String getMessageNumber() {
            return MessageNumber;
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

        public String getState() {
            return State;
        }
    }
}
