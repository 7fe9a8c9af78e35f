package bean.callback;

/**
 * EventBus event whose Type names the screen to refresh or close.
 */
public class EventMessageBean {

    private String Type;

    public EventMessageBean(String Type) {
        this.Type = Type;
    }

    public String getType() {
        return Type;
    }
}
