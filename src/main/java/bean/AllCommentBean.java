/*
 * Holds a result code and a list of comments. Each DataBean keeps the author's head image and
 * nickname, the text, the creation time and a star rating.
 */
package bean;

import java.util.List;

// Answer to the all-comments call.
public class AllCommentBean {
    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {
        private String HeadImg;
        private String Content;
        private String Nickname;
        private String CreateTime;
        /**
         * Star is kept as a string, so a numeric rating must be parsed by the caller.
         */
        private String Star;

        public String getHeadImg() {
            return HeadImg;
        }

        public String getContent() {
            return Content;
        }

        public String getNickname() {
            return Nickname;
        }

        /**
         * CreateTime is kept as a string, and nothing here parses it.
         */
        public String getCreateTime() {
            return CreateTime;
        }

        public String getStar() {
            return Star;
        }
    }
}
