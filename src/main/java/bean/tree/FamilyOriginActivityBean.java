/*
 * Holds a backend reply with a result code, a message and a nested data object carrying the
 * content text, each read through getters.
 */
package bean.tree;

/**
 * Backend answer with the family origin text.
 */
public class FamilyOriginActivityBean {

    private int ResultCode;
    private String Msg;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Content;

        public String getContent() {
            return Content;
        }
    }
}
