/*
 * Holds a result code, a message string and a list of entries, each with four strings. It is read
 * through getters only.
 */
package bean;

import java.util.List;

// Answer to the comments list call.
public class Listcomment {
    private int ResultCode;
    private String Msg;
    /**
     * Data is returned as stored, not copied. It may be null when absent, so check it before
     * iterating.
     */
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String CommentName;
        private String CommentTime;
        private String CommentDetail;
        private String HeadUrl;

        public String getCommentName() {
            return CommentName;
        }

        public String getCommentTime() {
            return CommentTime;
        }

        public String getCommentDetail() {
            return CommentDetail;
        }

        public String getHeadUrl() {
            return HeadUrl;
        }
    }
}
