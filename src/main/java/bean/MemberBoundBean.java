/*
 * Holds a result code and a data block of three strings, readable through getters only.
 */
package bean;

// Answer to GetMemberBoundCard: the member/card binding state.
public class MemberBoundBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String ByMemberWay;
        /**
         * Isbind and Endtime are strings, so a reader must compare Isbind's text and parse Endtime
         * itself. Both may be null.
         */
        private String Isbind;
        private String Endtime;

        public String getByMemberWay() {
            return ByMemberWay;
        }

        public String getIsbind() {
            return Isbind;
        }

        public String getEndtime() {
            return Endtime;
        }
    }
}
