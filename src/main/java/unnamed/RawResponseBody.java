/*
 * HTTP body whose content type, length and source are fixed at construction. Each override returns
 * the stored value, so repeated source() calls return the same object.
 */
package unnamed;

public final class RawResponseBody extends HttpBody {

	public final BodyMediaType contentTypeValue;

	public final long length;

	public final BodySource bodySource;

	public RawResponseBody(final BodyMediaType contentTypeValue, final long length, final BodySource bodySource) {
		this.contentTypeValue = contentTypeValue;
		this.length = length;
		this.bodySource = bodySource;
	}

	@Override
	public long contentLength() {
		return length;
	}

	@Override
	public BodyMediaType contentType() {
		return contentTypeValue;
	}

	@Override
	public BodySource source() {
		return bodySource;
	}
}
