package bean.callback;

/**
 * EventBus event carrying the id of the shop chosen to receive a present.
 */
public class GiveBean {

    private String ShopId;

    public GiveBean(String ShopId) {
        this.ShopId = ShopId;
    }

    public String getShopId() {
        return ShopId;
    }
}
