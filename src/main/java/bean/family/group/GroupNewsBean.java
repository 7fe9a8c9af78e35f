package bean.family.group;

/**
 * Backend answer to the group's latest-announcement request; only its result code is read.
 */
public class GroupNewsBean {

    private int ResultCode;

    public int getResultCode() {
        return ResultCode;
    }
}
