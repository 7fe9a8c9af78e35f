package bean;

// Answer to PageStart: whether the guide pages are shown.
public class PageStartBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        private String HomepageIsOpen;

        public String getHomepageIsOpen() {
            return HomepageIsOpen;
        }
    }
}
