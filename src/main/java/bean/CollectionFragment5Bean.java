/*
 * Holds a Success code, a Message and a ValueBean wrapping a list of goods. Each DateBean carries
 * a type, an id, a main image and a title as strings.
 */
package bean;

import java.util.List;

// Answer to the swap-goods list call.
public class CollectionFragment5Bean {
    private int Success;
    private String Message;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public String getMessage() {
        return Message;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        /**
         * The list key is named Date and its element type DateBean, so callers go through
         * getValue().getDate().
         */
        private List<DateBean> Date;

        public List<DateBean> getDate() {
            return Date;
        }

        public static class DateBean {
            /**
             * RType is a string, so type checks compare text.
             */
            private String RType;
            private String RgoodId;
            private String MainImg;
            private String Title;

            public String getRType() {
                return RType;
            }

            public String getRgoodId() {
                return RgoodId;
            }

            public String getMainImg() {
                return MainImg;
            }

            public String getTitle() {
                return Title;
            }
        }
    }
}
