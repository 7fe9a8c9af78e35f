/*
 * Holds a result code and a nested record of a user name, star text, a numeric star flag and a
 * picture. Getters return fields unchanged.
 */
package bean.family.mine;

/**
 * Backend answer with the personal center's header: name, stars and picture.
 */
public class CenterHomeBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private String UserName;
        private String UserStar;
        /**
         * IsStar is an int beside the text UserStar, so the two are read separately; when unset it
         * reads 0.
         */
        private int IsStar;
        private String UserImg;

        public String getUserName() {
            return UserName;
        }

        public String getUserStar() {
            return UserStar;
        }

        public int getIsStar() {
            return IsStar;
        }

        public String getUserImg() {
            return UserImg;
        }
    }
}
