/*
 * Holds a result code and a wrapper whose NotificationList gives each notification an id, picture,
 * name, content and type, all as text. Getters return fields as stored, and the list itself is
 * returned, not a copy.
 */
package bean.requirements;

import java.util.List;

/**
 * Backend answer with one page of notifications.
 */
public class NotifcationActivityBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    /**
     * Data is null until set, so reaching the list needs a null check first.
     */
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<NotificationListBean> NotificationList;

        public List<NotificationListBean> getNotificationList() {
            return NotificationList;
        }

        public static class NotificationListBean {

            private String NotificationId;
            private String NotificationImg;
            private String NotificationName;
            private String NotificationContent;
            /**
             * NotificationType is text, so callers compare it as a string; an absent type reads
             * null, not an empty string.
             */
            private String NotificationType;

            public String getNotificationId() {
                return NotificationId;
            }

            public String getNotificationImg() {
                return NotificationImg;
            }

            public String getNotificationName() {
                return NotificationName;
            }

            public String getNotificationContent() {
                return NotificationContent;
            }

            public String getNotificationType() {
                return NotificationType;
            }
        }
    }
}
