/*
 * Holds a nested result as plain objects: the outer bean keeps a result code, message, total and
 * one DataBean, and that DataBean keeps an int UserFruit and a list of EstimatorListBean entries.
 * Every method only reads or assigns its own field, so nothing is validated or derived and each
 * value stays exactly as set. Callers read downward, getData() then getEstimatorList(), and either
 * step returns null when never set.
 */
package bean.Evaluate;

import java.util.List;

public class EvaluateListBean {

    /**
     * Field names start with a capital, while accessors such as getResultCode imply the property
     * name resultCode, so a mapper keyed on field names and one keyed on accessors expect
     * different key spellings.
     */
    private int ResultCode;
    private String Msg;
    private DataBean Data;
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    public static class DataBean {

        private int UserFruit;
        /**
         * The getter returns this same list object, not a copy, so callers that add or remove
         * entries change the bean's contents.
         */
        private List<EstimatorListBean> EstimatorList;

        public int getUserFruit() {
            return UserFruit;
        }

        public void setUserFruit(int UserFruit) {
            this.UserFruit = UserFruit;
        }

        public List<EstimatorListBean> getEstimatorList() {
            return EstimatorList;
        }

        public void setEstimatorList(List<EstimatorListBean> EstimatorList) {
            this.EstimatorList = EstimatorList;
        }

        public static class EstimatorListBean {

            private String HeadImg;
            private String Nickname;
            private String Type;
            /**
             * BuyPrice and Fine are kept as text, unlike the int counters beside them; any
             * arithmetic needs a parse first, and Integer.parseInt throws NumberFormatException on
             * null or non-numeric text.
             */
            private String BuyPrice;
            private String Fine;
            private int UserFruitCount;
            private int IsDone;
            private String Ways;
            private int Id;

            public int getId() {
                return Id;
            }

            public void setId(int id) {
                Id = id;
            }

            public String getWays() {
                return Ways;
            }

            public void setWays(String ways) {
                Ways = ways;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getNickname() {
                return Nickname;
            }

            public void setNickname(String Nickname) {
                this.Nickname = Nickname;
            }

            public String getType() {
                return Type;
            }

            public void setType(String Type) {
                this.Type = Type;
            }

            public String getBuyPrice() {
                return BuyPrice;
            }

            public void setBuyPrice(String BuyPrice) {
                this.BuyPrice = BuyPrice;
            }

            public String getFine() {
                return Fine;
            }

            public void setFine(String Fine) {
                this.Fine = Fine;
            }

            public int getUserFruitCount() {
                return UserFruitCount;
            }

            public void setUserFruitCount(int UserFruitCount) {
                this.UserFruitCount = UserFruitCount;
            }

            public int getIsDone() {
                return IsDone;
            }

            public void setIsDone(int IsDone) {
                this.IsDone = IsDone;
            }
        }
    }
}
