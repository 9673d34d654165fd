package unnamed;

import java.util.List;

public abstract class AnnotationUtils {
    public static final MultiCodecFactory defaultValue = new MultiCodecFactory((byte) 12);

    public static final boolean hasComposeAnnotation(DescriptorContext node, MethodDescriptor declaration) {

        List annotations = declaration.getAnnotations();
        // A null or empty list skips this test and
        // returns false.
        if (annotations != null && !annotations.isEmpty()) {
            for (Object annotation : annotations) {
                // True as soon as any one annotation is a Retained instance.
                if (annotation instanceof Retained) {
                    return true;
                }
            }
        }
        return false;
    }

    public static final void checkDescriptor(DescriptorContext node, MethodDescriptor declaration) {
        // The comparison result is not used.
        Equality.areEqual(declaration.getKind(), DescriptorKinds.EXPECTED);
    }
}
