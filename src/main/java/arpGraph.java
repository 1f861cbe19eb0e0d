/*
 * Holds one level of the road network as Hashtables and is serialized as a whole, so test can load
 * each level from a file. Nodes and arcs are looked up by wrapping an int ID in an Integer, so
 * they must be stored under Integer keys. HSearch and test also read and edit the public tables
 * directly.
 */
import java.io.Serializable;
import java.util.Hashtable;
import java.util.Vector;

public class arpGraph implements Serializable
{
   // Hashtable is used to representing the graph, with the node ID as key

   public Hashtable arcs;
   public Hashtable nodes;
   public Hashtable islands;
   public Hashtable suburbs;

   // store the suburb infor
   private Vector island;
   private Vector suburb;

   float maxSegment;

   public arpGraph()
   {
	arcs = new Hashtable();
	nodes = new Hashtable();
	suburbs = new Hashtable();
	islands = new Hashtable();

	island = new Vector();
	suburb = new Vector();

	maxSegment = 0;

   }

   public void putSuburb(Object name, Object ID)
   {
   	suburbs.put(name, ID);
   }

   /**
    * Casts the stored value, so entries given to putSuburb(name, ID) must be Vectors for this to
    * succeed.
    */
   public Vector getSuburb(String name)
   {
   	return (Vector) suburbs.get(name);
   }

   public void putArc(Object obj, Object obj1)
   {
	arcs.put(obj, obj1);
   }

   public void putNode(Object obj, Object obj1)
   {
	nodes.put(obj, obj1);
   }

   public void putIsland(Object obj, Object obj1)
   {
	islands.put(obj, obj1);
	// Each island goes into both the table and the list that getIslands returns; that list is the
	// field itself, not a copy.
	island.addElement(obj1);
   }

   public void putSuburb(String obj)
   {
	suburb.addElement(obj);
   }

   public void putMaxSegment(float size)
   {
	maxSegment = size;
   }

   public int arcSize()
   {
	return arcs.size();
   }

   public int nodeSize()
   {
	return nodes.size();
   }

   public int islandSize()
   {
	return islands.size();
   }

   public int suburbSize()
   {
	return suburbs.size();
   }

   public arpArc getArc(int ID)
   {
	return (arpArc)arcs.get(new Integer(ID)); 
   }
 
   public arpNode getNode(int ID)
   {
	return (arpNode)nodes.get(new Integer(ID));
   }

   public arpNode getIsland(int ID)
   {
	return (arpNode)islands.get(new Integer(ID));
   }

   // @return the list of islands
   
   public Vector getIslands()
   {
       return island;
   }

   // @return the list of suburbs

   public Vector getSuburb()
   {
       return suburb;
   }

   public float getMaxSegment()
   {
   	return maxSegment;
   }

}
