package bean.tree;

/**
 * Backend answer to adding or editing a family member or spouse.
 */
public class AddPersonSpouseActivityBean {

    private int ResultCode;
    private String Msg;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }
}
