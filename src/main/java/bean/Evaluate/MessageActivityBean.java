package bean.Evaluate;

/**
 * Backend answer with the user's count of unread leave messages.
 */
public class MessageActivityBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private int LeaveNumber;

        public int getLeaveNumber() {
            return LeaveNumber;
        }
    }
}
