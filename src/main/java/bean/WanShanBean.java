/*
 * Holds a result code, a message and a nested record whose only value, IsWanshan, is kept as text;
 * each getter returns its field unchanged.
 */
package bean;

// Answer to the profile-complete check.
public class WanShanBean {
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
        private String IsWanshan;

        public String getIsWanshan() {
            return IsWanshan;
        }
    }
}
