/*
 * Holds a result code, a message and one object with a State string; State is text, so callers
 * compare it as a string, and Data is null when absent.
 */
package bean;

// Answer to the pay-password state check.
public class SetPayPasswordActivityBean2 {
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
        private String State;

        public String getState() {
            return State;
        }
    }
}
