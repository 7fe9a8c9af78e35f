package bean;

// Base of DataBean: a checked flag used by choice lists.
public class CheckBean {
    private boolean Check;

    public boolean isCheck() {
        return Check;
    }

    public void setCheck(boolean Check) {
        this.Check = Check;
    }
}
