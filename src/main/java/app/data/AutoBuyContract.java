package app.data;

/**
 * Turns chapter auto-buy on ("1") or off ("0").
 */
public interface AutoBuyContract {
    /**
     * A String, not a boolean: callers pass the literal "1" or "0".
     */
    void setAutoBuy(String autoBuy);
}
