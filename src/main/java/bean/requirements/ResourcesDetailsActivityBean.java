/*
 * Holds a result code and one nested record describing a resource. The record covers the
 * publisher's picture, name and id, time, attestation text and count, collect state, title, two
 * type fields, industry, address, enterprise, head count, production value, area, product name,
 * certificate, department, skill, remark, contact person, phone, email, web address and IsUser.
 * Every field is text with a getter only, returned exactly as stored, so callers must parse counts
 * and compare flags as strings.
 */
package bean.requirements;

/**
 * Backend answer with one resource's details and its publisher.
 */
public class ResourcesDetailsActivityBean {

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
        private String AttestationNum;
        /**
         * IsCollect is text, not a boolean, so a null value must be handled before comparing.
         */
        private String IsCollect;
        private String PromulgatorTitle;
        /**
         * ResourceType and ResourcesType are two distinct fields with near-identical names. Each
         * getter reads only its own field, so the two can differ, and one can be null while the
         * other is set.
         */
        private String ResourceType;
        private String Industry;
        private String Adress;
        private String Enterprise;
        /**
         * PeopleNum, ProductionValue and Area are text, so any arithmetic or range check needs the
         * caller to parse them and handle null.
         */
        private String PeopleNum;
        private String ProductionValue;
        private String Area;
        private String ProductName;
        private String AptitudeCertificate;
        private String Department;
        private String Skill;
        private String Remark;
        private String Linkman;
        private String LinkmanTel;
        private String IsUser;
        private String PromulgatorId;
        /**
         * The email field here is named Email, while DemandDetailsActivityBean keeps its address
         * in a field named Emile. Code shared between the two records must call different getters.
         */
        private String Email;
        private String WebAdress;
        private String ResourcesType;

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

        public String getResourceType() {
            return ResourceType;
        }

        public String getIndustry() {
            return Industry;
        }

        public String getAdress() {
            return Adress;
        }

        public String getEnterprise() {
            return Enterprise;
        }

        public String getPeopleNum() {
            return PeopleNum;
        }

        public String getProductionValue() {
            return ProductionValue;
        }

        public String getArea() {
            return Area;
        }

        public String getProductName() {
            return ProductName;
        }

        public String getAptitudeCertificate() {
            return AptitudeCertificate;
        }

        public String getDepartment() {
            return Department;
        }

        public String getSkill() {
            return Skill;
        }

        public String getRemark() {
            return Remark;
        }

        public String getLinkman() {
            return Linkman;
        }

        public String getLinkmanTel() {
            return LinkmanTel;
        }

        public String getIsUser() {
            return IsUser;
        }

        public String getPromulgatorId() {
            return PromulgatorId;
        }

        public String getEmail() {
            return Email;
        }

        public String getWebAdress() {
            return WebAdress;
        }

        public String getResourcesType() {
            return ResourcesType;
        }
    }
}
