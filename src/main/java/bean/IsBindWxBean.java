/*
 * A result code plus a data block whose only field, BindWx, is a string. A reader must compare its
 * text, because no boolean is exposed.
 */
package bean;

// Answer to the WeChat binding check.
public class IsBindWxBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String BindWx;

        public String getBindWx() {
            return BindWx;
        }
    }
}
