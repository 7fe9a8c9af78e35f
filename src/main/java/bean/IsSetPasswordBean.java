/*
 * A result code plus a data block holding a single State string. Callers interpret that text
 * themselves and should allow for a null Data.
 */
package bean;

// Answer to the pay-password check.
public class IsSetPasswordBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String State;

        public String getState() {
            return State;
        }
    }
}
