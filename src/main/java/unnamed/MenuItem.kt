package unnamed

/**
 * One entry of an editor menu sheet: [name] is the command the handler receives, [icon] a drawable
 * id; [active] marks the entry that applies at the cursor, [tinted] draws the icon in the content
 * colour.
 */
class MenuItem(
    @JvmField val name: String,
    @JvmField val icon: Int,
    @JvmField val label: String,
    @JvmField val enabled: Boolean,
    @JvmField val active: Boolean,
    @JvmField val tinted: Boolean,
)
