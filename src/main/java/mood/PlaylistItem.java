package mood;

/**
 * A playlist card shown by ChoreAdapter: the playlist's id, its title and the image address loaded into
 * the card.
 */
public final class PlaylistItem {
    public final String id;
    public final String title;
    public final String image;

    public PlaylistItem(String id, String title, String image) {
        this.id = id;
        this.title = title;
        this.image = image;
    }
}
