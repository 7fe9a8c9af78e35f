/*
 * Holds a nested result of result code, message, total and one DataBean of group fields. Both
 * levels implement Serializable and every field is an int, a String or that DataBean, so a whole
 * instance can be written with Java object serialization. Accessors only read or assign fields,
 * with no checks.
 */
package bean.family.group;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape; adding, removing
 * or retyping a field changes it, and older serialized bytes then fail with InvalidClassException.
 */
public class GroupInfoBean implements Serializable{

    private int ResultCode;
    private String Msg;
    private DataBean Data;
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * This nested class must stay Serializable because the outer bean holds it in a non-transient
     * field; without it, serializing the outer bean throws NotSerializableException.
     */
    public static class DataBean implements Serializable{

        private String FlockCode;
        private String FlockImage;
        private String FlockName;
        /**
         * FlockType, FlockMemberNum and isFlockOwner are ints that read 0 when unset;
         * GroupMemberBean keeps isFlockOwner and FlockMemberNum as Strings, so values from the two
         * beans need conversion to be compared.
         */
        private int FlockType;
        private int FlockMemberNum;
        private String FlockNewMemberImg;
        private String FlockContent;
        private String FlockTime;
        /**
         * isopen, mima and quncount are Strings that nothing here parses, so a caller treating
         * quncount as a number must convert it and handle null.
         */
        private String isopen;
        private int isFlockOwner;
        private String mima;
        private String quncount;

        public String getQuncount() {
            return quncount;
        }

        public void setQuncount(String quncount) {
            this.quncount = quncount;
        }

        public String getIsopen() {
            return isopen;
        }

        public void setIsopen(String isopen) {
            this.isopen = isopen;
        }

        public String getFlockCode() {
            return FlockCode;
        }

        public void setFlockCode(String FlockCode) {
            this.FlockCode = FlockCode;
        }

        public String getFlockImage() {
            return FlockImage;
        }

        public void setFlockImage(String FlockImage) {
            this.FlockImage = FlockImage;
        }

        public String getFlockName() {
            return FlockName;
        }

        public void setFlockName(String FlockName) {
            this.FlockName = FlockName;
        }

        public int getFlockType() {
            return FlockType;
        }

        public void setFlockType(int FlockType) {
            this.FlockType = FlockType;
        }

        public int getFlockMemberNum() {
            return FlockMemberNum;
        }

        public void setFlockMemberNum(int FlockMemberNum) {
            this.FlockMemberNum = FlockMemberNum;
        }

        public String getFlockNewMemberImg() {
            return FlockNewMemberImg;
        }

        public void setFlockNewMemberImg(String FlockNewMemberImg) {
            this.FlockNewMemberImg = FlockNewMemberImg;
        }

        public String getFlockContent() {
            return FlockContent;
        }

        public void setFlockContent(String FlockContent) {
            this.FlockContent = FlockContent;
        }

        public String getFlockTime() {
            return FlockTime;
        }

        public void setFlockTime(String FlockTime) {
            this.FlockTime = FlockTime;
        }

        public int getIsFlockOwner() {
            return isFlockOwner;
        }

        public void setIsFlockOwner(int isFlockOwner) {
            this.isFlockOwner = isFlockOwner;
        }

        public String getMima() {
            return mima;
        }

        public void setMima(String mima) {
            this.mima = mima;
        }
    }
}
