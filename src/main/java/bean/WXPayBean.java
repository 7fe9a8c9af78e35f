/*
 * Holds a result code, a message and one object with Appid, Partnerid, Prepayid, Noncestr,
 * Timestamp and Sign strings. All six come back exactly as filled; nothing here builds or checks
 * the sign.
 */
package bean;

// Answer to a WeChat pay order call: the fields for the pay request.
public class WXPayBean {
    private int ResultCode;
    private String Msg;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Appid;
        private String Partnerid;
        private String Prepayid;
        private String Noncestr;
        /**
         * A string, not a number; a caller needing a numeric time must parse it.
         */
        private String Timestamp;
        private String Sign;

        public String getAppid() {
            return Appid;
        }

        public String getPartnerid() {
            return Partnerid;
        }

        public String getPrepayid() {
            return Prepayid;
        }

        public String getNoncestr() {
            return Noncestr;
        }

        public String getTimestamp() {
            return Timestamp;
        }

        public String getSign() {
            return Sign;
        }
    }
}
