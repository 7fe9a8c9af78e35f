/*
 * Holds a result code and a wrapper whose MyApproveList gives each approval a numeric id and type,
 * plus a name and item as text. Getters return fields unchanged, and the list is shared with
 * callers, not copied.
 */
package bean.family.mine;

import java.util.List;

/**
 * Backend answer with the user's list of identity approvals.
 */
public class ApproveBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<MyApproveListBean> MyApproveList;

        public List<MyApproveListBean> getMyApproveList() {
            return MyApproveList;
        }

        public static class MyApproveListBean {

            private int ApproveId;
            private String ApproveName;
            private String ApproveItem;
            /**
             * ApproveType is a plain int; an unset value reads 0, the same as a 0 that was
             * actually sent.
             */
            private int ApproveType;

            public int getApproveId() {
                return ApproveId;
            }

            public String getApproveName() {
                return ApproveName;
            }

            public String getApproveItem() {
                return ApproveItem;
            }

            public int getApproveType() {
                return ApproveType;
            }
        }
    }
}
