/*
 * Holds the reply about the member a relative is added to: a result code and a data object with
 * picture, name and three parent flags. The flags are kept as strings, not booleans, and every
 * value is read through getters.
 */
package bean.tree;

/**
 * Backend answer with the member a relative is added to: picture, name and which parents exist.
 */
public class MemberHeadBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String HeadImg;
        private String Name;
        private String IsCunParentf;
        private String IsCunParentM;
        private String IsCunParent;

        public String getHeadImg() {
            return HeadImg;
        }

        public String getName() {
            return Name;
        }

        public String getIsCunParentf() {
            return IsCunParentf;
        }

        public String getIsCunParentM() {
            return IsCunParentM;
        }

        public String getIsCunParent() {
            return IsCunParent;
        }
    }
}
