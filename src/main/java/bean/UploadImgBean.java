/*
 * Holds a result code, a message and one object with the stored image's Url; read it through
 * getData().getUrl(), checking Data for null first.
 */
package bean;

// Answer to an image upload: the stored path.
public class UploadImgBean {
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
        private String Url;

        public String getUrl() {
            return Url;
        }
    }
}
