/*
 * Holds a result code and a direct list of the user's entries. Each entry has a numeric resource
 * id plus a title, region, time, Renshu and Type kept as text. Type alone can be overwritten after
 * loading.
 */
package bean.family.mine;

import java.util.List;

/**
 * Backend answer with one page of the user's published demands.
 */
public class MyDemandBean {

    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private int ResourceId;
        private String PromulgatorTitle;
        private String Region;
        private String Time;
        private String Renshu;
        private String Type;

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

        public String getRenshu() {
            return Renshu;
        }

        public String getType() {
            return Type;
        }

        /**
         * Replaces Type in place on the shared entry, so any other holder of the same object sees
         * the new value.
         */
        public void setType(String Type) {
            this.Type = Type;
        }
    }
}
