/*
 * Uses Success and Value fields in place of ResultCode and Data: Value is a list of video rows,
 * each with id, shop id, title, remark and video url as strings.
 */
package bean;

import java.util.List;

// Answer to the video list call.
public class VideoListbean {
    /**
     * An int, so an unset value reads 0, the same as a real 0.
     */
    private int Success;
    private List<ValueBean> Value;

    public int getSuccess() {
        return Success;
    }

    public List<ValueBean> getValue() {
        return Value;
    }

    public static class ValueBean {
        private String Id;
        private String ShopId;
        private String Title;
        private String Remark;
        private String VideoUrl;

        public String getId() {
            return Id;
        }

        public String getShopId() {
            return ShopId;
        }

        public String getTitle() {
            return Title;
        }

        public String getRemark() {
            return Remark;
        }

        public String getVideoUrl() {
            return VideoUrl;
        }
    }
}
