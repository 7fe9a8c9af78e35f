package bean;

// Answer to a swap-goods action.
public class CollectionFragment52Bean {
    private int Success;

    public int getSuccess() {
        return Success;
    }
}
