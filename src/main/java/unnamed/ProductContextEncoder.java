/*
 * Firebase ObjectEncoder that writes a PrivacyRecord as two named fields. The first is the
 * record's privacy context. The second is always OriginKind.EVENT_OVERRIDE, whatever the record
 * holds. One shared INSTANCE serves every encode call, and the field descriptors are built once as
 * statics.
 */
package unnamed;

import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

import java.io.IOException;

public final class ProductContextEncoder implements ObjectEncoder {
    public static final ProductContextEncoder INSTANCE = new ProductContextEncoder();
    public static final FieldDescriptor privacyContextDescriptor = FieldDescriptor.of("privacyContext");
    public static final FieldDescriptor productIdOriginDescriptor = FieldDescriptor.of("productIdOrigin");

    @Override // com.google.firebase.encoders.ObjectEncoder
    public final void encode(Object value, Object encoderContext) throws IOException {
        PrivacyRecord record = (PrivacyRecord) value;
        ObjectEncoderContext objectEncoderContext = (ObjectEncoderContext) encoderContext;
        // The record is cast to PrivacyRecordImpl, so a record of any other implementation fails
        // with ClassCastException.
        PrivacyContextData privacyContext = ((PrivacyRecordImpl) record).privacyContext;
        objectEncoderContext.add(privacyContextDescriptor, privacyContext);
        objectEncoderContext.add(productIdOriginDescriptor, OriginKind.EVENT_OVERRIDE);
    }
}
