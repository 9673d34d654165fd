/*
 * Firebase ObjectEncoder that hands each object to one of two encoder helpers according to format.
 */
package unnamed;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.json.JsonDataEncoderBuilder;
import com.google.firebase.encoders.proto.ProtobufEncoder;

public final class EncoderAdapter
    implements ObjectEncoder
{

    public final byte format;

    public EncoderAdapter(byte format)
    {
        this.format = format;
    }

    @Override
    public final void encode(Object obj, Object contextObject)
    {
        byte format = this.format;
        ObjectEncoderContext context = (ObjectEncoderContext)contextObject;
        // Format 0 goes to JsonDataEncoderBuilder.b; every other value goes to
        // ProtobufEncoder.Builder.a, with the context cast to ObjectEncoderContext.
        if (format == 0)
        {
            JsonDataEncoderBuilder.b(obj, context);
            return;
        } else
        {
            ProtobufEncoder.Builder.a(obj, context);
            return;
        }
    }
}
