/*
 * Holds a result code and one nested record of a demand. The record covers the publisher's
 * picture, name and id, attestation text and count, collect state, title, industry, start and end
 * times, content, address, contact details and demand type. Every value is text, including counts
 * and flags such as IsCollect and IsUser. Each getter returns its field as stored, or null when
 * absent.
 */
package bean.requirements;

/**
 * Backend answer with one demand's details and its publisher.
 */
public class DemandDetailsActivityBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String PromulgatorImg;
        private String PromulgatorName;
        private String Time;
        private String AttestationContent;
        /**
         * AttestationNum is text, so the caller must parse the count before any arithmetic.
         */
        private String AttestationNum;
        /**
         * IsCollect and IsUser are text, not booleans, so callers compare strings; a missing value
         * gives null, which any string comparison must allow for.
         */
        private String IsCollect;
        private String PromulgatorTitle;
        private String Industry;
        private String StartTime;
        private String EndTime;
        private String DemandContent;
        private String Adress;
        private String Linkman;
        private String LinkmanTel;
        private String Emile;
        /**
         * DemandType is text as well. The record has no setters, so normal calls cannot change it
         * after loading.
         */
        private String DemandType;
        private String PromulgatorId;
        private String IsUser;

        public String getPromulgatorImg() {
            return PromulgatorImg;
        }

        public String getPromulgatorName() {
            return PromulgatorName;
        }

        public String getTime() {
            return Time;
        }

        public String getAttestationContent() {
            return AttestationContent;
        }

        public String getAttestationNum() {
            return AttestationNum;
        }

        public String getIsCollect() {
            return IsCollect;
        }

        public String getPromulgatorTitle() {
            return PromulgatorTitle;
        }

        public String getIndustry() {
            return Industry;
        }

        public String getStartTime() {
            return StartTime;
        }

        public String getEndTime() {
            return EndTime;
        }

        public String getDemandContent() {
            return DemandContent;
        }

        public String getAdress() {
            return Adress;
        }

        public String getLinkman() {
            return Linkman;
        }

        public String getLinkmanTel() {
            return LinkmanTel;
        }

        public String getEmile() {
            return Emile;
        }

        public String getDemandType() {
            return DemandType;
        }

        public String getPromulgatorId() {
            return PromulgatorId;
        }

        public String getIsUser() {
            return IsUser;
        }
    }
}
