/*
 * Gson-mapped data classes describe the JSON for the app's home, programs and templates screens,
 * plus the author and article records they share. Partial*Item classes fill lists and categories,
 * and the full ProgramItem and TemplateItem carry detail fields. Program and Author are mutable,
 * Parcel-annotated copies that Program.convert builds from a parsed ProgramItem, replacing missing
 * numbers and flags with fixed defaults. Gson fills fields by reflection, so a field typed
 * non-null in Kotlin can still be null if the JSON lacks it.
 */
package com.bridaren.app.gson

import android.graphics.Color
import com.google.gson.annotations.SerializedName
import org.parceler.Parcel

/**
 * CoachGson has no fields of its own; every nested class is declared without inner, so each is
 * used as CoachGson.X without an outer instance.
 */
class CoachGson {

    // homepage

    data class Homepage(
            val featured: FeaturedStory,
            val latest: Latest
    )

    data class Latest(
            val programs: List<PartialProgramItem>,
            val templates: List<PartialTemplateItem>
    )

    data class FeaturedTemplateStory(
            val title: String,
            val description: String,
            val banner: String,
            val value: PartialTemplateItem
    )

    data class FeaturedProgramStory(
            val title: String,
            val description: String,
            val banner: String,
            val value: PartialProgramItem
    )

    /**
     * One featured program, one featured template and a list of coaches, as nested under
     * Homepage.featured.
     */
    data class FeaturedStory(
            val program: FeaturedProgramStory,
            val template: FeaturedTemplateStory,
            val coaches: List<AuthorItem>
    )

    // programs

    data class ProgramsHomepage(
            val featured: FeaturedProgramStory,
            var categories: List<ProgramsCategory>
    )

    /**
     * Only id is non-null; the title, description and program list may be absent and are nullable.
     */
    data class ProgramsCategory(
            val id: String,
            val title: String?,
            val description: String?,
            val programs: List<PartialProgramItem>?
    )

    data class PartialProgramItem(
            val slug: String,
            val name: String?,
            @SerializedName("description_short") val descriptionShort: String?,
            val tag: String?,
            val paid: Boolean?,
            val image: String?,
            @SerializedName("image@2x") val image2x: String?,
            @SerializedName("image@3x") val image3x: String?,
            val author: AuthorItem?
    ) {
        // Prefers the densest image, e.g. image3x null, image2x "a", image "b" gives "a"; null
        // only when all three are null.
        fun bestImage(): String? = image3x ?: image2x ?: image
    }

    /**
     * ProgramItem is the detail response; relatedArticles is non-null here, unlike most other
     * fields.
     */
    data class ProgramItem(
            val slug: String,
            val name: String?,
            val description: String?,
            @SerializedName("description_short") val descriptionShort: String?,
            val tag: String?,
            val paid: Boolean?,
            val image: String?,
            @SerializedName("image@2x") val image2x: String?,
            @SerializedName("image@3x") val image3x: String?,
            val author: AuthorItem?,
            val url: String?,
            @SerializedName("bg_color") val bgColor: String?,
            val duration: Int?,
            val interval: Int?,
            @SerializedName("hour_of_day") val hourOfDay: Int?,
            val tier: Int?,
            @SerializedName("related_articles") val relatedArticles: List<ArticleItem>
    ) {
        fun bestImage(): String? = image3x ?: image2x ?: image
    }

    @Parcel
    class Program {
        /**
         * convert fills this from the item's slug.
         */
        @JvmField var id: String? = null
        @JvmField var name: String? = null
        @JvmField var description: String? = null
        @SerializedName("description_short") @JvmField var shortDescription: String? = null
        @JvmField var tag: String? = null
        @JvmField var paid: Boolean = false
        @JvmField var image: String? = null
        @SerializedName("image@2x") @JvmField var image2x: String? = null
        @SerializedName("image@3x") @JvmField var image3x: String? = null
        @JvmField var author: Author? = null
        @JvmField var url: String? = null

        // parsed color, or null when bgColor is missing or malformed
        fun getBgColor(): Int? {
            // Color.parseColor accepts forms such as "#RRGGBB", e.g. "#FF0000" gives opaque red; a
            // null or rejected string throws and falls through to null.
            try {
                return Color.parseColor(bgColor)
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return null
        }

        /**
         * Declared after getBgColor, but order of members has no effect on Gson or Parceler field
         * mapping.
         */
        @SerializedName("bg_color") @JvmField var bgColor: String? = null
        /**
         * Values come from TIER_BASIC, TIER_INTERMEDIATE and TIER_ADVANCED below.
         */
        @JvmField var tier: Int = 0 // one of the TIER_ constants
        @JvmField var duration: Int = 1
        @JvmField var interval: Int = 1
        /**
         * The default of 8 matches the fallback convert uses when hour_of_day is missing.
         */
        @SerializedName("hour_of_day") @JvmField var hourOfDay: Int = 8

        companion object {
            const val TIER_BASIC = 0
            const val TIER_INTERMEDIATE = 1
            const val TIER_ADVANCED = 2

            /**
             * Each missing number or flag falls back to the same default as the field initializer,
             * e.g. interval null gives 1 and tier null gives TIER_BASIC; relatedArticles has no
             * counterpart in Program and is not carried over.
             */
            fun convert(item: ProgramItem): Program {
                val it = Program()
                it.id = item.slug
                it.name = item.name
                it.description = item.description
                it.tag = item.tag
                it.url = item.url
                it.image = item.image
                it.image2x = item.image2x
                it.image3x = item.image3x
                it.bgColor = item.bgColor
                it.shortDescription = item.descriptionShort
                it.interval = item.interval ?: 1
                it.duration = item.duration ?: 1
                it.tier = item.tier ?: TIER_BASIC
                it.paid = item.paid ?: false
                it.hourOfDay = item.hourOfDay ?: 8

                // Author.convert needs a non-null item; without an author the field stays null.
                if (item.author != null) {
                    it.author = Author.convert(item.author)
                }

                return it
            }

        }
    }

    @Parcel
    class Author {
        @JvmField var name: String? = null
        @JvmField var image: String? = null
        @JvmField var description: String? = null
        @JvmField var link: String? = null

        companion object {
            /**
             * Copies the four profile fields; the author's programs list is not kept.
             */
            fun convert(item: AuthorItem): Author {
                val it = Author()
                it.name = item.name
                it.image = item.image
                it.description = item.description
                it.link = item.link
                return it
            }
        }
    }

    // templates

    data class TemplatesCategory(
            val id: String,
            val title: String?,
            val description: String?,
            val templates: List<PartialTemplateItem>?
    )

    data class TemplatesHomepage(
            val featured: FeaturedTemplateStory,
            val categories: List<TemplatesCategory>
    )

    data class PartialTemplateItem(
            val slug: String,
            val name: String?,
            @SerializedName("description_short") val descriptionShort: String?,
            val tag: String?,
            val paid: Boolean?,
            val thumbnails: List<String>?,
            val author: AuthorItem?
    ) {
        /**
         * Returns null when the thumbnail list is absent or empty; which element comes back from a
         * present list is a random one.
         */
        fun bestImage(): String? = thumbnails?.takeIf { it.isNotEmpty() }?.random()
    }

    /**
     * Full template record; like PartialTemplateItem, its image is picked from thumbnails rather
     * than fixed URLs.
     */
    data class TemplateItem(
            val slug: String,
            val name: String?,
            val description: String?,
            @SerializedName("description_short") val descriptionShort: String?,
            val tag: String?,
            val paid: Boolean?,
            val thumbnails: List<String>?,
            val author: AuthorItem?,
            val url: String?,
            @SerializedName("related_articles") val relatedArticles: List<ArticleItem>
    ) {
        /**
         * The element is picked at random, so two calls on the same item can return different
         * thumbnails.
         */
        fun bestImage(): String? = thumbnails?.takeIf { it.isNotEmpty() }?.random()
    }

    // generic

    data class AuthorItem(
            val name: String?,
            val description: String?,
            val link: String?,
            val image: String?,
            val programs: List<PartialProgramItem>?
    )

    /**
     * Every field is nullable, so a link or title may be missing from any article.
     */
    data class ArticleItem(
            val title: String?,
            val type: String?,
            val link: String?
    )

}
