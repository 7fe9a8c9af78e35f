/*
 * Holds a result code and a direct list of entries, each with a numeric resource id and a title,
 * region, time and browse count kept as text. Getters return fields as stored.
 */
package bean.family.group;

import java.util.List;

/**
 * Backend answer with one page of a group's demands and resources.
 */
public class GroupDemandBean {

    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        /**
         * ResourceId is an int here, unlike the text ids in DemandFragmentBean, and it reads 0
         * when never set.
         */
        private int ResourceId;
        private String PromulgatorTitle;
        private String Region;
        private String Time;
        private String BrowseNum;

        public int getResourceId() {
            return ResourceId;
        }

        public String getPromulgatorTitle() {
            return PromulgatorTitle;
        }

        public String getRegion() {
            return Region;
        }

        public String getTime() {
            return Time;
        }

        public String getBrowseNum() {
            return BrowseNum;
        }
    }
}
