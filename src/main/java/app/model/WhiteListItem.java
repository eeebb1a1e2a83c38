package app.model;

/**
 * One entry of the server's whitelist: a host and its type code.
 */
public class WhiteListItem {
    public final String url;
    public final String type;

    public WhiteListItem(String url, String type) {
        this.url = url;
        this.type = type;
    }
}
