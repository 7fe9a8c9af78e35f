/*
 * Holds a result code and a two-level tree in which each industry has an id, text, its own checked
 * flag and a list of second-level entries with the same three kinds of value. The checked flags
 * are the only values with setters at either level.
 */
package bean.family.mine;

import java.util.List;

/**
 * Backend answer with the industry classes, each holding its second-level classes.
 */
public class IndustryClassificationBean {

    private int ResultCode;
    private DataBean Data;

    public int getResultCode() {
        return ResultCode;
    }

    public DataBean getData() {
        return Data;
    }

    public static class DataBean {

        private List<IndustryListBean> IndustryList;

        public List<IndustryListBean> getIndustryList() {
            return IndustryList;
        }

        public static class IndustryListBean {

            private int IndustryId;
            private String IndustryText;
            /**
             * The flag defaults to false. Changing it does not touch any second-level flag, so a
             * caller that wants a parent and its children in step must set each one.
             */
            private boolean ischecked;
            private List<SecondListBean> SecondList;

            public int getIndustryId() {
                return IndustryId;
            }

            public String getIndustryText() {
                return IndustryText;
            }

            public boolean ischecked() {
                return ischecked;
            }

            public void setIschecked(boolean ischecked) {
                this.ischecked = ischecked;
            }

            public List<SecondListBean> getSecondList() {
                return SecondList;
            }

            public static class SecondListBean {

                private int SecondIndustryId;
                private String SecondIndustryText;
                /**
                 * Each second-level flag is separate from its parent's and from its siblings'
                 * flags, so nothing here keeps just one entry checked.
                 */
                private boolean ischecked;

                public int getSecondIndustryId() {
                    return SecondIndustryId;
                }

                public String getSecondIndustryText() {
                    return SecondIndustryText;
                }

                public boolean ischecked() {
                    return ischecked;
                }

                public void setIschecked(boolean ischecked) {
                    this.ischecked = ischecked;
                }
            }
        }
    }
}
