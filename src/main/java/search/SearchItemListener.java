/*
 * Callbacks for a tap, long press or menu tap on a search row.
 */
package search;

public interface SearchItemListener {
    void onItemClicked(SearchListItem item);
    void onItemLongClicked(SearchListItem item);
    void onItemMenuClicked(SearchListItem item);
}
