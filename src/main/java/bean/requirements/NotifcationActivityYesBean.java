package bean.requirements;

/**
 * Backend answer to accepting or refusing a notification.
 */
public class NotifcationActivityYesBean {

    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }
}
