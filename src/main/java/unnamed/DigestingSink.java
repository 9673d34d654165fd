/*
 * Hashes every byte written through it with SHA-256, reading the source buffer's segments in
 * place, then forwards the same byte count to the wrapped sink.
 */
package unnamed;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/** A sink that hashes data passing through it. */
public final class DigestingSink extends ForwardingSink
{
    public final MessageDigest digest;
    
    public DigestingSink( Sink sink ) throws NoSuchAlgorithmException
    {
        super( sink );
        this.digest = MessageDigest.getInstance( "SHA-256" );
    }
    
    @Override
    public final void write( Buffer source, long byteCount )
    {
        {
            Util.checkOffsetAndCount( source.size, 0L, byteCount );
            Segment s = source.head;
            long remaining = 0L;
            while( remaining < byteCount ) {
                int toHash;
                // Hash at most what is left or what this segment holds; for example, 10 bytes over
                // an 8-byte first segment hash 8 here, then 2 from the next segment.
                toHash = ( int ) Math.min(
                    byteCount - remaining,
                    s.limit - s.pos
                );
                digest.update( s.data, s.pos, toHash );
                remaining += toHash;
                s = s.next;
            }
            super.write( source, byteCount );
        }
    }
}
