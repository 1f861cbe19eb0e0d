/*
 * Checks the rules the searches rest on: the heuristics, the order of PriorityVector, the merging
 * in Filter, A*'s choice of the cheaper route and how HSearch.getNode tags levels and suburbs.
 */
import static org.junit.Assert.assertEquals;

import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.Vector;

import org.junit.Test;

/**
 * Each test builds its input by hand except getNodeTagsLevelAndSuburb, which reads level_0 and
 * level_1 from the working directory, so SampleNetwork.main must have written them first.
 */
public class SearchTest
{
	/**
	 * Sets only the road name and arc length that Filter reads; parent stays null and G and F stay
	 * 0.
	 */
	private static Node node(int id, int x, int y, String roadName, float distance)
	{
		Node node = new Node(id, x, y);
		node.setRoadName(roadName);
		node.setDistance(distance);
		return node;
	}

	/**
	 * Reads one serialized arpGraph; a missing file throws and fails the test.
	 */
	private static arpGraph load(String file) throws Exception
	{
		ObjectInputStream in = new ObjectInputStream(new FileInputStream(file));
		arpGraph graph = (arpGraph) in.readObject();
		in.close();
		return graph;
	}

	@Test
	public void heuristicsByType()
	{
		Node from = new Node(1, 0, 0);
		Node to = new Node(2, 3, 4);
		// From (0,0) to (3,4), type 1 gives the straight line sqrt(9 + 16) = 5, type 2 gives 3 + 4
		// = 7, and type 0 gives 0.
		assertEquals(5.0, Heuristics.computeH(from, to, 1), 0);
		assertEquals(7.0, Heuristics.computeH(from, to, 2), 0);
		assertEquals(0.0, Heuristics.computeH(from, to, 0), 0);
	}

	@Test
	public void priorityVectorGivesSmallestFThenOldest()
	{
		PriorityVector vector = new PriorityVector();
		int[] ids = {1, 2, 3, 4};
		double[] fs = {5, 2, 5, 9};
		for (int i = 0; i < ids.length; i++)
		{
			Node node = new Node(ids[i], 0, 0);
			node.setF(fs[i]);
			vector.add(node);
		}
		// Node 2 has the smallest F; nodes 1 and 3 tie at 5 and leave in the order they were
		// added.
		int[] expected = {2, 1, 3, 4};
		for (int i = 0; i < expected.length; i++)
			assertEquals(expected[i], vector.remove().getNodeID());
	}

	@Test
	public void filterMergesOneRoadAndSkipsStart()
	{
		// The route runs from goal to start; A's arcs merge to 5 + 3 = 8, and the segments come
		// out from start to goal.
		Vector route = new Vector();
		route.add(node(4, 0, 0, "A", 5));
		route.add(node(3, 0, 0, "A", 3));
		route.add(node(2, 0, 0, "B", 4));
		route.add(node(1, 0, 0, null, 0));
		Vector segments = new Filter().filterResult(route);
		assertEquals(2, segments.size());
		assertEquals("B", ((FinalData) segments.elementAt(0)).getName());
		assertEquals(4f, ((FinalData) segments.elementAt(0)).getLen(), 0);
		assertEquals("A", ((FinalData) segments.elementAt(1)).getName());
		assertEquals(8f, ((FinalData) segments.elementAt(1)).getLen(), 0);
	}

	@Test
	public void aStarTakesCheaperRouteOverFewerArcs()
	{
		// 1 to 3 directly costs 10, through 2 costs 6
		arpGraph graph = new arpGraph();
		graph.putNode(new Integer(1), new arpNode(1, new arpArc[] {new arpArc(3, 10, "Long", "Rd", "X"),
			new arpArc(2, 3, "Short", "St", "X")}, 0, 0));
		graph.putNode(new Integer(2), new arpNode(2, new arpArc[] {new arpArc(3, 3, "Short", "St", "X")}, 3, 0));
		graph.putNode(new Integer(3), new arpNode(3, new arpArc[0], 6, 0));
		Vector route = new Vector();
		new AStar(1, 3, graph, route, 1).run();
		// Goal first: nodes 3, 2, 1, with the goal's G being 3 + 3.
		assertEquals(3, route.size());
		assertEquals(2, ((Node) route.elementAt(1)).getNodeID());
		assertEquals(6.0, ((Node) route.elementAt(0)).getG(), 0);
	}

	@Test
	public void getNodeTagsLevelAndSuburb() throws Exception
	{
		HSearch search = new HSearch(load("level_0"), load("level_1"), 1);
		// 104 is an even Hwy ID, so level_1 has it; 1 is on Elm St only, and no arc reaches 9.
		assertEquals(1, search.getNode(104).getLevel());
		Node local = search.getNode(1);
		assertEquals(0, local.getLevel());
		assertEquals("Elmwood", local.getSuburb());
		assertEquals("???", search.getNode(9).getSuburb());
	}
}
