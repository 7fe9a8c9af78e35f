package bean;

// Answer to the video reward time call: seconds to watch.
public class VideoRewardTimeBean {
    private int Success;
    private int Value;

    public int getSuccess() {
        return Success;
    }

    public int getValue() {
        return Value;
    }
}
