/*
 * Holds the search reply: a result code and a data object listing the matching members, each with
 * picture, name and member id, all read through getters.
 */
package bean.tree;

import java.util.List;

/**
 * Backend answer with the family members matching a search.
 */
public class SearchPersonActivityBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<MemberListBean> MemberList;

        public List<MemberListBean> getMemberList() {
            return MemberList;
        }

        public static class MemberListBean {

            private String Img;
            private String Name;
            /**
             * Memberid is a string here, unlike the int MemberId of the family-tree members.
             */
            private String Memberid;

            public String getImg() {
                return Img;
            }

            public String getName() {
                return Name;
            }

            public String getMemberid() {
                return Memberid;
            }
        }
    }
}
