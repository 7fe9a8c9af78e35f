/*
 * Holds a result code and a Data object with the message rows for a travel post plus a Msgcount
 * string. Each row carries the writer's head image and nickname, the message time, the text and an
 * Imgs string.
 */
package bean;

import java.util.List;

// Answer to the travel messages call.
public class TravelLeavingListBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private List<MlistBean> Mlist;
        /**
         * Kept apart from Mlist; nothing here ties it to the list's size, and callers must parse
         * it and handle null.
         */
        private String Msgcount;

        public List<MlistBean> getMlist() {
            return Mlist;
        }

        public String getMsgcount() {
            return Msgcount;
        }

        public static class MlistBean {
            private String HeadImg;
            private String Nickname;
            private String Messagetime;
            private String Message;
            private String Imgs;

            public String getHeadImg() {
                return HeadImg;
            }

            public String getNickname() {
                return Nickname;
            }

            public String getMessagetime() {
                return Messagetime;
            }

            public String getMessage() {
                return Message;
            }

            public String getImgs() {
                return Imgs;
            }
        }
    }
}
