/*
 * Result of a request: the header, body, error info and status code are set once in the
 * constructor. The getters expose the header, status code and error info, while the body is
 * reachable only through its field; the status code may be null.
 */
package unnamed;

public final class RequestResult extends ResultBase {

    public final ResponseHeader header;
    public final ClassLoaderHolder body;
    public final ErrorInfo errorInfo;
    public final Integer statusCode;

    public RequestResult(ResponseHeader responseHeader, ClassLoaderHolder cited, ErrorInfo error, Integer code) {
        header = responseHeader;
        body = cited;
        errorInfo = error;
        statusCode = code;
    }

	@Override
	public final Header getHeader() {
		return header;
	}

	@Override
	public final Integer getStatusCode() {
		return statusCode;
	}

	@Override
	public final ErrorInfo getErrorInfo() {
		return errorInfo;
	}
	
}
