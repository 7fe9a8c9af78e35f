/*
 * Holds a result code and a Data object with a list of plans, each with id, price and title, plus
 * an Expiretime string. Check is the only value with a setter, so it alone changes after filling.
 */
package bean;

import java.util.List;

// Answer to the travel VIP plans call.
public class TravelVipBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<ListBean> List;
        private String Expiretime;

        public List<ListBean> getList() {
            return List;
        }

        public String getExpiretime() {
            return Expiretime;
        }

        public static class ListBean {
            private String Id;
            private String Price;
            private String Title;
            /**
             * Reads false when not filled; setCheck marks one row only, so keeping at most one
             * plan checked is up to the caller.
             */
            private boolean Check;

            public String getId() {
                return Id;
            }

            public String getPrice() {
                return Price;
            }

            public String getTitle() {
                return Title;
            }

            public boolean isCheck() {
                return Check;
            }

            public void setCheck(boolean Check) {
                this.Check = Check;
            }
        }
    }
}
