package bean.family.group;

/**
 * Backend answer with the user's group search history as one comma-separated string.
 */
public class SearchHistoryBean {

    private int ResultCode;
    private String Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getData() {
        return Data;
    }
}
