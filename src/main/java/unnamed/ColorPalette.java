/*
 * Defines six parallel sets of 35 color constants: light and dark, each in base, medium-contrast
 * and high-contrast form. Every field holds what ColorFactory.fromArgb returns for its long
 * literal. Because they are initialized by a method call, the fields are not compile-time
 * constants, so callers read them at run time instead of inlining them. The first read runs the
 * class initializer, which evaluates the fields in textual order. Many roles share literals within
 * a set and across sets, as noted below. Each field is still its own call, so editing one literal
 * leaves every other field unchanged.
 */
package unnamed;

public abstract class ColorPalette {

    /**
     * Same literal as MD_THEME_DARK_INVERSE_PRIMARY; in the other direction,
     * MD_THEME_LIGHT_INVERSE_PRIMARY below uses the MD_THEME_DARK_PRIMARY literal, so the light
     * and dark primaries fill each other's inverse slots.
     */
    public static final long MD_THEME_LIGHT_PRIMARY = ColorFactory.fromArgb(4286011915L);
    /**
     * This literal recurs for every ON_PRIMARY, ON_SECONDARY, ON_TERTIARY and ON_ERROR field in
     * the three light sets, and for each light SURFACE_CONTAINER_LOWEST.
     */
    public static final long MD_THEME_LIGHT_ON_PRIMARY = ColorFactory.fromArgb(4294967295L);
    /**
     * Same literal as MD_THEME_DARK_ON_PRIMARY_CONTAINER; the light SECONDARY, TERTIARY and ERROR
     * containers below are likewise reused as the matching dark ON_..._CONTAINER fields.
     */
    public static final long MD_THEME_LIGHT_PRIMARY_CONTAINER = ColorFactory.fromArgb(4294959006L);
    /**
     * The base light set gives each ON_..._CONTAINER field its own literal, whereas the medium and
     * high light sets pass the ON_PRIMARY literal to all of them.
     */
    public static final long MD_THEME_LIGHT_ON_PRIMARY_CONTAINER = ColorFactory.fromArgb(4280687104L);
    public static final long MD_THEME_LIGHT_SECONDARY = ColorFactory.fromArgb(4285226303L);
    public static final long MD_THEME_LIGHT_ON_SECONDARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_SECONDARY_CONTAINER = ColorFactory.fromArgb(4294303931L);
    public static final long MD_THEME_LIGHT_ON_SECONDARY_CONTAINER = ColorFactory.fromArgb(4280556036L);
    public static final long MD_THEME_LIGHT_TERTIARY = ColorFactory.fromArgb(4283065671L);
    public static final long MD_THEME_LIGHT_ON_TERTIARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_TERTIARY_CONTAINER = ColorFactory.fromArgb(4291619780L);
    public static final long MD_THEME_LIGHT_ON_TERTIARY_CONTAINER = ColorFactory.fromArgb(4278657289L);
    public static final long MD_THEME_LIGHT_ERROR = ColorFactory.fromArgb(4290386458L);
    public static final long MD_THEME_LIGHT_ON_ERROR = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_ERROR_CONTAINER = ColorFactory.fromArgb(4294957782L);
    public static final long MD_THEME_LIGHT_ON_ERROR_CONTAINER = ColorFactory.fromArgb(4282449922L);
    /**
     * BACKGROUND, SURFACE and SURFACE_BRIGHT share this literal, and all three light sets repeat
     * it for those three roles.
     */
    public static final long MD_THEME_LIGHT_BACKGROUND = ColorFactory.fromArgb(4294965490L);
    /**
     * ON_BACKGROUND and ON_SURFACE share this literal, which also appears as SURFACE_CONTAINER_LOW
     * in all three dark sets.
     */
    public static final long MD_THEME_LIGHT_ON_BACKGROUND = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_LIGHT_SURFACE = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_ON_SURFACE = ColorFactory.fromArgb(4280228627L);
    /**
     * Identical in all three light sets; the dark sets use a different SURFACE_VARIANT literal.
     */
    public static final long MD_THEME_LIGHT_SURFACE_VARIANT = ColorFactory.fromArgb(4293779919L);
    /**
     * Same literal as the SURFACE_VARIANT and OUTLINE_VARIANT of the base dark set, and the
     * SURFACE_VARIANT of the medium and high dark sets.
     */
    public static final long MD_THEME_LIGHT_ON_SURFACE_VARIANT = ColorFactory.fromArgb(4283254329L);
    public static final long MD_THEME_LIGHT_OUTLINE = ColorFactory.fromArgb(4286543463L);
    /**
     * Same literal as MD_THEME_DARK_ON_SURFACE_VARIANT.
     */
    public static final long MD_THEME_LIGHT_OUTLINE_VARIANT = ColorFactory.fromArgb(4291872180L);
    /**
     * Every set's SCRIM uses this literal. It is also passed for LIGHT_HIGH_CONTRAST_ON_SURFACE,
     * for the four dark medium-contrast ON_..._CONTAINER fields, and for every dark high-contrast
     * ON_PRIMARY, ON_SECONDARY, ON_TERTIARY and ON_ERROR field and its container variant.
     */
    public static final long MD_THEME_LIGHT_SCRIM = ColorFactory.fromArgb(4278190080L);
    /**
     * Shared by all three light sets and equal to MD_THEME_DARK_INVERSE_ON_SURFACE.
     */
    public static final long MD_THEME_LIGHT_INVERSE_SURFACE = ColorFactory.fromArgb(4281675815L);
    /**
     * The medium-contrast light set repeats this literal; the high-contrast light set passes the
     * ON_PRIMARY literal here instead.
     */
    public static final long MD_THEME_LIGHT_INVERSE_ON_SURFACE = ColorFactory.fromArgb(4294569954L);
    /**
     * Same literal as MD_THEME_DARK_PRIMARY and as the medium-contrast light INVERSE_PRIMARY.
     */
    public static final long MD_THEME_LIGHT_INVERSE_PRIMARY = ColorFactory.fromArgb(4293509484L);
    /**
     * SURFACE_DIM and the five SURFACE_CONTAINER fields below, LOWEST to HIGHEST, carry the same
     * literals in all three light sets.
     */
    public static final long MD_THEME_LIGHT_SURFACE_DIM = ColorFactory.fromArgb(4293056972L);
    public static final long MD_THEME_LIGHT_SURFACE_BRIGHT = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_SURFACE_CONTAINER_LOWEST = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_SURFACE_CONTAINER_LOW = ColorFactory.fromArgb(4294767333L);
    public static final long MD_THEME_LIGHT_SURFACE_CONTAINER = ColorFactory.fromArgb(4294372575L);
    public static final long MD_THEME_LIGHT_SURFACE_CONTAINER_HIGH = ColorFactory.fromArgb(4294043609L);
    /**
     * Same literal as all three dark ON_BACKGROUND fields, the base dark ON_SURFACE, and all three
     * dark INVERSE_SURFACE fields.
     */
    public static final long MD_THEME_LIGHT_SURFACE_CONTAINER_HIGHEST = ColorFactory.fromArgb(4293648852L);

    /**
     * Reused as MD_THEME_LIGHT_HIGH_CONTRAST_PRIMARY_CONTAINER; this set's SECONDARY, TERTIARY and
     * ERROR literals likewise become the high-contrast light containers for those roles.
     */
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_PRIMARY = ColorFactory.fromArgb(4283842304L);
    /**
     * Every ON_ field for PRIMARY, SECONDARY, TERTIARY and ERROR in this set, containers included,
     * gets the same literal as the base light ON_PRIMARY.
     */
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_PRIMARY = ColorFactory.fromArgb(4294967295L);
    /**
     * The PRIMARY_CONTAINER, SECONDARY_CONTAINER, TERTIARY_CONTAINER and ERROR_CONTAINER literals
     * of this set appear in no other set.
     */
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_PRIMARY_CONTAINER = ColorFactory.fromArgb(4287655971L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_PRIMARY_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SECONDARY = ColorFactory.fromArgb(4283318566L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_SECONDARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SECONDARY_CONTAINER = ColorFactory.fromArgb(4286739284L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_SECONDARY_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_TERTIARY = ColorFactory.fromArgb(4281289005L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_TERTIARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_TERTIARY_CONTAINER = ColorFactory.fromArgb(4284513372L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_TERTIARY_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ERROR = ColorFactory.fromArgb(4287365129L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_ERROR = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ERROR_CONTAINER = ColorFactory.fromArgb(4292490286L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_ERROR_CONTAINER = ColorFactory.fromArgb(4294967295L);
    /**
     * From BACKGROUND to SURFACE_VARIANT, and from SCRIM to the end, this set repeats the base
     * light literals; only ON_SURFACE_VARIANT and the two OUTLINE fields differ in that span.
     */
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_BACKGROUND = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_BACKGROUND = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_SURFACE = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_VARIANT = ColorFactory.fromArgb(4293779919L);
    /**
     * Reused for both OUTLINE and OUTLINE_VARIANT in the high-contrast light set.
     */
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_ON_SURFACE_VARIANT = ColorFactory.fromArgb(4282991157L);
    /**
     * Both outline literals of this set are found in no other set.
     */
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_OUTLINE = ColorFactory.fromArgb(4284898896L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_OUTLINE_VARIANT = ColorFactory.fromArgb(4286806635L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SCRIM = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_INVERSE_SURFACE = ColorFactory.fromArgb(4281675815L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_INVERSE_ON_SURFACE = ColorFactory.fromArgb(4294569954L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_INVERSE_PRIMARY = ColorFactory.fromArgb(4293509484L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_DIM = ColorFactory.fromArgb(4293056972L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_BRIGHT = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_CONTAINER_LOWEST = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_CONTAINER_LOW = ColorFactory.fromArgb(4294767333L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_CONTAINER = ColorFactory.fromArgb(4294372575L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_CONTAINER_HIGH = ColorFactory.fromArgb(4294043609L);
    public static final long MD_THEME_LIGHT_MEDIUM_CONTRAST_SURFACE_CONTAINER_HIGHEST = ColorFactory.fromArgb(4293648852L);

    /**
     * The high-contrast light PRIMARY, SECONDARY, TERTIARY and ERROR literals appear nowhere else;
     * each role's container repeats the medium-contrast base literal for that role.
     */
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_PRIMARY = ColorFactory.fromArgb(4281212928L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_PRIMARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_PRIMARY_CONTAINER = ColorFactory.fromArgb(4283842304L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_PRIMARY_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SECONDARY = ColorFactory.fromArgb(4281016584L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_SECONDARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SECONDARY_CONTAINER = ColorFactory.fromArgb(4283318566L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_SECONDARY_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_TERTIARY = ColorFactory.fromArgb(4279117583L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_TERTIARY = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_TERTIARY_CONTAINER = ColorFactory.fromArgb(4281289005L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_TERTIARY_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ERROR = ColorFactory.fromArgb(4283301890L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_ERROR = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ERROR_CONTAINER = ColorFactory.fromArgb(4287365129L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_ERROR_CONTAINER = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_BACKGROUND = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_BACKGROUND = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE = ColorFactory.fromArgb(4294965490L);
    /**
     * Unlike the other two light sets, ON_SURFACE here differs from ON_BACKGROUND and equals the
     * SCRIM literal.
     */
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_SURFACE = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_VARIANT = ColorFactory.fromArgb(4293779919L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_ON_SURFACE_VARIANT = ColorFactory.fromArgb(4280886040L);
    /**
     * OUTLINE and OUTLINE_VARIANT are passed one literal in this set.
     */
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_OUTLINE = ColorFactory.fromArgb(4282991157L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_OUTLINE_VARIANT = ColorFactory.fromArgb(4282991157L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SCRIM = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_INVERSE_SURFACE = ColorFactory.fromArgb(4281675815L);
    /**
     * Uses the ON_PRIMARY literal rather than the 4294569954L of the other light sets.
     */
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_INVERSE_ON_SURFACE = ColorFactory.fromArgb(4294967295L);
    /**
     * This INVERSE_PRIMARY literal is used only here.
     */
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_INVERSE_PRIMARY = ColorFactory.fromArgb(4294961859L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_DIM = ColorFactory.fromArgb(4293056972L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_BRIGHT = ColorFactory.fromArgb(4294965490L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_CONTAINER_LOWEST = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_CONTAINER_LOW = ColorFactory.fromArgb(4294767333L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_CONTAINER = ColorFactory.fromArgb(4294372575L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_CONTAINER_HIGH = ColorFactory.fromArgb(4294043609L);
    public static final long MD_THEME_LIGHT_HIGH_CONTRAST_SURFACE_CONTAINER_HIGHEST = ColorFactory.fromArgb(4293648852L);

    /**
     * Same literal as the base and medium light INVERSE_PRIMARY; MD_THEME_DARK_INVERSE_PRIMARY
     * below holds the light PRIMARY literal.
     */
    public static final long MD_THEME_DARK_PRIMARY = ColorFactory.fromArgb(4293509484L);
    /**
     * The ON_PRIMARY and PRIMARY_CONTAINER literals of this set appear nowhere else.
     */
    public static final long MD_THEME_DARK_ON_PRIMARY = ColorFactory.fromArgb(4282330624L);
    public static final long MD_THEME_DARK_PRIMARY_CONTAINER = ColorFactory.fromArgb(4284171008L);
    public static final long MD_THEME_DARK_ON_PRIMARY_CONTAINER = ColorFactory.fromArgb(4294959006L);
    /**
     * SECONDARY through ERROR_CONTAINER in this set, apart from the ON_..._CONTAINER fields, use
     * literals found in no other set.
     */
    public static final long MD_THEME_DARK_SECONDARY = ColorFactory.fromArgb(4292396192L);
    public static final long MD_THEME_DARK_ON_SECONDARY = ColorFactory.fromArgb(4282003221L);
    public static final long MD_THEME_DARK_SECONDARY_CONTAINER = ColorFactory.fromArgb(4283581738L);
    public static final long MD_THEME_DARK_ON_SECONDARY_CONTAINER = ColorFactory.fromArgb(4294303931L);
    public static final long MD_THEME_DARK_TERTIARY = ColorFactory.fromArgb(4289777578L);
    public static final long MD_THEME_DARK_ON_TERTIARY = ColorFactory.fromArgb(4280104476L);
    public static final long MD_THEME_DARK_TERTIARY_CONTAINER = ColorFactory.fromArgb(4281552177L);
    public static final long MD_THEME_DARK_ON_TERTIARY_CONTAINER = ColorFactory.fromArgb(4291619780L);
    public static final long MD_THEME_DARK_ERROR = ColorFactory.fromArgb(4294948011L);
    public static final long MD_THEME_DARK_ON_ERROR = ColorFactory.fromArgb(4285071365L);
    public static final long MD_THEME_DARK_ERROR_CONTAINER = ColorFactory.fromArgb(4287823882L);
    public static final long MD_THEME_DARK_ON_ERROR_CONTAINER = ColorFactory.fromArgb(4294957782L);
    /**
     * BACKGROUND, SURFACE and SURFACE_DIM share this literal, and all three dark sets repeat it
     * for those roles.
     */
    public static final long MD_THEME_DARK_BACKGROUND = ColorFactory.fromArgb(4279702283L);
    /**
     * ON_BACKGROUND and ON_SURFACE match here; the medium and high dark sets keep this
     * ON_BACKGROUND but each pick a different ON_SURFACE literal.
     */
    public static final long MD_THEME_DARK_ON_BACKGROUND = ColorFactory.fromArgb(4293648852L);
    public static final long MD_THEME_DARK_SURFACE = ColorFactory.fromArgb(4279702283L);
    public static final long MD_THEME_DARK_ON_SURFACE = ColorFactory.fromArgb(4293648852L);
    /**
     * SURFACE_VARIANT and OUTLINE_VARIANT share one literal in this set, which is also the base
     * light ON_SURFACE_VARIANT.
     */
    public static final long MD_THEME_DARK_SURFACE_VARIANT = ColorFactory.fromArgb(4283254329L);
    public static final long MD_THEME_DARK_ON_SURFACE_VARIANT = ColorFactory.fromArgb(4291872180L);
    /**
     * This OUTLINE literal appears only in the base dark set.
     */
    public static final long MD_THEME_DARK_OUTLINE = ColorFactory.fromArgb(4288253824L);
    public static final long MD_THEME_DARK_OUTLINE_VARIANT = ColorFactory.fromArgb(4283254329L);
    public static final long MD_THEME_DARK_SCRIM = ColorFactory.fromArgb(4278190080L);
    /**
     * INVERSE_SURFACE and INVERSE_ON_SURFACE take the light SURFACE_CONTAINER_HIGHEST and light
     * INVERSE_SURFACE literals respectively.
     */
    public static final long MD_THEME_DARK_INVERSE_SURFACE = ColorFactory.fromArgb(4293648852L);
    public static final long MD_THEME_DARK_INVERSE_ON_SURFACE = ColorFactory.fromArgb(4281675815L);
    public static final long MD_THEME_DARK_INVERSE_PRIMARY = ColorFactory.fromArgb(4286011915L);
    public static final long MD_THEME_DARK_SURFACE_DIM = ColorFactory.fromArgb(4279702283L);
    /**
     * SURFACE_BRIGHT and the five SURFACE_CONTAINER fields below carry the same literals in all
     * three dark sets.
     */
    public static final long MD_THEME_DARK_SURFACE_BRIGHT = ColorFactory.fromArgb(4282267695L);
    public static final long MD_THEME_DARK_SURFACE_CONTAINER_LOWEST = ColorFactory.fromArgb(4279307783L);
    public static final long MD_THEME_DARK_SURFACE_CONTAINER_LOW = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_DARK_SURFACE_CONTAINER = ColorFactory.fromArgb(4280491799L);
    /**
     * SURFACE_CONTAINER_HIGH also serves as MD_THEME_DARK_MEDIUM_CONTRAST_INVERSE_ON_SURFACE.
     */
    public static final long MD_THEME_DARK_SURFACE_CONTAINER_HIGH = ColorFactory.fromArgb(4281215265L);
    public static final long MD_THEME_DARK_SURFACE_CONTAINER_HIGHEST = ColorFactory.fromArgb(4281938987L);

    /**
     * Reused as MD_THEME_DARK_HIGH_CONTRAST_PRIMARY_CONTAINER; this set's SECONDARY, TERTIARY and
     * ERROR likewise become the dark high-contrast containers for those roles.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_PRIMARY = ColorFactory.fromArgb(4293772912L);
    /**
     * ON_PRIMARY, ON_SECONDARY, ON_TERTIARY and ON_ERROR each have their own literal here, none
     * repeated in another set.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_PRIMARY = ColorFactory.fromArgb(4280227072L);
    /**
     * The four container literals of this set, PRIMARY_CONTAINER through ERROR_CONTAINER, appear
     * nowhere else.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_PRIMARY_CONTAINER = ColorFactory.fromArgb(4289694781L);
    /**
     * Each ON_..._CONTAINER field in this set is passed the SCRIM literal.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_PRIMARY_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SECONDARY = ColorFactory.fromArgb(4292659364L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_SECONDARY = ColorFactory.fromArgb(4280161537L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SECONDARY_CONTAINER = ColorFactory.fromArgb(4288712558L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_SECONDARY_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_TERTIARY = ColorFactory.fromArgb(4290040750L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_TERTIARY = ColorFactory.fromArgb(4278393605L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_TERTIARY_CONTAINER = ColorFactory.fromArgb(4286290038L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_TERTIARY_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ERROR = ColorFactory.fromArgb(4294949553L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_ERROR = ColorFactory.fromArgb(4281794561L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ERROR_CONTAINER = ColorFactory.fromArgb(4294923337L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_ERROR_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_BACKGROUND = ColorFactory.fromArgb(4279702283L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_BACKGROUND = ColorFactory.fromArgb(4293648852L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE = ColorFactory.fromArgb(4279702283L);
    /**
     * This ON_SURFACE literal reappears in the dark high-contrast set as PRIMARY, SECONDARY and
     * ON_SURFACE_VARIANT.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_SURFACE = ColorFactory.fromArgb(4294966007L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_VARIANT = ColorFactory.fromArgb(4283254329L);
    /**
     * Reused for both OUTLINE and OUTLINE_VARIANT in the dark high-contrast set.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_ON_SURFACE_VARIANT = ColorFactory.fromArgb(4292200888L);
    /**
     * Both outline literals here are unique to this set.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_OUTLINE = ColorFactory.fromArgb(4289503889L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_OUTLINE_VARIANT = ColorFactory.fromArgb(4287332979L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SCRIM = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_INVERSE_SURFACE = ColorFactory.fromArgb(4293648852L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_INVERSE_ON_SURFACE = ColorFactory.fromArgb(4281215265L);
    /**
     * This INVERSE_PRIMARY literal appears only here.
     */
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_INVERSE_PRIMARY = ColorFactory.fromArgb(4284302336L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_DIM = ColorFactory.fromArgb(4279702283L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_BRIGHT = ColorFactory.fromArgb(4282267695L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_CONTAINER_LOWEST = ColorFactory.fromArgb(4279307783L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_CONTAINER_LOW = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_CONTAINER = ColorFactory.fromArgb(4280491799L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_CONTAINER_HIGH = ColorFactory.fromArgb(4281215265L);
    public static final long MD_THEME_DARK_MEDIUM_CONTRAST_SURFACE_CONTAINER_HIGHEST = ColorFactory.fromArgb(4281938987L);

    /**
     * PRIMARY and SECONDARY share one literal here; TERTIARY and ERROR each have their own, and
     * all four containers repeat the medium-contrast dark roles.
     */
    public static final long MD_THEME_DARK_HIGH_CONTRAST_PRIMARY = ColorFactory.fromArgb(4294966007L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_PRIMARY = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_PRIMARY_CONTAINER = ColorFactory.fromArgb(4293772912L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_PRIMARY_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SECONDARY = ColorFactory.fromArgb(4294966007L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_SECONDARY = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SECONDARY_CONTAINER = ColorFactory.fromArgb(4292659364L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_SECONDARY_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_TERTIARY = ColorFactory.fromArgb(4294049770L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_TERTIARY = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_TERTIARY_CONTAINER = ColorFactory.fromArgb(4290040750L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_TERTIARY_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ERROR = ColorFactory.fromArgb(4294965753L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_ERROR = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ERROR_CONTAINER = ColorFactory.fromArgb(4294949553L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_ERROR_CONTAINER = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_BACKGROUND = ColorFactory.fromArgb(4279702283L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_BACKGROUND = ColorFactory.fromArgb(4293648852L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE = ColorFactory.fromArgb(4279702283L);
    /**
     * ON_SURFACE here takes the ON_PRIMARY literal of the light sets, while ON_BACKGROUND keeps
     * the value shared by the dark sets.
     */
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_SURFACE = ColorFactory.fromArgb(4294967295L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_VARIANT = ColorFactory.fromArgb(4283254329L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_ON_SURFACE_VARIANT = ColorFactory.fromArgb(4294966007L);
    /**
     * OUTLINE and OUTLINE_VARIANT share one literal, as in the high-contrast light set.
     */
    public static final long MD_THEME_DARK_HIGH_CONTRAST_OUTLINE = ColorFactory.fromArgb(4292200888L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_OUTLINE_VARIANT = ColorFactory.fromArgb(4292200888L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SCRIM = ColorFactory.fromArgb(4278190080L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_INVERSE_SURFACE = ColorFactory.fromArgb(4293648852L);
    /**
     * INVERSE_ON_SURFACE takes the SCRIM literal in this set.
     */
    public static final long MD_THEME_DARK_HIGH_CONTRAST_INVERSE_ON_SURFACE = ColorFactory.fromArgb(4278190080L);
    /**
     * This INVERSE_PRIMARY literal appears only here.
     */
    public static final long MD_THEME_DARK_HIGH_CONTRAST_INVERSE_PRIMARY = ColorFactory.fromArgb(4281804544L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_DIM = ColorFactory.fromArgb(4279702283L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_BRIGHT = ColorFactory.fromArgb(4282267695L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_CONTAINER_LOWEST = ColorFactory.fromArgb(4279307783L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_CONTAINER_LOW = ColorFactory.fromArgb(4280228627L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_CONTAINER = ColorFactory.fromArgb(4280491799L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_CONTAINER_HIGH = ColorFactory.fromArgb(4281215265L);
    public static final long MD_THEME_DARK_HIGH_CONTRAST_SURFACE_CONTAINER_HIGHEST = ColorFactory.fromArgb(4281938987L);

    static {
        ColorFactory.fromArgb(4294951175L);
    }
}
