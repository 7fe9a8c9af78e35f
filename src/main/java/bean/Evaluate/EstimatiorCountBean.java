/*
 * Holds a result code and one data block of four int counts, readable through getters only and
 * filled by reflection.
 */
package bean.Evaluate;

/**
 * Backend answer with the estimator counts: the user's own and the top figures.
 */
public class EstimatiorCountBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * All four counts are primitive ints, so missing values read as 0. Data itself can still
         * be null.
         */
        private int MyCount;
        private int MyDone;
        private int TopCount;
        private int TopDone;

        public int getMyCount() {
            return MyCount;
        }

        public int getMyDone() {
            return MyDone;
        }

        public int getTopCount() {
            return TopCount;
        }

        public int getTopDone() {
            return TopDone;
        }
    }
}
