package mood;

/**
 * A playlist card shown by ChoreAdapter: its title and the image address loaded into the card.
 */
public final class PlaylistItem {
    public final String title;
    public final String image;

    public PlaylistItem(String title, String image) {
        this.title = title;
        this.image = image;
    }
}
