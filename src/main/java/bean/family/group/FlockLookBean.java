/*
 * Holds a nested result: result code, message, total and a DataBean whose single field is a list
 * of FlockLookListBean entries. Each accessor only reads or assigns its own field, so nothing is
 * checked, and callers reach entries through getData() then getFlockLookList(), either of which
 * may return null.
 */
package bean.family.group;

import java.util.List;

public class FlockLookBean {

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

    public static class DataBean {
        /**
         * Unlike the capitalised fields around it, this one starts lower-case, so a mapper keyed
         * on field names expects flockLookList here; isjiaru below is likewise lower-case.
         */
        private List<FlockLookListBean> flockLookList;

        public List<FlockLookListBean> getFlockLookList() {
            // Returns the stored list itself, so changes made through the returned reference alter
            // this bean.
            return flockLookList;
        }

        public void setFlockLookList(List<FlockLookListBean> flockLookList) {
            this.flockLookList = flockLookList;
        }

        public static class FlockLookListBean {

            private int FlockId;
            private String FlockImage;
            private String FlockName;
            /**
             * FlockType and isjiaru are ints and read 0 when never set, so an absent value looks
             * the same as an explicit 0.
             */
            private int FlockType;
            private String FlockIntroduce;
            /**
             * FlockMemberNum is an int here but a String in GroupMemberBean, so counts from the
             * two beans need conversion before they can be compared.
             */
            private int FlockMemberNum;
            private int isjiaru;
            private String NickName;

            public String getNickName() {
                return NickName;
            }

            public void setNickName(String nickName) {
                NickName = nickName;
            }

            public int getFlockId() {
                return FlockId;
            }

            public void setFlockId(int FlockId) {
                this.FlockId = FlockId;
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

            public String getFlockIntroduce() {
                return FlockIntroduce;
            }

            public void setFlockIntroduce(String FlockIntroduce) {
                this.FlockIntroduce = FlockIntroduce;
            }

            public int getFlockMemberNum() {
                return FlockMemberNum;
            }

            public void setFlockMemberNum(int FlockMemberNum) {
                this.FlockMemberNum = FlockMemberNum;
            }

            public int getIsjiaru() {
                return isjiaru;
            }

            public void setIsjiaru(int isjiaru) {
                this.isjiaru = isjiaru;
            }


        }
    }
}
