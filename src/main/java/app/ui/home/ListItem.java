package app.ui.home;

/**
 * Base of every list row that the pages' adapters hold.
 */
public class ListItem {
}
