/*
 * Holds an int Success, a Message string and a Value wrapper around a list of entries whose ten
 * fields are all strings. Fields are private with no setters, so only reflection can fill them.
 */
package bean;

import java.util.List;

// Answer to the lease order list and order actions.
public class LeaseOrderFragmentBean {
    /**
     * This answer uses Success, Message and Value, while many answers in this package use
     * ResultCode, Msg and Data. Code written for one shape cannot read the other.
     */
    private int Success;
    private String Message;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        /**
         * The list field is named Date and sits inside Value, so reaching the entries takes
         * getValue().getDate(). Either step may return null.
         */
        private List<DateBean> Date;

        public List<DateBean> getDate() {
            return Date;
        }

        public static class DateBean {
            private String Id;
            private String HeadImg;
            private String ImgPath;
            private String Nickname;
            /**
             * States and State are two separate fields that differ only by the trailing s, so take
             * care which getter is called.
             */
            private String States;
            private String Title;
            private String Type;
            private String GoodPrice;
            private String State;
            /**
             * IsApplyTh is a string, not a boolean, so a reader compares its text.
             */
            private String IsApplyTh;

            public String getId() {
                return Id;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public String getImgPath() {
                return ImgPath;
            }

            public String getNickname() {
                return Nickname;
            }

            public String getStates() {
                return States;
            }

            public String getTitle() {
                return Title;
            }

            public String getType() {
                return Type;
            }

            public String getGoodPrice() {
                return GoodPrice;
            }

            public String getState() {
                return State;
            }

            public String getIsApplyTh() {
                return IsApplyTh;
            }
        }
    }
}
