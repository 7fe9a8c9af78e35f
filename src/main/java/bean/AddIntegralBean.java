package bean;

// Answer to the ad-watch integral reward call.
public class AddIntegralBean {
    private int Success;

    public int getSuccess() {
        return Success;
    }
}
