/*
 * Holds a result code and a wrapper whose list gives each announcement's title, time and content
 * as text. Getters return fields as stored, so a missing list or wrapper comes back as null.
 */
package bean.family.group;

import java.util.List;

/**
 * Backend answer with one page of a group's announcements.
 */
public class FlockAnnouncementBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<FlockAnnouncementListBean> FlockAnnouncementList;

        /**
         * Returns the list object itself, not a copy, so changes a caller makes to it show in this
         * bean too.
         */
        public List<FlockAnnouncementListBean> getFlockAnnouncementList() {
            return FlockAnnouncementList;
        }

        public static class FlockAnnouncementListBean {

            private String AnnouncementTitle;
            private String AnnouncementTime;
            private String AnnouncementContent;

            public String getAnnouncementTitle() {
                return AnnouncementTitle;
            }

            public String getAnnouncementTime() {
                return AnnouncementTime;
            }

            public String getAnnouncementContent() {
                return AnnouncementContent;
            }
        }
    }
}
