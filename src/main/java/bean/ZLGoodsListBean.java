/*
 * Holds a success flag and a value wrapper whose list of goods gives each good an id, picture,
 * title, type, price and a nested distance record. Every getter returns its field as stored, and
 * nothing is computed or copied.
 */
package bean;

import java.util.List;

// Answer to the lease goods list call.
public class ZLGoodsListBean {
    /**
     * Success is an int, not a boolean, so callers compare numbers; it reads 0 when never set.
     */
    private int Success;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        private List<DateBean> Date;

        public List<DateBean> getDate() {
            return Date;
        }

        public static class DateBean {
            private String Id;
            private String MainImg;
            private String Title;
            private String RType;
            /**
             * The price stays text here, so any arithmetic needs the caller to parse it first.
             */
            private String GoodPrice;
            private JlBean Jl;

            public String getId() {
                return Id;
            }

            public String getMainImg() {
                return MainImg;
            }

            public String getTitle() {
                return Title;
            }

            public String getRType() {
                return RType;
            }

            public String getGoodPrice() {
                return GoodPrice;
            }

            public JlBean getJl() {
                return Jl;
            }

            public static class JlBean {
                private String Distance;

                public String getDistance() {
                    return Distance;
                }
            }
        }
    }
}
