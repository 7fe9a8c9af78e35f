package bean.Evaluate;

import java.util.List;

/**
 * Backend answer with the kinds of goods that can be estimated.
 */
public class ValuationTypeBean {

    private int ResultCode;
    private List<String> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<String> getData() {
        return Data;
    }
}
