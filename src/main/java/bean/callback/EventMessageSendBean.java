package bean.callback;

/**
 * EventBus event carrying a search text (Context) to the list named by Type ("0", "1", "2").
 */
public class EventMessageSendBean {

    private String Context;
    private String Type;

    public EventMessageSendBean(String Context, String Type) {
        this.Context = Context;
        this.Type = Type;
    }

    public String getContext() {
        return Context;
    }

    public String getType() {
        return Type;
    }
}
