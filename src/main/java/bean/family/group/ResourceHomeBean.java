/*
 * Holds a result code and a list of banner entries, each pairing a picture address with a link.
 * Only the picture address has a setter, so it is the one value a caller can replace after
 * loading; the link keeps its loaded value.
 */
package bean.family.group;

import java.util.List;

/**
 * Backend answer with the resource home's banner items.
 */
public class ResourceHomeBean {

    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean {

        private String Imgurl;
        private String Link;

        public String getImgurl() {
            return Imgurl;
        }

        public void setImgurl(String Imgurl) {
            this.Imgurl = Imgurl;
        }

        public String getLink() {
            return Link;
        }
    }
}
