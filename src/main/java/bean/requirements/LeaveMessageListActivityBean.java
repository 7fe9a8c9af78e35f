/*
 * Holds a result code and a direct list of threads. Each thread has a demand id, leave id, message
 * type, picture, name, time, content and leave type, all kept as text and returned unchanged.
 */
package bean.requirements;

import java.util.List;

/**
 * Backend answer with the list of leave-message threads.
 */
public class LeaveMessageListActivityBean {

    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * Both ids are text, so any numeric use needs parsing, and a missing id reads null.
         */
        private String DemandId;
        private String LeaveId;
        private String MessageType;
        private String LeaveImg;
        private String LeaveName;
        private String LeaveTime;
        private String LeaveContent;
        /**
         * LeaveType and MessageType are separate text values; nothing here ties one to the other.
         */
        private String LeaveType;

        public String getDemandId() {
            return DemandId;
        }

        public String getLeaveId() {
            return LeaveId;
        }

        public String getMessageType() {
            return MessageType;
        }

        public String getLeaveImg() {
            return LeaveImg;
        }

        public String getLeaveName() {
            return LeaveName;
        }

        public String getLeaveTime() {
            return LeaveTime;
        }

        public String getLeaveContent() {
            return LeaveContent;
        }

        public String getLeaveType() {
            return LeaveType;
        }
    }
}
