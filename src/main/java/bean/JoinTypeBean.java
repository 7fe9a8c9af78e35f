/*
 * A result code plus a list of id/name entries. Each entry implements IPickerViewData, so the list
 * can feed a pickerview wheel without conversion.
 */
package bean;

import com.bigkoo.pickerview.model.IPickerViewData;

import java.util.List;

// Answer to the cooperation types call.
public class JoinTypeBean {
    private int ResultCode;
    private List<DataBean> Data;

    public int getResultCode() {
        return ResultCode;
    }

    public List<DataBean> getData() {
        return Data;
    }

    public static class DataBean implements IPickerViewData {
        private String Id;
        private String Name;

        public String getId() {
            return Id;
        }

        public String getName() {
            return Name;
        }

        /**
         * The picker shows this text, so each option is labelled by its Name. A null Name yields a
         * null label.
         */
        @Override
        public String getPickerViewText() {
            return Name;
        }
    }
}
