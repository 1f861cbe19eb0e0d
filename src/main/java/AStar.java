/*
 * Finds a route between two node IDs in one arpGraph with A* and appends it to a caller-supplied
 * Vector. run() wraps each reached graph node in a Node holding its parent, cost so far (G),
 * estimate (F) and the road data of the arc that reached it. A PriorityVector yields the next node
 * to expand, and two Hashtables keyed by node ID track open and expanded nodes. Callers here call
 * run() directly, so the search runs on their thread and the route is ready when it returns.
 */
import java.util.Hashtable;
import java.util.LinkedList;
import java.util.Vector;

public class AStar extends Thread
{
	private int startID;
	private int goalID;
	private arpGraph graph;
	private int type;
	/**
	 * Caller-owned result list; saveRoute appends to it without clearing it, goal first and start
	 * last.
	 */
	private Vector path;

	public AStar(int start, int goal, arpGraph graph, Vector route, int type)
	{
	 
		this.startID = start;
		this.goalID = goal;
		this.graph = graph;
		this.type = type;
		this.path = route;
	}

	public void run()
	{
		int visitedNodes = 0;
		PriorityVector openSet = new PriorityVector();
		Hashtable openHash = new Hashtable();
		Hashtable closeHash = new Hashtable();
		arpArc[] arcs;
		long start = System.currentTimeMillis();
		boolean finish = false;
		
		arpNode arpStart = graph.getNode(startID);
		Node startNode = new Node(arpStart.getID(), arpStart.getX(), arpStart.getY());

		arpNode arpGoal = graph.getNode(goalID);
		Node goalNode = new Node(arpGoal.getID(), arpGoal.getX(), arpGoal.getY());

		// add arpNode to open list
		openSet.add(startNode);
		openHash.put(new Integer(startNode.getNodeID()), startNode);

		// if open list is empty or the goal has been found, break the loop
		while (!openSet.isEmpty() && finish == false)
		{
			Node bestNode = openSet.remove();	//put the best arpNode into another variable
			openHash.remove(new Integer(bestNode.getNodeID())); 
			// Moved to the closed table before the goal test, so saveRoute finds the goal there.
			closeHash.put(new Integer(bestNode.getNodeID()), bestNode);
			visitedNodes++;

			// finish the search when the goal has been found
			if (bestNode.getNodeID() == goalNode.getNodeID())
			{
				finish = true;
				continue;
			} else
				arcs = (graph.getNode(bestNode.getNodeID())).getArcs();

			// Search all the arcs of the best arpNode
			for (int i = 0; i < arcs.length; i++)
			{
				arpNode tempNode = graph.getNode(arcs[i].getTo());

				// the arc leads to a node that is not in this graph
				if (tempNode == null)
					continue;
				Node arcNode = new Node(tempNode.getID(), tempNode.getX(), tempNode.getY());
				// Distance and road fields come from the arc, so on each Node they describe the
				// last leg into that node.
				arcNode.setDistance(arcs[i].getDistance());
				arcNode.setRoadName(arcs[i].getRoadName());
				arcNode.setRoadType(arcs[i].getRoadType());
				arcNode.setSuburb(arcs[i].getSuburb());

				// if the next arpNode is the parent, ignore it. 
				if (bestNode.getParent() != null && arcNode.getNodeID() == (bestNode.getParent()).getNodeID())
					continue;

				// set the parent value
				arcNode.setParent(bestNode);

				// add the arcNode's G value
				double newG = bestNode.getG() + arcNode.getDistance();
				// G sums arc distances from the start: a best node at G 120 with an arc of 30
				// gives 150, which replaces a stored G of 170 below. The closed table is consulted
				// only when the node is not open.
				Node tmpOpenNode = (Node) openHash.get(new Integer(arcNode.getNodeID()));
				Node tmpCloseNode = null;

				if (tmpOpenNode == null)
					tmpCloseNode = (Node) closeHash.get(new Integer(arcNode.getNodeID()));

				// if it is not in the open and closed list, 
				// add it into open list

				if (tmpOpenNode == null && tmpCloseNode == null)
				{
					arcNode.setG(newG);
					arcNode.setF(arcNode.getG() + Heuristics.computeH(arcNode, goalNode, type));
					openSet.add(arcNode);
					openHash.put(new Integer(arcNode.getNodeID()), arcNode);
				} else
				{
					// if it is in the list, compare the G value
					Node tmpNode;
					if (tmpCloseNode != null)
						tmpNode = tmpCloseNode;
					else
						tmpNode = tmpOpenNode;

					// the new arcNode has a shorter distance to start.
					// expend it, and set its new parent
					if (tmpNode.getG() > newG)
					{
						tmpNode.setDistance(arcNode.getDistance());
						tmpNode.setParent(bestNode);
						tmpNode.setG(newG);
						tmpNode.setF(tmpNode.getG() + Heuristics.computeH(tmpNode, goalNode, type));
						tmpNode.setRoadName(arcNode.getRoadName());
						tmpNode.setRoadType(arcNode.getRoadType());
						tmpNode.setSuburb(arcNode.getSuburb());

						// remove it from close list and put it
						// into the open list
						if (tmpCloseNode != null)
						{
							// A cheaper route to an expanded node reopens it, so its successors
							// are revisited with the lower G.
							closeHash.remove(new Integer(tmpNode.getNodeID()));
							openSet.add(tmpNode);
							openHash.put(new Integer(tmpNode.getNodeID()), tmpNode);
						} 

						// update the new node
						else
						{
							// Order is set only on insert, so a node whose F changed is removed
							// and added again to reach its new slot.
							openSet.removeElement(tmpNode);
							openSet.add(tmpNode);
						}
					}
				}
			}
		}

		// calculate the elapsed search time
		long finalTime = System.currentTimeMillis() - start;

		//save the final route
		saveRoute(closeHash);

		
	}

	private synchronized void saveRoute(Hashtable routeHash)
	{
		int finalLength = 0;
		Node goalNode = (Node)routeHash.get(new Integer(goalID));

		// if null, no path from start to goal, quit now.
		if (goalNode == null)
		{
			// On failure only -1 is printed and path gets no new entries.
			System.out.println("-1");
			return;
		}

		// Following parent links from the goal adds nodes in reverse travel order, so path ends
		// with the start side.
		Node startNode = goalNode.getParent();
		path.add(goalNode);
		finalLength += goalNode.getDistance();

		// save the pathNode into a path list
		while (startNode != null)
		{
			path.add(startNode);
			finalLength += startNode.getDistance();
			startNode = startNode.getParent();
		}

	}

	private Node findNode(LinkedList list, int nodeID)
	{
		for (int i = 0; i < list.size(); i++)
		{
			Node temp = (Node) list.get(i);
			if (temp.getNodeID() == nodeID)
				return temp;
		}
		return null;
	}
}
