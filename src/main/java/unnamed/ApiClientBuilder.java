/*
 * Narrows a generic client builder to one whose object parser is a WrappedJsonConverter, and
 * exposes that converter's JsonFactory. Each base setter is re-declared under a name ending in _2
 * that returns this builder typed as ApiClientBuilder, so chained calls keep the subclass type;
 * each one only forwards its argument to the base setter with the same stem.
 */
package unnamed;

public abstract class ApiClientBuilder extends BaseClientBuilder {
    public ApiClientBuilder(HttpTransport transport, WrappedJsonConverter converter, HttpRequestInitializer initializer) {
        super(transport, converter, initializer);
    }

    public final JsonFactory getJsonFactory() {
        // Reads the converter field of the parser, so it relies on the cast in getObjectParser
        // succeeding.
        return getObjectParser().converter;
    }

    @Override
    public final WrappedJsonConverter getObjectParser() {
        return (WrappedJsonConverter) super.getObjectParser();
    }

    public ApiClientBuilder setApplicationName_2(String setApplicationName) {
        super.setApplicationName(setApplicationName);
        return this;
    }

    public ApiClientBuilder setGoogleClientRequestInitializer_2(GoogleClientRequestInitializer setGoogleClientRequestInitializer) {
        super.setGoogleClientRequestInitializer(setGoogleClientRequestInitializer);
        return this;
    }

    public ApiClientBuilder setHttpRequestInitializer_2(HttpRequestInitializer setHttpRequestInitializer) {
        super.setHttpRequestInitializer(setHttpRequestInitializer);
        return this;
    }

    public ApiClientBuilder setRootUrl_2(String setRootUrl) {
        super.setRootUrl(setRootUrl);
        return this;
    }

    public ApiClientBuilder setServicePath_2(String setServicePath) {
        super.setServicePath(setServicePath);
        return this;
    }

    public ApiClientBuilder setSuppressPatternChecks_2(boolean setSuppressPatternChecks) {
        super.setSuppressPatternChecks(setSuppressPatternChecks);
        return this;
    }

    public ApiClientBuilder setSuppressRequiredParameterChecks_2(boolean setSuppressRequiredParameterChecks) {
        super.setSuppressRequiredParameterChecks(setSuppressRequiredParameterChecks);
        return this;
    }
}
