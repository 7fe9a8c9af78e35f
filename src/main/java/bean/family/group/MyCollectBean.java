/*
 * Holds a result code and a wrapper whose MyDemandList gives each collected entry a numeric
 * resource id, title, browse count, region and time. Every getter returns its field unchanged, so
 * absent parts come back as null or 0.
 */
package bean.family.group;

import java.util.List;

/**
 * Backend answer with one page of the demands or resources the user collected.
 */
public class MyCollectBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    /**
     * Callers must check this for null before reaching the list, since nothing in the class gives
     * Data a default.
     */
    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<MyDemandListBean> MyDemandList;

        public List<MyDemandListBean> getMyDemandList() {
            return MyDemandList;
        }

        public static class MyDemandListBean {

            private int ResourceId;
            private String PromulgatorTitle;
            private String BrowseNum;
            private String Region;
            private String Time;

            public int getResourceId() {
                return ResourceId;
            }

            public String getPromulgatorTitle() {
                return PromulgatorTitle;
            }

            public String getBrowseNum() {
                return BrowseNum;
            }

            public String getRegion() {
                return Region;
            }

            public String getTime() {
                return Time;
            }
        }
    }
}
