package bean;

// Answer to getHomeBack: the home background image path.
public class MainBackBean {
    private int Success;
    private String Value;

    public int getSuccess() {
        return Success;
    }

    public String getValue() {
        return Value;
    }
}
