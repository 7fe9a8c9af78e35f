/*
 * Holds a result code and a nested record with a Good record, a time and a LeaveDetail list of
 * messages. Good carries a good's title, picture, NewOrOld, money, HbgNum and type. Each message
 * repeats those good fields and adds Type1, Time1, MessageType, its own Time, an int Type, a
 * Shenfen flag, content, a sender name and an image. Getters return fields as stored. Setters
 * exist only on a message, for its good-related fields and for Type1, Time1 and MessageType.
 */
package bean.requirements;

import java.util.List;

/**
 * Backend answer with a leave-message thread, and for goods the good it is about.
 */
public class LeaveMessageActivityBean1 {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Good is a single record beside the list, so it reads null whenever it was never set.
         */
        private GoodBean Good;
        private String Time;
        private List<LeaveDetailBean> LeaveDetail;

        public GoodBean getGood() {
            return Good;
        }

        public String getTime() {
            return Time;
        }

        public List<LeaveDetailBean> getLeaveDetail() {
            return LeaveDetail;
        }

        public static class GoodBean {

            private String Title;
            private String ImgPath;
            private String NewOrOld;
            private String Money;
            /**
             * Money and HbgNum are text, so any sum or comparison needs the caller to parse them.
             */
            private String HbgNum;
            private String Type;

            public String getTitle() {
                return Title;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public String getNewOrOld() {
                return NewOrOld;
            }

            public String getMoney() {
                return Money;
            }

            public String getHbgNum() {
                return HbgNum;
            }

            public String getType() {
                return Type;
            }
        }

        public static class LeaveDetailBean {

            private String Title;
            private String ImgPath;
            private String NewOrOld;
            private String Money;
            private String HbgNum;
            /**
             * Type1 is text while Type below is an int; they are separate values despite the
             * similar names.
             */
            private String Type1;
            private String Time1;
            private String MessageType;
            private String Time;
            /**
             * Type is an int that reads 0 when unset.
             */
            private int Type;
            /**
             * Shenfen defaults to false when unset.
             */
            private boolean Shenfen;
            private String Content;
            private String Name;
            private String Image;

            public String getTitle() {
                return Title;
            }

            /**
             * Each setter changes only this message, not the Good record. After a change, Good and
             * the message's own copies of the same fields can differ.
             */
            public void setTitle(String Title) {
                this.Title = Title;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public void setImgPath(String ImgPath) {
                this.ImgPath = ImgPath;
            }

            public String getNewOrOld() {
                return NewOrOld;
            }

            public void setNewOrOld(String NewOrOld) {
                this.NewOrOld = NewOrOld;
            }

            public String getMoney() {
                return Money;
            }

            public void setMoney(String Money) {
                this.Money = Money;
            }

            public String getHbgNum() {
                return HbgNum;
            }

            public void setHbgNum(String HbgNum) {
                this.HbgNum = HbgNum;
            }

            public String getType1() {
                return Type1;
            }

            public void setType1(String Type1) {
                this.Type1 = Type1;
            }

            public String getTime1() {
                return Time1;
            }

            public void setTime1(String Time1) {
                this.Time1 = Time1;
            }

            public String getMessageType() {
                return MessageType;
            }

            public void setMessageType(String MessageType) {
                this.MessageType = MessageType;
            }

            /**
             * Time, Type, Shenfen, Content, Name and Image have getters only, so they keep their
             * loaded values.
             */
            public String getTime() {
                return Time;
            }

            public int getType() {
                return Type;
            }

            public boolean isShenfen() {
                return Shenfen;
            }

            public String getContent() {
                return Content;
            }

            public String getName() {
                return Name;
            }

            public String getImage() {
                return Image;
            }
        }
    }
}
