package bean.Evaluate;

/**
 * EventBus event telling the group info screen to refresh (1) or close (0).
 */
public class GroupInfoEvent {

    private int Type;

    public GroupInfoEvent(int Type) {
        this.Type = Type;
    }

    public int getType() {
        return Type;
    }
}
