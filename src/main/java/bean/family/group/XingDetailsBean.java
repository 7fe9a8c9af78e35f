/*
 * Holds a result code and a nested record of a picture and a text body, both returned by their
 * getters exactly as stored.
 */
package bean.family.group;

/**
 * Backend answer with one family name's picture and story.
 */
public class XingDetailsBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Img;
        private String NameContent;

        public String getImg() {
            return Img;
        }

        public String getNameContent() {
            return NameContent;
        }
    }
}
