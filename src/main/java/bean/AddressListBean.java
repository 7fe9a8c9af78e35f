/*
 * Holds the address list answer: a result code and a DataBean that wraps the list of saved
 * addresses. Each ListBean is one address, and every value is a string, including the default
 * flag.
 */
package bean;

import java.util.List;

// Answer to the address list call.
public class AddressListBean {
    /**
     * The result code is an int, unlike the string fields of each address.
     */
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
         * The list field is null if the answer carries no list, so callers should check it before
         * iterating.
         */
        private List<ListBean> List;

        public List<ListBean> getList() {
            return List;
        }

        public static class ListBean {
            private String AddressId;
            private String UserName;
            private String Telphone;
            private String Province;
            private String City;
            private String Town;
            /**
             * FullAddress and AddressDetail are stored separately from Province, City and Town,
             * and nothing here joins them.
             */
            private String FullAddress;
            private String AddressDetail;
            /**
             * IsDefault is a string, so callers compare its text rather than test a boolean.
             */
            private String IsDefault;

            public String getAddressId() {
                return AddressId;
            }

            public String getUserName() {
                return UserName;
            }

            public String getTelphone() {
                return Telphone;
            }

            public String getProvince() {
                return Province;
            }

            public String getCity() {
                return City;
            }

            public String getTown() {
                return Town;
            }

            public String getFullAddress() {
                return FullAddress;
            }

            public String getAddressDetail() {
                return AddressDetail;
            }

            public String getIsDefault() {
                return IsDefault;
            }
        }
    }
}
