/*
 * Tink serialization registrations for AES-CMAC: the static initializer builds a parser and
 * serializer for keys and another pair for key formats, the serializers keyed by the AES-CMAC type
 * URL. Two static methods convert between OutputPrefixVariant and OutputPrefixType and are
 * inverses: m pairs with c, n with f, o with d and p with e.
 */
package unnamed;

import java.security.GeneralSecurityException;

public abstract class TinkAesCmacRegistry {
   public static final KeyManagerRegistration keyParser;
   public static final KeyTypeSerializer keySerializer;
   public static final KeyManagerWrapper keyFormatParser;
   public static final KeyTypeWrapper keyFormatSerializer;

   public static OutputPrefixType serializeOutputPrefixType(OutputPrefixVariant variant) throws GeneralSecurityException {
      if (variant == OutputPrefixVariant.m) {
         return OutputPrefixType.c;
      } else if (variant == OutputPrefixVariant.n) {
         return OutputPrefixType.f;
      } else if (variant == OutputPrefixVariant.p) {
         return OutputPrefixType.e;
      } else if (variant == OutputPrefixVariant.o) {
         return OutputPrefixType.d;
      } else {
         // Any other value, including null since the checks compare by identity, throws with the
         // value in the message; parseOutputPrefixType does the same.
         throw new GeneralSecurityException("Unable to serialize variant: " + variant);
      }
   }

   public static OutputPrefixVariant parseOutputPrefixType(OutputPrefixType prefixType) throws GeneralSecurityException {
      if (prefixType == OutputPrefixType.c) {
         return OutputPrefixVariant.m;
      } else if (prefixType == OutputPrefixType.f) {
         return OutputPrefixVariant.n;
      } else if (prefixType == OutputPrefixType.d) {
         return OutputPrefixVariant.o;
      } else if (prefixType == OutputPrefixType.e) {
         return OutputPrefixVariant.p;
      } else {
         throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
      }
   }

   static {
      // Static initialization finishes before any code can read the four fields, so they are never
      // seen unset.
      Class<AesCmacKey> keyClass = AesCmacKey.class;
      AesCmacKeyParser keyParserImpl = new AesCmacKeyParser();
      keyParser = new KeyManagerRegistration(keyClass, keyParserImpl);
      AesCmacKeySerializer keySerializerImpl = new AesCmacKeySerializer();
      keySerializer = new KeyTypeSerializer("type.googleapis.com/google.crypto.tink.AesCmacKey", keySerializerImpl);
      Class<AesCmacKeyFormat> formatClass = AesCmacKeyFormat.class;
      AesCmacKeyFormatParser formatParserImpl = new AesCmacKeyFormatParser((byte)3);
      keyFormatParser = new KeyManagerWrapper(formatClass, formatParserImpl);
      AesCmacKeyFormatSerializer formatSerializerImpl = new AesCmacKeyFormatSerializer((byte)3);
      keyFormatSerializer = new KeyTypeWrapper("type.googleapis.com/google.crypto.tink.AesCmacKey", formatSerializerImpl);
   }
}
