/*
 * Holds a result code and a Data object whose List member carries travel history rows, wider than
 * the other travel rows: besides route, type and contact fields each row carries Imgs, Content,
 * Gopeople, Weixin and Qq with their type strings, Ishavecar and three time strings. Only ListBean
 * is Serializable, so one row can be serialized on its own; reaching it goes through
 * getData().getList() with a null check at each step.
 */
package bean;

import java.io.Serializable;
import java.util.List;

// Answer to the travel history call.
public class TravelHistoryBean {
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
         * Shares its name with the imported List type; the declaration still reads as
         * java.util.List, but within DataBean an expression like List.of() would pick this field,
         * since a variable obscures a same-named type.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        /**
         * Static nested, so it carries no hidden link to DataBean and can be serialized alone.
         * With no serialVersionUID, one is derived from the class shape, so adding, removing or
         * renaming a field makes earlier serialized rows unreadable.
         */
        public static class ListBean implements Serializable {
            private String Id;
            private String Projecttype;
            private String Projecttypeid;
            private String Projecticon;
            private String Userid;
            private String Origin;
            private String Olat;
            private String Olong;
            private String Destination;
            private String Dlat;
            private String Dlong;
            /**
             * One string, not a list; any splitting into several images is left to the caller.
             */
            private String Imgs;
            private String Welcome;
            private String Content;
            private String Gopeople;
            private String Tel;
            private String Teltype;
            private String Weixin;
            private String Weixintype;
            private String Qq;
            private String Qqtype;
            /**
             * Ishavecar and Gopeople are strings like the rest, so callers compare or parse text
             * and must handle null.
             */
            private String Ishavecar;
            private String Starttime;
            private String Time;
            private String Createtime;

            public String getId() {
                return Id;
            }

            public String getProjecttype() {
                return Projecttype;
            }

            public String getProjecttypeid() {
                return Projecttypeid;
            }

            public String getProjecticon() {
                return Projecticon;
            }

            public String getUserid() {
                return Userid;
            }

            public String getOrigin() {
                return Origin;
            }

            public String getOlat() {
                return Olat;
            }

            public String getOlong() {
                return Olong;
            }

            public String getDestination() {
                return Destination;
            }

            public String getDlat() {
                return Dlat;
            }

            public String getDlong() {
                return Dlong;
            }

            public String getImgs() {
                return Imgs;
            }

            public String getWelcome() {
                return Welcome;
            }

            public String getContent() {
                return Content;
            }

            public String getGopeople() {
                return Gopeople;
            }

            public String getTel() {
                return Tel;
            }

            public String getTeltype() {
                return Teltype;
            }

            public String getWeixin() {
                return Weixin;
            }

            public String getWeixintype() {
                return Weixintype;
            }

            public String getQq() {
                return Qq;
            }

            public String getQqtype() {
                return Qqtype;
            }

            public String getIshavecar() {
                return Ishavecar;
            }

            public String getStarttime() {
                return Starttime;
            }

            public String getTime() {
                return Time;
            }

            public String getCreatetime() {
                return Createtime;
            }
        }
    }
}
