/*
 * Tests nodes by a kind code. Kind 0 accepts any node that is not a container holding children,
 * kind 1 accepts only nodes with no parent, and every other kind rejects all nodes.
 */
package unnamed;

// 0 empty
// 1 root
// 2 target
public final class NodeMatcher implements NodeCondition {
    public final byte kind;

    public NodeMatcher(byte index)
    {
        kind = index;
    }

    @Override public final boolean matches(PropertyHolder textElementNode) {
        boolean b1 = true;
        switch(kind)
        {
            case 0:
                // A non-container node counts as empty, as does a container with zero children.
                if(textElementNode instanceof ContainerNode && ((ContainerNode) textElementNode).getChildren().size() != 0)
                    b1 = false;
                return b1;
            case 1:
                if(textElementNode.parent != null)
                    b1 = false;
                return b1;
            default:
                return false;
        }
    }    
    
    public final String toString(){
       switch(kind)
       {
           case 0:
             return "empty";
           case 1:
             return "root";
           // Any kind besides 0 and 1 prints target, including values above 2.
           default:
             return "target";                
       }
    }
}
