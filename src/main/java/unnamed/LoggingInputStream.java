/*
 * Wraps an input stream. Built with a logger, it copies every byte read into a LogSink and closes
 * that sink before the wrapped stream. Built with a list, it passes reads and close straight
 * through.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

public final class LoggingInputStream extends FilterInputStream
{
	public static final int MODE_NONE = 0;
	private static final int MODE_LOG_SINK = 1;
	/**
	 * Set once by the constructor; every override switches on it to pick pass-through or logging
	 * behaviour.
	 */
	public final byte mode;
	public final Object logSink;
	
	public LoggingInputStream( InputStream in, List list )
	{
		super( in );
		mode = MODE_NONE;
		logSink = list;
	}
	
	public LoggingInputStream( InputStream in, Logger logger, int limit )
	{
		super( in );
		mode = MODE_LOG_SINK;
		Level level = Level.CONFIG;
		logSink = new LogSink( logger, limit );
	}
	
	@Override
	public void close() throws IOException
	{
		switch( mode ) {
			case MODE_NONE: {
				super.close();
				break;
			}
			
			case MODE_LOG_SINK: {
				( ( LogSink ) logSink ).close();
				super.close();
				break;
			}
		}
	}
	
	@Override
	public int read() throws IOException
	{
		switch( mode ) {
			case MODE_NONE: {
				return super.read();
			}
			
			case MODE_LOG_SINK: {
				int ret = super.read();
				// A -1 end-of-stream result is returned but never written to the sink.
				if( ret >= 0 ) ( ( LogSink ) logSink ).write( ret );
				return ret;
			}
			
			default: {
				return 0;
			}
		}
	}
	
	@Override
	public int read( byte[] buffer, int offset, int byteCount ) throws IOException
	{
		switch( mode ) {
			case MODE_NONE: {
				return super.read( buffer, offset, byteCount );
			}
			
			case MODE_LOG_SINK: {
				int ret = super.read( buffer, offset, byteCount );
				// Only bytes actually read are logged; a -1 at end of stream or a 0-byte read
				// skips the sink, so the logged bytes always match what the caller received.
				if( ret > 0 ) ( ( LogSink ) logSink ).write( buffer, offset, ret );
				return ret;
			}
			
			default: {
				return 0;
			}
		}
	}
}
