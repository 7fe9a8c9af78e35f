package bean.requirements;

/**
 * Backend answer to sending a leave message.
 */
public class LeaveMessageActivityBean {

    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }
}
