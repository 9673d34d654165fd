package unnamed;

/**
 * The kinds of story: today's prompt, an entry from this day in earlier years, today's coach card,
 * and the page that ends the stories.
 */
public enum ItemType {
    TODAY, THROWBACKS, COACH, WRAP_UP
}
