/*
 * Holds a result code and a Data object whose List member carries collected travel rows. Each row
 * keeps id, icon, type, phone and phone type, welcome text, origin, destination, creation time,
 * Userid and the four strings Olong, Olat, Dlong and Dlat. Reaching a row goes through
 * getData().getList(), and each step can return null.
 */
package bean;

import java.util.List;

// Answer to the collected travels call.
public class TravelCollectBean {
    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {
        /**
         * In type positions List still means java.util.List, but inside DataBean an expression
         * such as List.of(...) would resolve to this field, since a variable obscures a type of
         * the same simple name.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {
            private String Id;
            private String Projecticon;
            private String Projecttype;
            private String Tel;
            private String Userid;
            private String Teltype;
            private String Welcome;
            private String Origin;
            private String Destination;
            private String Createtime;
            /**
             * Olong, Olat, Dlong and Dlat stay strings; nothing here parses them, so callers
             * converting to numbers must handle null and bad text.
             */
            private String Olong;
            private String Olat;
            private String Dlong;
            private String Dlat;

            public String getId() {
                return Id;
            }

            public String getProjecticon() {
                return Projecticon;
            }

            public String getProjecttype() {
                return Projecttype;
            }

            public String getTel() {
                return Tel;
            }

            public String getUserid() {
                return Userid;
            }

            public String getTeltype() {
                return Teltype;
            }

            public String getWelcome() {
                return Welcome;
            }

            public String getOrigin() {
                return Origin;
            }

            public String getDestination() {
                return Destination;
            }

            public String getCreatetime() {
                return Createtime;
            }

            public String getOlong() {
                return Olong;
            }

            public String getOlat() {
                return Olat;
            }

            public String getDlong() {
                return Dlong;
            }

            public String getDlat() {
                return Dlat;
            }
        }
    }
}
