/*
 * Holds the reply for the user's groups as mutable beans. The top level has a result code, a
 * message and a total, plus a Data object with two lists: groups the user set up and groups the
 * user joined. Field names match the capitalised keys of the sample reply, such as ResultCode and
 * myEstablishFlockList. Getters and setters only read and write their fields.
 */
package bean.family.group;

import java.util.List;

/**
 * 我的群组数据
 */

public class MyGroupBean {

    /**
     * ResultCode : 0
     * Msg : null
     * Data : {"myEstablishFlockList":[{"FlockId":6,"FlockName":"家邦的爹地们","FlockType":0,"FlockImage":"FlockAvatar/635836894632215057.jpg"},{"FlockId":1458,"FlockName":"家邦的爹地们","FlockType":0,"FlockImage":"FlockAvatar/635836894632215057.jpg"}],"myJoinFlockList":[{"FlockId":6,"FlockName":"家邦的爹地们","FlockType":0,"FlockImage":"FlockAvatar/635836894632215057.jpg"}]}
     * Total : 0
     */

    private int ResultCode;
    /**
     * Msg is null in the sample reply, so readers should expect null here.
     */
    private String Msg;
    /**
     * Holds both group lists and stays null until it is set.
     */
    private DataBean Data;
    /**
     * Total is 0 in the sample even though Data holds three entries, so it does not count the
     * lists there.
     */
    private int Total;

    public int getResultCode() {
        return ResultCode;
    }

    public void setResultCode(int ResultCode) {
        this.ResultCode = ResultCode;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public DataBean getData() {
        return Data;
    }

    public void setData(DataBean Data) {
        this.Data = Data;
    }

    public int getTotal() {
        return Total;
    }

    public void setTotal(int Total) {
        this.Total = Total;
    }

    /**
     * The two lists are kept apart and can repeat a group: in the sample, FlockId 6 appears in
     * both.
     */
    public static class DataBean {
        private List<MyEstablishFlockListBean> myEstablishFlockList;
        private List<MyJoinFlockListBean> myJoinFlockList;

        public List<MyEstablishFlockListBean> getMyEstablishFlockList() {
            return myEstablishFlockList;
        }

        public void setMyEstablishFlockList(List<MyEstablishFlockListBean> myEstablishFlockList) {
            this.myEstablishFlockList = myEstablishFlockList;
        }

        public List<MyJoinFlockListBean> getMyJoinFlockList() {
            return myJoinFlockList;
        }

        public void setMyJoinFlockList(List<MyJoinFlockListBean> myJoinFlockList) {
            this.myJoinFlockList = myJoinFlockList;
        }

        /**
         * Each entry carries an id, a name, a type and an image path; in the sample, FlockImage is
         * a relative path under FlockAvatar/, not a full address.
         */
        public static class MyEstablishFlockListBean {
            /**
             * FlockId : 6
             * FlockName : 家邦的爹地们
             * FlockType : 0
             * FlockImage : FlockAvatar/635836894632215057.jpg
             */

            private int FlockId;
            private String FlockName;
            private int FlockType;
            private String FlockImage;

            public int getFlockId() {
                return FlockId;
            }

            public void setFlockId(int FlockId) {
                this.FlockId = FlockId;
            }

            public String getFlockName() {
                return FlockName;
            }

            public void setFlockName(String FlockName) {
                this.FlockName = FlockName;
            }

            /**
             * FlockType is a plain int, 0 in the sample; this class attaches no meaning to its
             * values.
             */
            public int getFlockType() {
                return FlockType;
            }

            public void setFlockType(int FlockType) {
                this.FlockType = FlockType;
            }

            public String getFlockImage() {
                return FlockImage;
            }

            public void setFlockImage(String FlockImage) {
                this.FlockImage = FlockImage;
            }
        }

        /**
         * Has the same four fields as MyEstablishFlockListBean but is a separate class, so the
         * entries of one list do not fit the other list's element type.
         */
        public static class MyJoinFlockListBean {
            /**
             * FlockId : 6
             * FlockName : 家邦的爹地们
             * FlockType : 0
             * FlockImage : FlockAvatar/635836894632215057.jpg
             */

            private int FlockId;
            private String FlockName;
            private int FlockType;
            private String FlockImage;

            public int getFlockId() {
                return FlockId;
            }

            public void setFlockId(int FlockId) {
                this.FlockId = FlockId;
            }

            public String getFlockName() {
                return FlockName;
            }

            public void setFlockName(String FlockName) {
                this.FlockName = FlockName;
            }

            public int getFlockType() {
                return FlockType;
            }

            public void setFlockType(int FlockType) {
                this.FlockType = FlockType;
            }

            public String getFlockImage() {
                return FlockImage;
            }

            public void setFlockImage(String FlockImage) {
                this.FlockImage = FlockImage;
            }
        }
    }
}
