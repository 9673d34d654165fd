/*
 * Wraps another interceptor: each request is handled by the delegate, and its response is wrapped
 * in an OffsetTimeSource carrying the fixed offset. Equality and hashing both use the delegate
 * together with the offset.
 */
package unnamed;

public final class OffsetInterceptor implements ResponseInterceptor {
   public final ResponseInterceptor delegate;
   public final long offset;

   public OffsetInterceptor(SourceInterceptor delegate, long offset) {
      this.delegate = delegate;
      this.offset = offset;
   }

   @Override
   public final Response3 intercept(FunctionPair request) {
      Response3 response = delegate.intercept(request);
      return new OffsetTimeSource(response, offset);
   }

   @Override
   public final boolean equals(Object other) {
      if (!(other instanceof OffsetInterceptor)) {
         return false;
      }
      OffsetInterceptor interceptor = (OffsetInterceptor) other;
      return interceptor.offset == offset && Equality.areEqual(interceptor.delegate, delegate);
   }

   @Override
   public final int hashCode() {
      // The hash is 31 times the delegate's hash plus the offset's Long hash, so equal instances
      // hash alike.
      int hash = delegate.hashCode() * 31;
      return Long.hashCode(offset) + hash;
   }
}
