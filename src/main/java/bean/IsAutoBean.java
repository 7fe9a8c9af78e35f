package bean;

// Answer to the auto-browse check of the news ads.
public class IsAutoBean {
    private int Success;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        private int BrowseTime;

        public int getBrowseTime() {
            return BrowseTime;
        }
    }
}
