package bean;

/**
 * EventBus event whose Type names the screen or list to refresh or close.
 */
public class MessageBean {

    private String Type;

    public MessageBean(String Type) {
        this.Type = Type;
    }

    public String getType() {
        return Type;
    }
}
