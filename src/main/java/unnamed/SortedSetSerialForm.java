package unnamed;

import java.io.Serializable;
import java.util.Comparator;

public final class SortedSetSerialForm implements Serializable {
	public final Comparator comparator;
	public final Object[] elements;

	public SortedSetSerialForm(Comparator comparator, Object[] elements) {
		this.comparator = comparator;
		this.elements = elements;
	}

	public Object readResolve() {
		SortedSetBuilder builder = new SortedSetBuilder(this.comparator);
		builder.add(this.elements);
		return builder.build();
	}
}
