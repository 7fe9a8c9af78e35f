/*
 * Holds a result code and one object carrying a single Img string; both the object and Img read
 * null until filled.
 */
package bean;

// Answer to the family resource image call.
public class ResourceBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Img;

        public String getImg() {
            return Img;
        }
    }
}
