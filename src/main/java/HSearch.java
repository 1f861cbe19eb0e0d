/*
 * Plans routes across two levels: graph_0 is searched directly and graph_1 supplies entry nodes
 * for long trips. HPath runs plain A* when the ends are close or on its recursive call. Otherwise
 * getClosestNode picks graph_1 nodes near each level-0 end, HPath routes between them on graph_1,
 * and fixupPathToStart and fixupPathToGoal join the real start and goal with A* on graph_0. Paths
 * stay goal first, as AStar builds them, until Filter splits them into road segments.
 */
import java.util.Enumeration;
import java.util.Vector;

public class HSearch
{
    private arpGraph graph_0;
    private arpGraph graph_1;
    private int type;

    public HSearch(arpGraph graph_0, arpGraph graph_1,int type)
    {
    	this.graph_0 = graph_0;
	    this.graph_1 = graph_1;
	    this.type = type;
    }


	//create node from ID
    public Node getNode(int nodeID)
    {
    	int level;
    	arpNode arpNode;

    	// An ID found in graph_1 is tagged level 1; otherwise it is read from graph_0 as level 0.
    	// An ID in neither graph leaves arpNode null, and the next line throws.
    	if ((arpNode = graph_1.getNode(nodeID)) != null)
	    	level = 1;
    	else
    	{
    		arpNode = graph_0.getNode(nodeID);
    		level = 0;
    	}

		Node node = new Node(arpNode.getID(), arpNode.getX(), arpNode.getY());
		
		arpArc[] arcs = arpNode.getArcs();

		String suburb;
		if (arcs.length != 0)
			suburb = arcs[0].getSuburb();
		else
			suburb = "???";

		node.setSuburb(suburb);
		node.setLevel(level);
    
      	return node;
    }

    	//route from start to goal
		public void getPath(Node node1,Node node2, Vector PathSet)
		{
			long beginTime = System.currentTimeMillis();
			Vector route = HPath(node1,node2,0);
			long finalTime = System.currentTimeMillis() - beginTime;
			int distance = 0;
			for (int i = 0; i < route.size(); i++)
				distance += ((Node)route.elementAt(i)).getDistance();
			Filter fl = new Filter();
			Vector segments = fl.filterResult(route);
			// The total distance follows the segments, so PathSet ends with an Integer that test's
			// print loop leaves out.
			segments.add(new Integer(distance));
			for ( int i = 0; i < segments.size();i++)
				PathSet.add(segments.elementAt(i));
		}
		
    //get path from node1 to node2
    private Vector HPath(Node node1, Node node2, int recurNum)
    {	
    	Vector path = new Vector();

		//call straight A* search
		boolean adjacency = checkAdjacency(node1, node2);
	    	// Recursion goes one level deep at most: the call with recurNum 1 always runs A* on
	    	// graph_1.
	    	if (adjacency == true || (recurNum == 1))	{
		
				if (recurNum == 0)
					new AStar(node1.getNodeID(), node2.getNodeID(), graph_0, path, type).run();
				else if (recurNum == 1)
					new AStar(node1.getNodeID(), node2.getNodeID(), graph_1, path, type).run();
			}
			//goal and start are not connected
			// use the higher level to find the result

			else if (node1.getLevel() < node2.getLevel())
			{
				Node successor = getClosestNode(node1, node2);

				Vector tempPath = HPath(successor, node2, recurNum + 1);
				path = fixupPathToStart(node1, tempPath, recurNum);
			} else if (node1.getLevel() > node2.getLevel())
			{
				Node predecessor = getClosestNode(node2, node1);
				Vector tempPath = HPath(node1, predecessor, recurNum + 1);
				path = fixupPathToGoal(node2, tempPath, recurNum);
			} else
			{
				Node successor = getClosestNode(node1, node2);
				Node predecessor = getClosestNode(node2, node1);
				Vector tempPath = HPath(successor, predecessor, recurNum + 1);
				tempPath = fixupPathToStart(node1, tempPath,recurNum);
				tempPath = fixupPathToGoal(node2, tempPath,recurNum);
				path = tempPath;
			}

		return path;
    }

    private boolean checkAdjacency(Node node1, Node node2)
    {
    	// Ends more than 10000 coordinate units apart in a straight line count as far; (0,0) to
    	// (6000,8000) is exactly 10000, so it still gets direct A*.
    	if (Heuristics.computeH(node1, node2, Heuristics.AIR_DISTANCE) > 10000.000)	//not adjacent
    		return false;
    	else
    		return true;
    }

    
    private Vector fixupPathToStart(Node node, Vector path,int level)
    {
		Vector fullPath = new Vector();
		Vector posPath = new Vector();
		Node node2 = null;
		int i;
		// path is goal first, so the scan below moves from the goal end and takes the first node
		// in the start's suburb; with no match, node2 ends as the second-to-last entry, which
		// posPath then starts with. The last entry, where AStar began, has no suburb, so a
		// one-node path gives node2 that node.
		int lastNodePos = path.size() - 2;
		String nodeSuburb = node.getSuburb();

		if (path.size() == 1)
			node2 = (Node) path.elementAt(0);

		//loop to find the node that belogs to the same suburb
		for (i = 0; i < path.size() - 1; i++)
		{
			node2 = (Node) path.elementAt(i);

			if (node2.getSuburb().equals(nodeSuburb))
			{
				lastNodePos = i;
				break;
			} 
		}

		// do A* search from node to node2
		if (path.size() > 0) 
		{
			if (level == 0)
			{
				// node2 comes from the coarse path, so its ID must also exist in graph_0 for this
				// search.
				new AStar(node.getNodeID(), node2.getNodeID(), graph_0, posPath, type).run();
			} else if (level == 1)
				new AStar(node.getNodeID(), node2.getNodeID(), graph_1, posPath, type).run();
		}

		// Entries before node2 are kept, then posPath runs from node2 to node, so the result still
		// ends at the start.
		for (i = 0; i < lastNodePos; i++)
			fullPath.add(path.elementAt(i));

		for (i = 0; i < posPath.size(); i++)
			fullPath.add(posPath.elementAt(i));

		return fullPath;
    }

    private Vector fixupPathToGoal(Node node, Vector path,int level)
    {
		
		Vector fullPath = new Vector();
		Vector posPath = new Vector();
		Node node2 = null;

		int i;
		// Scanning from the start end takes the match farthest from the goal; with none, node2
		// stays as entry 0. The last entry, where AStar began, has no suburb and is not scanned,
		// so a one-node path gives node2 that node.
		int lastNodePos = 0;
		String nodeSuburb = node.getSuburb();

		if (path.size() == 1)
			node2 = (Node) path.elementAt(0);

		// same as above, loop to find the node that
		// belongs to the same suburb
		for (i = path.size() - 2; i >= 0; i--)
		{
			node2 = (Node) path.elementAt(i);
			if (node2.getSuburb().equals(nodeSuburb))
			{
				lastNodePos = i;
				break;
			}
		}

		// do A* search from node2 to node
		if (path.size() > 0) 
		{
			if (level == 0)
				new AStar(node2.getNodeID(), node.getNodeID(), graph_0, posPath, type).run();
			else if (level == 1)
				new AStar(node2.getNodeID(), node.getNodeID(), graph_1, posPath, type).run();
		}

		// posPath ends with node2, which the copied tail of path starts with, so that entry is
		// dropped here.
		for (i = 0; i < posPath.size() - 1; i++)
			fullPath.add(posPath.elementAt(i));

		for (i = lastNodePos; i < path.size(); i++)
			fullPath.add(path.elementAt(i));

		return fullPath;
    }

    // pick, among the 8 level-1 nodes nearest to node, the one with the
    // smallest distance from node plus distance to anotherNode
    private Node getClosestNode(Node node, Node anotherNode)
    {
    	double weight;
    	Node nextNode = new Node(0,0,0);
    	double min = 999999;

		// candidate level-1 nodes ordered by distance from node
		PriorityVector posNodes = new PriorityVector();

		// a level-1 node is its own closest level-1 node
		if (node.getLevel() == 1)
			return node;

		// collect all level-1 nodes as candidates
		if (node.getLevel() == 0)
		{
			// Only a level-0 node gets here, and the loop below removes eight, so graph_1 needs at
			// least eight nodes.
			for (Enumeration e = graph_1.nodes.elements(); e.hasMoreElements();)
			{
				arpNode current = (arpNode) e.nextElement();
	    		String nodeSuburb = current.getArcs()[0].getSuburb();

				Node temp = new Node(current.getID(), current.getX(), current.getY());
				weight = Heuristics.computeH(node, temp, Heuristics.AIR_DISTANCE);
				temp.setLevel(1);
				temp.setSuburb(nodeSuburb);
				temp.setF(weight);
				posNodes.add(temp);
			}
		}

		for (int i = 0; i < 8; i++) 
		{
			Node temp = posNodes.remove();
			double curToNode = temp.getF();
			// E.g. candidates scoring 300+2000 and 500+1500 give 2300 and 2000, so the second is
			// chosen.
			double curToGoal = Heuristics.computeH(temp, anotherNode, Heuristics.AIR_DISTANCE);
		
			weight = curToNode + curToGoal;
			if (weight < min)
			{
				min = weight;
				nextNode = temp;
			}
		} 

		

		return nextNode;
   	}
}
