/*
 * Holds a result code, a list of entries and a Total count. Each entry keeps its id, IsVip,
 * IsLook, title, browse count, region and time as text.
 */
package bean.requirements;

import java.util.List;

/**
 * Backend answer with one page of demands or resources and the total count.
 */
public class DemandFragmentBean {

    private int ResultCode;
    private List<DataBean> Data;
    /**
     * Total is kept apart from the list, and the list's size may differ from it; Total reads 0
     * when unset.
     */
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public int getTotal() {
        return Total;
    }

    public static class DataBean {

        /**
         * ResourceId is text here, whereas GroupDemandBean keeps it as an int.
         */
        private String ResourceId;
        private String IsVip;
        private String IsLook;
        private String PromulgatorTitle;
        private String BrowseNum;
        private String Region;
        private String Time;

        public String getResourceId() {
            return ResourceId;
        }

        public String getIsVip() {
            return IsVip;
        }

        public String getIsLook() {
            return IsLook;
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
