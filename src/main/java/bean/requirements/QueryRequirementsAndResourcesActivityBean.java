package bean.requirements;

/**
 * Backend answer with the search history as one string, or to clearing it.
 */
public class QueryRequirementsAndResourcesActivityBean {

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
