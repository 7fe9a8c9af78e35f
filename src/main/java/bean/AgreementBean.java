/*
 * Holds the answer carrying agreement text: an int result code and a DataBean with a single
 * Agreement string.
 */
package bean;

// Answer to the agreement text call.
public class AgreementBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String Agreement;

        public String getAgreement() {
            return Agreement;
        }
    }
}
