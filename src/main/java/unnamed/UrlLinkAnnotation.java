/*
 * Marks a span of text as a link to a URL, with optional styles. Equality uses both the URL and
 * the styles.
 */
package unnamed;

public final class UrlLinkAnnotation extends LinkBase {

	public final String url;
	public final LinkStyles styles;

	public UrlLinkAnnotation(String str, LinkStyles linkStyles) {
		this.url = str;
		this.styles = linkStyles;
	}

	@Override
	public final LinkStyles linkStyles() {
		return styles;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof UrlLinkAnnotation)) {
			return false;
		}
		UrlLinkAnnotation other = (UrlLinkAnnotation) obj;
		// url is dereferenced here and in hashCode, so it must be non-null, while styles may be
		// null.
		if (url.equals(other.url)) {
			return CoreUtils.areEqual(styles, other.styles);
		}
		return false;
	}

	@Override
	public final int hashCode() {
		int hashCode = url.hashCode() * 31;
		LinkStyles linkStyles = styles;
		return (hashCode + (linkStyles != null ? linkStyles.hashCode() : 0)) * 31;
	}

	@Override
	public final String toString() {
		// Only the URL appears in the text form; the styles are left out.
		return StringFormatter.concat("LinkAnnotation.Url(url=", this.url, ")");
	}
}
