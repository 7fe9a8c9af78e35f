/*
 * Holds a result code, a message string and a data block with a single Estimator string, read
 * through getters only.
 */
package bean.Evaluate;

/**
 * Backend answer to publishing an estimate, naming the new estimate.
 */
public class PublishEstimatorBean {

    private int ResultCode;
    private String Msg;
    /**
     * Data may be null when absent, so check it before calling getEstimator.
     */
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

        private String Estimator;

        public String getEstimator() {
            return Estimator;
        }
    }
}
