/*
 * Holds a result code and one nested object whose only content is a Url string; both Data and Url
 * read null until filled.
 */
package bean;

// Answer to the privilege link calls.
public class PrivilegeBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
