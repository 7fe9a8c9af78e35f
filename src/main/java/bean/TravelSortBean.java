/*
 * Holds a result code and a DataBeanX whose own Data list holds the travel types, each with id,
 * Flname and icon. Getting the types takes getData().getData(): the outer call returns DataBeanX,
 * the inner one the list.
 */
package bean;

import java.util.List;

// Answer to the travel types call.
public class TravelSortBean {
    private int ResultCode;
    private DataBeanX Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBeanX getData() {
        return Data;
    }

    public static class DataBeanX {
        private List<DataBean> Data;

        public List<DataBean> getData() {
            return Data;
        }

        public static class DataBean {
            private String Id;
            private String Flname;
            private String Projecticon;

            public String getId() {
                return Id;
            }

            public String getFlname() {
                return Flname;
            }

            public String getProjecticon() {
                return Projecticon;
            }
        }
    }
}
