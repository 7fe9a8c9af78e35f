/*
 * Uses Success, Message and Value in place of ResultCode, Msg and Data; the order id sits one
 * level down in Value, so callers check Value for null first.
 */
package bean;

// Answer to the lease order submit.
public class SubmitOrderBean {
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
        private String OrderId;

        public String getOrderId() {
            return OrderId;
        }
    }
}
