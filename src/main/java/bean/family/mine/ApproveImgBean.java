/*
 * Holds a result code and a nested record of an approval's name and picture, each getter returning
 * its field as stored, or null when absent.
 */
package bean.family.mine;

/**
 * Backend answer with one approval's name and picture.
 */
public class ApproveImgBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String ApproveName;
        private String Img;

        public String getApproveName() {
            return ApproveName;
        }

        public String getImg() {
            return Img;
        }
    }
}
