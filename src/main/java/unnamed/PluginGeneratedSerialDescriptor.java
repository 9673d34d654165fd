/*
 * Describes the shape of a serializable class: a serial name and a fixed number of elements, each
 * with a name, an optional flag and annotations. Elements are filled in by addElement, one call
 * per element in index order; after that, names and indices can be looked up in both directions.
 * Element descriptors, type-parameter descriptors and the hash code come from lazy values built by
 * ChildSerializersInit, so each is computed on first use rather than at construction.
 */
package unnamed;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class PluginGeneratedSerialDescriptor implements CachedNames, SerialDescriptor {

    public final Lazy childSerializers;
    public final int elementsCount;
    public final String[] elementNames;
    public final GeneratedSerializer0 generatedSerializer;
    public final Lazy hashCodeValue;
    public final List elementAnnotations[];
    public final boolean elementOptional[];
    /**
     * Index of the most recently added element; -1 before the first addElement call.
     */
    public int position;
    public final String serialName;
    public final Lazy typeParameterDescriptors;
    /**
     * Replaced by a name-to-index HashMap only when the last element is added. Until then,
     * getElementNames and getElementIndex read the initial Placement.INSTANCE map.
     */
    public Map indices;

    public PluginGeneratedSerialDescriptor(final String serialName, final GeneratedSerializer0 generatedSerializer, final int elementsCount) {
        this.serialName = serialName;
        this.generatedSerializer = generatedSerializer;
        this.elementsCount = elementsCount;
        position = -1;
        elementNames = new String[elementsCount];
        for (int i = 0; i < elementsCount; i++)
            elementNames[i] = "[UNINITIALIZED]";
        elementAnnotations = new List[this.elementsCount];
        elementOptional = new boolean[this.elementsCount];
        indices = Placement.INSTANCE;
        // In PUBLICATION mode, concurrent first readers may each compute the value, but only the
        // first stored result is returned to all of them.
        childSerializers = ComposeNodeOps.createScrollBehavior(LazyThreadSafetyMode.PUBLICATION, new ChildSerializersInit(this, (byte)0));
        typeParameterDescriptors = ComposeNodeOps.createScrollBehavior(LazyThreadSafetyMode.PUBLICATION, new ChildSerializersInit(this, (byte)1));
        hashCodeValue = ComposeNodeOps.createScrollBehavior(LazyThreadSafetyMode.PUBLICATION, new ChildSerializersInit(this, (byte)2));
    }

    @Override
	public final Set getElementNames() {
        return indices.keySet();
    }

    @Override
	public final int getElementIndex(String name) {
        // Example: after adding "a" then "b", looking up "b" gives 1, while an unknown name yields
        // -3.
        Integer integer = (Integer)indices.get(name);
        int i;
        if (integer != null) {
            i = integer.intValue();
        } else {
            // name not found
            i = -3;
        }
        return i;
    }

    @Override
	public Converters getKind() {
        return StructureKinds.CLASS;
    }

    @Override
	public final int getElementsCount() {
        return elementsCount;
    }

    @Override
	public boolean equals(final Object other) {
        boolean result;
        if (this == other) {
            result = true;
        } else {
            // Requires another PluginGeneratedSerialDescriptor with the same serial name and equal
            // type-parameter arrays before counts are compared.
            if ((other instanceof PluginGeneratedSerialDescriptor) && serialName.equals(((SerialDescriptor)other).getSerialName()) && Arrays.equals((SerialDescriptor[])typeParameterDescriptors.getValue(), (SerialDescriptor[])((PluginGeneratedSerialDescriptor)other).typeParameterDescriptors.getValue())) {
                int elementsCount2 = ((SerialDescriptor)other).getElementsCount();
                int elementsCount1 = elementsCount;
                if (elementsCount1 == elementsCount2) {
                    for (int i = 0; i < elementsCount1; i++) {
                        // Element by element, only the child descriptors' serial names and kinds
                        // are compared, not element names or optional flags.
                        if (!EqualityUtils.areEqual(getElementDescriptor(i).getSerialName(), ((SerialDescriptor)other).getElementDescriptor(i).getSerialName()) || !EqualityUtils.areEqual(getElementDescriptor(i).getKind(), ((SerialDescriptor)other).getElementDescriptor(i).getKind())) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            result = false;
        }
        return result;
    }

    @Override
	public final String getElementName(int index) {
        return elementNames[index];
    }

    @Override
	public final List getElementAnnotations(int index) {
        List annotations = elementAnnotations[index];
        // An element with no stored annotations reads as an empty list.
        return annotations == null ? EmptyList.INSTANCE : annotations;
    }

    @Override
	public final List getAnnotations() {
        return EmptyList.INSTANCE;
    }

    @Override
	public SerialDescriptor getElementDescriptor(int index) {
        // Forces the childSerializers lazy value; an index outside 0 to elementsCount - 1 throws
        // ArrayIndexOutOfBoundsException.
        return ((KSerializer[])childSerializers.getValue())[index].getDescriptor();
    }

    @Override
	public int hashCode() {
        return ((Number)hashCodeValue.getValue()).intValue();
    }

    @Override
	public final String getSerialName() {
        return serialName;
    }

    @Override
	public final boolean isElementOptional(int index) {
        return elementOptional[index];
    }

    public final void addElement(String name, boolean isOptional) {
        // There is no bounds check: a call beyond elementsCount elements throws
        // ArrayIndexOutOfBoundsException on the next line.
        position = position + 1;
        elementNames[position] = name;
        elementOptional[position] = isOptional;
        elementAnnotations[position] = null;
        // once the last element is added, build the name-to-index map
        if (position == elementsCount - 1) {
            HashMap map = new HashMap();
            String[] str = elementNames;
            // Example: with elementsCount 2, adding "x" then "y" moves position to 0 and then 1,
            // and at 1 the map {x=0, y=1} is built. A duplicate name keeps its later index.
            for(int i=0; i<str.length; i++) map.put(str[i], i);
            indices = map;
        }

    }

    @Override
	public String toString() {
        return DescriptorFormatting.toStringImpl(this);
    }
}
