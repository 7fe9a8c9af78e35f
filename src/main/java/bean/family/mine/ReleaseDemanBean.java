package bean.family.mine;

/**
 * Backend answer to publishing a demand or resource; Data is the new one's id.
 */
public class ReleaseDemanBean {

    private int ResultCode;
    private String Msg;
    private String Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public String getData() {
        return Data;
    }
}
