package bean.Evaluate;

/**
 * EventBus event telling the group demand list to reload (1) or close (0).
 */
public class GroupDemandEvent {

    private int Type;

    public GroupDemandEvent(int Type) {
        this.Type = Type;
    }

    public int getType() {
        return Type;
    }
}
