/*
 * Holds a result code, a message and a DataBean that wraps a list of classes. Each ListBean has
 * just an id and a class name, both strings.
 */
package bean;

import java.util.List;

// Answer to the class list call.
public class ClassActivityBean {
    private int ResultCode;
    private String Msg;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * The list is null if the answer carries none, so callers must check before iterating.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {
            private String Id;
            private String ClassName;

            public String getId() {
                return Id;
            }

            public String getClassName() {
                return ClassName;
            }
        }
    }
}
