/*
 * Holds a reply envelope whose result code and total are int and whose DataBean carries several
 * int counters; values go in through setters and come out through getters untouched. Because the
 * fields are primitives, a counter never set reads 0, so a missing value and a real zero look the
 * same to callers.
 */
package bean;

public class FamilyMainActivityMessageBean {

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
     * A separate type from the DataBean classes nested in the other beans, despite the shared
     * simple name.
     */
    public static class DataBean {

        private int MemberEndMsg;
        private int number;
        private int notificationNumber;
        private int shopNumber;
        private int leaveNumber;
        /**
         * leaveNmberR and leaveNumber are distinct fields; the spelling leaveNmberR is repeated in
         * getLeaveNmberR and setLeaveNmberR, so code has to use it as written.
         */
        private int leaveNmberR;

        public int getSyscount() {
            return syscount;
        }

        public void setSyscount(int syscount) {
            this.syscount = syscount;
        }

        /**
         * Declared after its accessors; instance fields are in scope throughout the class body, so
         * the methods above compile and read this field.
         */
        private int syscount;
        public int getMemberEndMsg() {
            return MemberEndMsg;
        }

        public void setMemberEndMsg(int MemberEndMsg) {
            this.MemberEndMsg = MemberEndMsg;
        }

        public int getShopNumber() {
            return shopNumber;
        }

        public void setShopNumber(int shopNumber) {
            this.shopNumber = shopNumber;
        }

        public int getLeaveNmberR() {
            return leaveNmberR;
        }

        public void setLeaveNmberR(int leaveNmberR) {
            this.leaveNmberR = leaveNmberR;
        }

        public int getNumber() {
            return number;
        }

        public void setNumber(int number) {
            this.number = number;
        }

        public int getLeaveNumber() {
            return leaveNumber;
        }

        public void setLeaveNumber(int leaveNumber) {
            this.leaveNumber = leaveNumber;
        }

        public int getNotificationNumber() {
            return notificationNumber;
        }

        public void setNotificationNumber(int notificationNumber) {
            this.notificationNumber = notificationNumber;
        }
    }
}
