package app.data;

/**
 * Creates an order for a comic, a pay type and an item, loads the pay items and the checkout
 * counters, and queries the order status.
 */
public interface PayContract {
    /**
     * comicId may be empty: OpenBoxDialog passes "" when paying for a blind box.
     */
    void createOrder(String comicId, int payType, String itemId);
    void loadPayItems(int type);
    void queryOrderStatus();
    void loadCheckoutCounters(String timestamp);
}
