/*
 * Wraps an error code and a list of call records, each with a Calle164 string, a status string and
 * a Calltime number.
 */
package bean;

import java.util.List;

// Answer to the phone record call.
public class PhoneRecordBean {
    private int ErrorCode;
    private List<JsonBean> Json;

    public int getErrorCode() {
        return ErrorCode;
    }

    public List<JsonBean> getJson() {
        return Json;
    }

    public static class JsonBean {
        private String Calle164;
        private String Status;
        /**
         * A long, so an absent value reads 0 rather than null.
         */
        private long Calltime;

        public String getCalle164() {
            return Calle164;
        }

        public String getStatus() {
            return Status;
        }

        public long getCalltime() {
            return Calltime;
        }
    }
}
