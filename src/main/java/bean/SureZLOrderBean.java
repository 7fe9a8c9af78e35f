/*
 * Holds a success code and a Value object whose single Date member carries the order figures,
 * contact, address, image, title and ids as strings. Reading any figure takes getValue().getDate()
 * first, and either step can return null. Only the innermost DateBean is Serializable, so it can
 * be passed on alone without its wrappers.
 */
package bean;

import java.io.Serializable;

// Answer to the lease order confirm call.
public class SureZLOrderBean {
    private int Success;
    private ValueBean Value;

    public int getSuccess() {
        return Success;
    }

    public ValueBean getValue() {
        return Value;
    }

    public static class ValueBean {
        /**
         * Despite the name, its type is the nested DateBean, not java.util.Date.
         */
        private DateBean Date;

        public DateBean getDate() {
            return Date;
        }

        /**
         * Being a static nested class, it holds no reference to its enclosing objects, so
         * serializing it needs neither ValueBean nor SureZLOrderBean to be Serializable; all its
         * fields are Strings, which are serializable themselves.
         */
        public static class DateBean implements Serializable {
            private String HbgNum;
            private String Fy;
            private String Money;
            private String Linktel;
            private String LinkTen;
            private String Address;
            private String MainImg;
            private String Title;
            private String ZlNum;
            private String ZlTime;
            private String Yjin;
            private String Sxf;
            private String Hj;
            private String AddressId;

            public String getHbgNum() {
                return HbgNum;
            }

            public String getFy() {
                return Fy;
            }

            public String getMoney() {
                return Money;
            }

            public String getLinktel() {
                return Linktel;
            }

            public String getLinkTen() {
                return LinkTen;
            }

            public String getAddress() {
                return Address;
            }

            public String getMainImg() {
                return MainImg;
            }

            public String getTitle() {
                return Title;
            }

            public String getZlNum() {
                return ZlNum;
            }

            public String getZlTime() {
                return ZlTime;
            }

            public String getYjin() {
                return Yjin;
            }

            public String getSxf() {
                return Sxf;
            }

            public String getHj() {
                return Hj;
            }

            public String getAddressId() {
                return AddressId;
            }
        }
    }
}
