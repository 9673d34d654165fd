/*
 * Loads Drawables from resource ids, acting both as the factory that picks a model loader and as
 * the opener that produces the drawable. The kind byte decides what resolve returns: 2 gives a
 * DirectResourceLoader that uses this object as its opener, and any other value gives a
 * ContextResourceLoader.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class DrawableResourceLoader implements ItemResolver, ResourceOpener {
	
	public final byte toto;
	public final Context context;
	
	public DrawableResourceLoader(Context context) {
		toto = 1;
		// The one-argument form stores the application context together with kind 1, so resolve
		// takes the ContextResourceLoader branch.
		this.context = context.getApplicationContext();
	}
	
	@Override
	public ModelLoader resolve(SharedHolder param) {
		switch(toto) {
			case 2 : return new DirectResourceLoader(context, this);
			
			default : return new ContextResourceLoader(context, (byte) 2);
		}
	}
	
	@Override
	public Class getDataClass() {
		return Drawable.class;
	}
	
	@Override
	public void close(Object o) {
		Drawable d = ((Drawable) o);
	}

	@Override
	public Object open(int param, Resources.Theme theme, Resources resources) {
		return ErrorReporter.getDrawableSafely(context, context, param, theme);
	}

	public DrawableResourceLoader(Context context, byte kind) {
		toto = kind;
		this.context = context;
	}

}
