/*
 * Holds a nested result: result code, message, total and a DataBean with owner text fields, a
 * member count, an isFlockOwner value and a list of FlockMemberListBean entries. Accessors only
 * read or assign fields, so callers walk getData() then getFlockMemberList() and must handle null
 * at each step. Only the entry class implements Serializable.
 */
package bean.family.group;

import java.io.Serializable;
import java.util.List;

public class GroupMemberBean {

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
     * DataBean is not Serializable, so Java serialization of it or of GroupMemberBean throws
     * NotSerializableException; individual FlockMemberListBean entries can still be serialized
     * alone.
     */
    public static class DataBean {

        private String FlockOwnerName;
        private String FlockQunZhuStar;
        private String FlockOwnerImg;
        /**
         * FlockMemberNum and isFlockOwner are Strings here, while the same names are ints in
         * GroupInfoBean.DataBean; comparing them needs a parse such as Integer.parseInt, which
         * throws NumberFormatException on null or non-numeric text.
         */
        private String FlockMemberNum;
        private String isFlockOwner;
        private List<FlockMemberListBean> FlockMemberList;

        public String getFlockQunZhuStar() {
            return FlockQunZhuStar;
        }

        public void setFlockQunZhuStar(String flockQunZhuStar) {
            FlockQunZhuStar = flockQunZhuStar;
        }

        public String getFlockOwnerName() {
            return FlockOwnerName;
        }

        public void setFlockOwnerName(String FlockOwnerName) {
            this.FlockOwnerName = FlockOwnerName;
        }

        public String getFlockOwnerImg() {
            return FlockOwnerImg;
        }

        public void setFlockOwnerImg(String FlockOwnerImg) {
            this.FlockOwnerImg = FlockOwnerImg;
        }

        public String getFlockMemberNum() {
            return FlockMemberNum;
        }

        public void setFlockMemberNum(String FlockMemberNum) {
            this.FlockMemberNum = FlockMemberNum;
        }

        public String getIsFlockOwner() {
            return isFlockOwner;
        }

        public void setIsFlockOwner(String isFlockOwner) {
            this.isFlockOwner = isFlockOwner;
        }

        public List<FlockMemberListBean> getFlockMemberList() {
            // Returns the stored list itself, not a copy, so edits through it change this bean.
            return FlockMemberList;
        }

        public void setFlockMemberList(List<FlockMemberListBean> FlockMemberList) {
            this.FlockMemberList = FlockMemberList;
        }

        /**
         * Entries implement Serializable without a serialVersionUID, so the JVM computes one from
         * the class shape, and any field change breaks reading entries serialized earlier.
         */
        public static class FlockMemberListBean implements Serializable{

            /**
             * FlockMemberId is the only int here and reads 0 when unset; the other four fields are
             * Strings that read null.
             */
            private int FlockMemberId;
            private String FlockMemberImage;
            private String FlockMemberName;
            private String FlockMemberStar;
            private String IsQunZhu;

            public int getFlockMemberId() {
                return FlockMemberId;
            }

            public void setFlockMemberId(int FlockMemberId) {
                this.FlockMemberId = FlockMemberId;
            }

            public String getFlockMemberImage() {
                return FlockMemberImage;
            }

            public void setFlockMemberImage(String FlockMemberImage) {
                this.FlockMemberImage = FlockMemberImage;
            }

            public String getFlockMemberName() {
                return FlockMemberName;
            }

            public void setFlockMemberName(String FlockMemberName) {
                this.FlockMemberName = FlockMemberName;
            }

            public String getFlockMemberStar() {
                return FlockMemberStar;
            }

            public void setFlockMemberStar(String FlockMemberStar) {
                this.FlockMemberStar = FlockMemberStar;
            }

            public String getIsQunZhu() {
                return IsQunZhu;
            }

            public void setIsQunZhu(String IsQunZhu) {
                this.IsQunZhu = IsQunZhu;
            }
        }
    }
}
