package bean.requirements;

/**
 * Backend answer with the hint text shown on the publish screens.
 */
public class ReleaseDemanBean1 {

    private int ResultCode;
    private String Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getData() {
        return Data;
    }
}
