/*
 * Holds the family-tree reply as three nested levels: the reply holds a data object, the data
 * object holds a list of FamilyListBean entries, and each entry holds its own list of DaiListBean
 * members. Values are only read through getters. There are no setters or constructors, so the
 * fields can only be filled by reflection and otherwise stay null or 0.
 */
package bean.tree;

import java.util.List;

/**
 * Backend answer with the family tree as a list of generations, each listing its members.
 */
public class MFamilyListBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<FamilyListBean> FamilyList;

        public List<FamilyListBean> getFamilyList() {
            return FamilyList;
        }

        public static class FamilyListBean {

            private String Godai;
            private String How;
            private List<DaiListBean> DaiList;

            public String getGodai() {
                return Godai;
            }

            public String getHow() {
                return How;
            }

            public List<DaiListBean> getDaiList() {
                return DaiList;
            }

            public static class DaiListBean {

                private String Img;
                private String Name;
                private String Nickname;
                private String Sex;
                /**
                 * The member id is an int here, while the search reply carries its member id as a
                 * string.
                 */
                private int MemberId;

                public String getImg() {
                    return Img;
                }

                public String getName() {
                    return Name;
                }

                public String getNickname() {
                    return Nickname;
                }

                public String getSex() {
                    return Sex;
                }

                public int getMemberId() {
                    return MemberId;
                }
            }
        }
    }
}
