/*
 * Holds an int Success and a Value wrapper around a list of comment entries, each made of six
 * strings. Nothing can be set from outside except by reflection.
 */
package bean;

import java.util.List;

// Answer to the goods evaluations call.
public class GoodsAllEvaluateBean {
    /**
     * Success is an int rather than a boolean, and a missing value reads as 0.
     */
    private int Success;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        /**
         * Comments may be null if absent. Reaching an entry takes getValue().getComments(), and
         * either step can yield null.
         */
        private List<CommentsBean> Comments;

        public List<CommentsBean> getComments() {
            return Comments;
        }

        public static class CommentsBean {
            private String ComHeadImg;
            private String ComContent;
            private String ComNickname;
            private String ComTime;
            private String ComStar;
            private String ComImgUrl;

            public String getComHeadImg() {
                return ComHeadImg;
            }

            public String getComContent() {
                return ComContent;
            }

            public String getComNickname() {
                return ComNickname;
            }

            public String getComTime() {
                return ComTime;
            }

            public String getComStar() {
                return ComStar;
            }

            public String getComImgUrl() {
                return ComImgUrl;
            }
        }
    }
}
