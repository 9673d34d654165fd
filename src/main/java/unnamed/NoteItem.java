package unnamed;

/**
 * One story: its key (what "Story_Seen" records once it has been seen), title and subtitle, kind,
 * an image file path or the entry's first photo, a tag, whether it was seen, its icon and colours.
 */
public final class NoteItem {
    public final String id;
    public final String title;
    public final String subtitle;
    public final ItemType type;
    public final String imagePath;
    public final Object media;
    public final String tag;
    public final SeenState seen;
    public final int iconRes;
    public final int color;
    public final int textColor;
    public final int backgroundColor;

    public NoteItem(String id, String title, String subtitle, ItemType type, String imagePath, Object media, String tag,
            SeenState seen, int iconRes, int color, int textColor, int backgroundColor) {
        this.id = id;
        this.title = title;
        this.subtitle = subtitle;
        this.type = type;
        this.imagePath = imagePath;
        this.media = media;
        this.tag = tag;
        this.seen = seen;
        this.iconRes = iconRes;
        this.color = color;
        this.textColor = textColor;
        this.backgroundColor = backgroundColor;
    }
}
