/*
 * Holds a result code and one nested record of an announcement's title, content and time, all text
 * and returned as stored. There is no list here, unlike the group announcement answers.
 */
package bean.requirements;

/**
 * Backend answer with the newest announcement of the resource network.
 */
public class RequirementsAndResourcesActivityBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String AnnouncementTitle;
        private String AnnouncementContent;
        /**
         * The time is text, so ordering or formatting it needs parsing.
         */
        private String AnnouncementTime;

        public String getAnnouncementTitle() {
            return AnnouncementTitle;
        }

        public String getAnnouncementContent() {
            return AnnouncementContent;
        }

        public String getAnnouncementTime() {
            return AnnouncementTime;
        }
    }
}
