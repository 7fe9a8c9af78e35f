/*
 * Holds a backend reply: a result code and a nested data object whose only value is the
 * explanation text, read through getters.
 */
package bean.requirements;

/**
 * Backend answer with the user dictionary's explanation text.
 */
public class UserDictionaryActivityBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String Explain;

        public String getExplain() {
            return Explain;
        }
    }
}
