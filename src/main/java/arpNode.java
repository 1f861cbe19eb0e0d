/*
 * Stores a graph node's ID, integer coordinates and outgoing arcs; getArcs returns the stored
 * array itself, which AStar and HSearch walk to reach neighbours.
 */
import java.io.Serializable;

public class arpNode implements Serializable{
   private int id;  // node id
   private arpArc[] arcs;  // list of arcs that are leave for this node
   private int x, y;  // x, y coordinate

   public arpNode(int id, arpArc[] arcs,int x,int y){
      this.id = id;
      this.arcs = arcs;
      this.x = x;
      this.y = y;
   }

   public int getID(){
      return id;
   }

   public arpArc[] getArcs(){
      return arcs;
   }

   public int getX(){
      return x;
   } 

   public int getY(){
      return y;
   }
}
