/*
 * Holds a result code and one object with three counts, sale, push and buy, each kept as a string.
 */
package bean;

// Answer to the release counts call.
public class PushCountBean {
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
         * Strings, not ints, so callers must parse them and decide what null means.
         */
        private String SaleCount;
        private String PushCount;
        private String BuyCount;

        public String getSaleCount() {
            return SaleCount;
        }

        public String getPushCount() {
            return PushCount;
        }

        public String getBuyCount() {
            return BuyCount;
        }
    }
}
