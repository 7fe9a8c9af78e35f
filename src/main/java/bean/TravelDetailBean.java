/*
 * Models a three-level nesting: an outer level with ResultCode, Msg, Total and a Data payload; the
 * DataBeanX payload with counters, flags, a url, an AlipayName and a loosely typed mlist; and an
 * inner DataBean holding one record's text details. Readers reach the record through
 * getData().getData(), and either step can return null if that level was never set. All accessors
 * are plain pass-throughs with no validation, and every value except ResultCode and Total is held
 * as a string, so numbers and times must be parsed by the caller.
 */
package bean;

import java.util.List;

public class TravelDetailBean {

    /**
     * ResultCode and Total are primitive ints, so when never set they read as 0 rather than null;
     * a caller cannot tell an unset code from a real 0.
     */
    private int ResultCode;
    private String Msg;
    private DataBeanX Data;
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    /**
     * Parameter names here repeat the field names exactly, so this is what directs each assignment
     * to the field; dropping it would assign the parameter to itself and leave the field
     * unchanged.
     */
    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBeanX getData() {
        return Data;
    }

    public void setData(DataBeanX Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * Declared static, so it can be created as new TravelDetailBean.DataBeanX() without an outer
     * TravelDetailBean instance and holds no reference to one.
     */
    public static class DataBeanX {

        /**
         * The lowercase data field is distinct from the outer class's Data; each level keeps its
         * own reference, and setting one never fills the other.
         */
        private DataBean data;
        private String msgcount;
        private String iscolect;
        private String url;
        /**
         * This AlipayName is independent of the field with the same name inside DataBean; both
         * exist, and a value stored at one level is not copied to the other.
         */
        private String AlipayName;
        /**
         * Typed as a wildcard list, so elements come out only as Object and the compiler rejects
         * adding any element other than null through this reference.
         */
        private List<?> mlist;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }

        public String getAlipayName() {
            return AlipayName;
        }

        /**
         * Parameter alipayName differs in case from field AlipayName, so the bare assignment
         * reaches the field without this.
         */
        public void setAlipayName(String alipayName) {
            AlipayName = alipayName;
        }

        /**
         * Returns the inner record reference itself, so changes made through it are visible to
         * every holder of this DataBeanX.
         */
        public DataBean getData() {
            return data;
        }

        public void setData(DataBean data) {
            this.data = data;
        }

        public String getMsgcount() {
            return msgcount;
        }

        public void setMsgcount(String msgcount) {
            this.msgcount = msgcount;
        }

        public String getIscolect() {
            return iscolect;
        }

        public void setIscolect(String iscolect) {
            this.iscolect = iscolect;
        }

        /**
         * Returns the stored list as is, or null if never set.
         */
        public List<?> getMlist() {
            return mlist;
        }

        public void setMlist(List<?> mlist) {
            this.mlist = mlist;
        }

        /**
         * Also static, so it is created independently of DataBeanX; a DataBeanX only points to one
         * through its data field, which may be null.
         */
        public static class DataBean {

            /**
             * Every field in the record is a String and starts as null; values such as Starttime,
             * Endtime and time are kept as raw text with no format enforced here.
             */
            private String AgeSection;
            private String Content;
            private String Endtime;
            private String Gopeople;
            private String HeadImg;
            private String Id;
            private String Imgs;
            private String Ishavecar;
            private String Isxzlook;
            private String Nickname;
            private String Projecttype;
            private String Projecttypeid;
            private String Qq;
            private String Qqtype;
            private String Sex;
            private String Starttime;
            private String Tel;
            private String Teltype;
            private String Weixin;
            private String Weixintype;
            private String Xznum;
            private String destination;
            /**
             * olat, olong, dlat and dlong are four separate strings; nothing here requires them to
             * be set together or to hold numbers.
             */
            private String dlat;
            private String dlong;
            private String olat;
            private String olong;
            private String origin;
            private String time;
            private String userid;
            private String welcome;


            /**
             * Setting this field has no effect on DataBeanX.getAlipayName, which reads a different
             * field.
             */
            private String AlipayName;


            public String getUserid() {
                return userid;
            }

            public void setUserid(String userid) {
                this.userid = userid;
            }

            public String getHeadImg() {
                return HeadImg;
            }

            public void setHeadImg(String HeadImg) {
                this.HeadImg = HeadImg;
            }

            public String getNickname() {
                return Nickname;
            }

            public void setNickname(String Nickname) {
                this.Nickname = Nickname;
            }

            public String getSex() {
                return Sex;
            }

            public void setSex(String Sex) {
                this.Sex = Sex;
            }

            public String getAgeSection() {
                return AgeSection;
            }

            public void setAgeSection(String AgeSection) {
                this.AgeSection = AgeSection;
            }

            public String getId() {
                return Id;
            }

            public void setId(String Id) {
                this.Id = Id;
            }


            public String getWelcome() {
                return welcome;
            }

            public void setWelcome(String welcome) {
                this.welcome = welcome;
            }


            public String getOrigin() {
                return origin;
            }

            public void setOrigin(String origin) {
                this.origin = origin;
            }

            public String getOlong() {
                return olong;
            }

            public void setOlong(String olong) {
                this.olong = olong;
            }

            public String getOlat() {
                return olat;
            }

            public void setOlat(String olat) {
                this.olat = olat;
            }

            public String getDestination() {
                return destination;
            }

            public void setDestination(String destination) {
                this.destination = destination;
            }

            public String getDlong() {
                return dlong;
            }

            public void setDlong(String dlong) {
                this.dlong = dlong;
            }

            public String getDlat() {
                return dlat;
            }

            public void setDlat(String dlat) {
                this.dlat = dlat;
            }

            public String getProjecttype() {
                return Projecttype;
            }

            public void setProjecttype(String Projecttype) {
                this.Projecttype = Projecttype;
            }

            public String getGopeople() {
                return Gopeople;
            }

            public void setGopeople(String Gopeople) {
                this.Gopeople = Gopeople;
            }

            public String getIshavecar() {
                return Ishavecar;
            }

            public void setIshavecar(String Ishavecar) {
                this.Ishavecar = Ishavecar;
            }


            public String getTel() {
                return Tel;
            }

            public void setTel(String Tel) {
                this.Tel = Tel;
            }

            public String getTeltype() {
                return Teltype;
            }

            public void setTeltype(String Teltype) {
                this.Teltype = Teltype;
            }

            public String getQq() {
                return Qq;
            }

            public void setQq(String Qq) {
                this.Qq = Qq;
            }

            public String getQqtype() {
                return Qqtype;
            }

            public void setQqtype(String Qqtype) {
                this.Qqtype = Qqtype;
            }

            public String getWeixin() {
                return Weixin;
            }

            public void setWeixin(String Weixin) {
                this.Weixin = Weixin;
            }

            public String getWeixintype() {
                return Weixintype;
            }

            public void setWeixintype(String Weixintype) {
                this.Weixintype = Weixintype;
            }


            public String getStarttime() {
                return Starttime;
            }

            public void setStarttime(String Starttime) {
                this.Starttime = Starttime;
            }


            public String getEndtime() {
                return Endtime;
            }

            public void setEndtime(String Endtime) {
                this.Endtime = Endtime;
            }

            public String getTime() {
                return time;
            }

            public void setTime(String time) {
                this.time = time;
            }

            public String getContent() {
                return Content;
            }

            public void setContent(String Content) {
                this.Content = Content;
            }

            public String getImgs() {
                return Imgs;
            }

            public void setImgs(String Imgs) {
                this.Imgs = Imgs;
            }


            public String getProjecttypeid() {
                return Projecttypeid;
            }

            public void setProjecttypeid(String Projecttypeid) {
                this.Projecttypeid = Projecttypeid;
            }

            public String getAlipayName() {
                return AlipayName;
            }

            public void setAlipayName(String AlipayName) {
                this.AlipayName = AlipayName;
            }

            public String getIsxzlook() {
                return Isxzlook;
            }

            public void setIsxzlook(String Isxzlook) {
                this.Isxzlook = Isxzlook;
            }

            /**
             * Returns the raw string, or null if setXznum was never called; no parsing to a number
             * happens here.
             */
            public String getXznum() {
                return Xznum;
            }

            public void setXznum(String Xznum) {
                this.Xznum = Xznum;
            }
        }
    }
}
