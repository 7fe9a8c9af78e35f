/*
 * Holds a result code and a DataBean of app-wide settings. It carries two agreement texts, a
 * member setting, several image fields and a join-in text, all as strings.
 */
package bean;

// Answer to GetBaseSet: the app's base settings (agreements, images, texts).
public class BaseSetBean {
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
         * UserXieyi and YinsiZhengce are separate agreement strings, read through their own
         * getters.
         */
        private String UserXieyi;
        private String YinsiZhengce;
        private String MemberSet;
        /**
         * SupplyImg, FamilyPic and QrCodeImg are image fields kept as strings. Whether each is a
         * full address or a path is not settled here.
         */
        private String SupplyImg;
        private String JoinInText;
        private String FamilyPic;
        private String QrCodeImg;

        public String getUserXieyi() {
            return UserXieyi;
        }

        public String getYinsiZhengce() {
            return YinsiZhengce;
        }

        public String getMemberSet() {
            return MemberSet;
        }

        public String getSupplyImg() {
            return SupplyImg;
        }

        public String getJoinInText() {
            return JoinInText;
        }

        public String getFamilyPic() {
            return FamilyPic;
        }

        public String getQrCodeImg() {
            return QrCodeImg;
        }
    }
}
