/*
 * Holds a result code and a wrapper whose XingList gives each entry a numeric id plus a text
 * title, spelling and picture. Getters return fields as stored, and no sorting or filtering is
 * done here.
 */
package bean.family.group;

import java.util.List;

/**
 * Backend answer with the list of family names (surnames).
 */
public class XingBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<XingListBean> XingList;

        public List<XingListBean> getXingList() {
            return XingList;
        }

        public static class XingListBean {

            /**
             * NameId is an int that reads 0 when never set, so a 0 cannot tell a real id from a
             * missing one.
             */
            private int NameId;
            private String NameTitle;
            private String NameSpell;
            private String NameImg;

            public int getNameId() {
                return NameId;
            }

            public String getNameTitle() {
                return NameTitle;
            }

            public String getNameSpell() {
                return NameSpell;
            }

            public String getNameImg() {
                return NameImg;
            }
        }
    }
}
