package bean;

// Answer to AdSet: success flag and the ad type to show.
public class AdTypeBean {
    private int Success;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        private int Type;

        public int getType() {
            return Type;
        }
    }
}
