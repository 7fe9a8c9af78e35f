/*
 * Holds a result code and one message with content, title and time, all strings; Time is not
 * parsed here, so its format is whatever was filled in.
 */
package bean;

// Answer to the system message detail call.
public class SysMsgBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Content;
        private String Title;
        private String Time;

        public String getContent() {
            return Content;
        }

        public String getTitle() {
            return Title;
        }

        public String getTime() {
            return Time;
        }
    }
}
